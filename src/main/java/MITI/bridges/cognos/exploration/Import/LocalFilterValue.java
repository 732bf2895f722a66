package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a value of a local filter read from JSON: its display, a String or a Long
 */
public class LocalFilterValue {
	private Object display;

	public LocalFilterValue(JSONObject jsonObject) {
		display = jsonObject.get("d");
	}

	public Object getDisplay() {
		return display;
	}
}
