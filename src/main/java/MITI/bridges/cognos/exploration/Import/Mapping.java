package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a mapping of a data widget's column to a slot read from JSON
 */
public class Mapping {
	private String columnId;
	private String label;
	private String slotType;

	public Mapping(JSONObject jsonObject) {
		columnId = (String)jsonObject.get("columnId");
		label = (String)jsonObject.get("label");
		slotType = (String)jsonObject.get("slotType");
	}

	public String getColumnId() {
		return columnId;
	}

	public String getLabel() {
		return label;
	}

	public String getSlotType() {
		return slotType;
	}
}
