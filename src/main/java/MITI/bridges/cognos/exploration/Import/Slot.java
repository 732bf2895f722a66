package MITI.bridges.cognos.exploration.Import;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/*
 * Definition of a slot of a live widget read from JSON, with the ids of its data items
 */
public class Slot {
	private String name;
	private String layerId;
	private List<String> dataItems = new ArrayList<String>();

	public Slot(JSONObject jsonObject) {
		name = (String)jsonObject.get("name");
		layerId = (String)jsonObject.get("layerId");
		JSONArray itemsArray = (JSONArray)jsonObject.get("dataItems");
		if (itemsArray != null) {
			for (Object o : itemsArray) {
				if (o instanceof String) {
					dataItems.add((String)o);
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getLayerId() {
		return layerId;
	}

	public List<String> getDataItems() {
		return dataItems;
	}
}
