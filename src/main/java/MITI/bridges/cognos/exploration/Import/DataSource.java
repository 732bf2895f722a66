/*
 * Reads one data source entry of an exploration's JSON into fields that the constructor sets once
 * and the getters only read, keeping its optional shaping as a nested object.
 */
package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a data source of an exploration read from JSON
 */
public class DataSource {
	private String id;
	private String name;
	private String type;
	private String assetId;
	private DataSourceShaping shaping;

	public DataSource(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		name = (String)jsonObject.get("name");
		type = (String)jsonObject.get("type");
		assetId = (String)jsonObject.get("assetId");
		Object sobj = jsonObject.get("shaping");
		// Shaping stays null unless the value is a JSON object, so callers of getShaping must
		// handle null.
		if (sobj instanceof JSONObject) {
			shaping = new DataSourceShaping((JSONObject)sobj);
		}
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

	public String getAssetId() {
		return assetId;
	}

	public DataSourceShaping getShaping() {
		return shaping;
	}
}
