package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of a text read from JSON, either plain or translated by locale in a translation table
 */
public class InternationalString {
	private String value;
	private JSONObject translationTable;

	public InternationalString(Object object) {
		if (object instanceof String) {
			value = (String)object;
		} else if (object instanceof JSONObject) {
			Object tobj = ((JSONObject)object).get("translationTable");
			if (tobj instanceof JSONObject) {
				translationTable = (JSONObject)tobj;
			}
		}
	}

	/*
	 * Returns the text of the locale, else the default text, else the only (or first) one
	 */
	public String getValue(String locale) {
		if (translationTable == null || translationTable.isEmpty()) {
			return value;
		}
		Object text = translationTable.get(locale);
		if (text == null) {
			text = translationTable.get("Default");
		}
		if (text == null) {
			text = translationTable.values().iterator().next();
		}
		return (String)text;
	}
}
