package MITI.bridges.cognos.exploration.Import;

import org.json.simple.JSONObject;

/*
 * Definition of the top layout item of an exploration read from JSON
 */
public class Layout extends LayoutItem {
	public Layout(JSONObject jsonObject) {
		super(jsonObject);
	}
}
