/*
 * Reads one local filter of a widget: the column it applies to, its operator and its values, each
 * built from the "values" array.
 */
package MITI.bridges.cognos.exploration.Import;

import java.util.List;

import org.json.simple.JSONObject;

/*
 * Definition of a local filter of a live widget read from JSON
 */
public class LocalFilter {
	private String columnId;
	private String operator;
	private List<LocalFilterValue> values;

	public LocalFilter(JSONObject jsonObject) {
		columnId = (String)jsonObject.get("columnId");
		operator = (String)jsonObject.get("operator");
		// Empty list, not null, when "values" is missing.
		values = JSONLists.read(jsonObject, "values", LocalFilterValue::new);
	}

	public String getColumnId() {
		return columnId;
	}

	public String getOperator() {
		return operator;
	}

	public List<LocalFilterValue> getValues() {
		return values;
	}
}
