package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of the shaping of a data source read from JSON, with its embedded data module
 */
public class DataSourceShaping {
	private String embeddedModuleId;
	private String embeddedModuleName;
	private JSONObject moserJson;

	public DataSourceShaping(JSONObject jsonObject) {
		embeddedModuleId = (String)jsonObject.get("embeddedModuleId");
		embeddedModuleName = (String)jsonObject.get("embeddedModuleName");
		Object mobj = jsonObject.get("moserJSON");
		if (mobj instanceof JSONObject) {
			moserJson = (JSONObject)mobj;
		}
	}

	public String getEmbeddedModuleId() {
		return embeddedModuleId;
	}

	public String getEmbeddedModuleName() {
		return embeddedModuleName;
	}

	public JSONObject getMoserJson() {
		return moserJson;
	}
}
