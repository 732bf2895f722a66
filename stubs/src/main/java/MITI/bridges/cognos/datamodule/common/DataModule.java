/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): a Cognos data module read from its MOSER JSON,
 * whose data items are found by '<query subject identifier>.<item identifier>'.
 */
package MITI.bridges.cognos.datamodule.common;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class DataModule {
	private Map<String, JSONObject> dataItems = new HashMap<String, JSONObject>();

	public DataModule(JSONObject moser) {
		JSONArray querySubjects = (JSONArray)moser.get("querySubject");
		if (querySubjects == null) {
			return;
		}
		for (Object qs : querySubjects) {
			JSONObject querySubject = (JSONObject)qs;
			JSONArray items = (JSONArray)querySubject.get("item");
			if (items == null) {
				continue;
			}
			for (Object i : items) {
				JSONObject item = (JSONObject)i;
				JSONObject dataItem = (JSONObject)item.get("queryItem");
				if (dataItem == null) {
					dataItem = (JSONObject)item.get("calculation");
				}
				if (dataItem != null) {
					dataItems.put(querySubject.get("identifier") + "." + dataItem.get("identifier"), dataItem);
				}
			}
		}
	}

	public JSONObject getDataItem(String id) {
		return dataItems.get(id);
	}
}
