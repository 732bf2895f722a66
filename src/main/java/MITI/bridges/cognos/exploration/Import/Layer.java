package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a data layer of a live widget read from JSON
 */
public class Layer {
	private String id;
	private String type;

	public Layer(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		type = (String)jsonObject.get("type");
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
