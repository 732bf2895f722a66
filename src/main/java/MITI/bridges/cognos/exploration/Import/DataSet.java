package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of the data set of a data widget read from JSON
 */
public class DataSet {
	private String id;
	private String name;
	private String type;

	public DataSet(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		name = (String)jsonObject.get("name");
		type = (String)jsonObject.get("type");
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
