package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of the style of a layout item read from JSON
 */
public class Style {
	private String top;
	private String left;
	private JSONObject jsonObject;

	public Style(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
		top = (String)jsonObject.get("top");
		left = (String)jsonObject.get("left");
	}

	public String getTop() {
		return top;
	}

	public String getLeft() {
		return left;
	}

	@Override
	public String toString() {
		return jsonObject.toJSONString();
	}
}
