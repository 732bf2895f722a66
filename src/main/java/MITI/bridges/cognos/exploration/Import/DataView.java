package MITI.bridges.cognos.exploration.Import;

import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONObject;

/*
 * Definition of a data view of a live widget read from JSON: the data items taken from one data source
 */
public class DataView {
	private String modelRef;
	private List<DataItem> dataItems;

	public DataView(JSONObject jsonObject) {
		modelRef = (String)jsonObject.get("modelRef");
		dataItems = JSONLists.read(jsonObject, "dataItems", DataItem::new);
	}

	public String getModelRef() {
		return modelRef;
	}

	public DataItem getDataItem(String id) {
		for (Iterator<DataItem> iterator = dataItems.iterator(); iterator.hasNext();) {
			DataItem dataItem = iterator.next();
			if (id.equals(dataItem.getId())) {
				return dataItem;
			}
		}
		return null;
	}
}
