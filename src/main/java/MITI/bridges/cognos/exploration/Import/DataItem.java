package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a data item of a data view read from JSON
 */
public class DataItem {
	private String id;
	private String itemId;
	private String itemLabel;

	public DataItem(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		itemId = (String)jsonObject.get("itemId");
		itemLabel = (String)jsonObject.get("itemLabel");
	}

	public String getId() {
		return id;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemLabel() {
		return itemLabel;
	}
}
