/*
 * Builds a tree of layout items from a parsed JSON object: each node reads its id, type, title and
 * template name, an optional style and widget, and recurses into its "items" array to build its
 * children. Children are built depth-first in array order inside the constructor, so the whole
 * subtree exists once the top call returns.
 */
package MITI.bridges.cognos.exploration.Import;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/*
 * Definition of a layout item read from JSON, with its nested child items
 */
public class LayoutItem {
	private String id;
	private String type;
	private InternationalString title;
	private String templateName;
	/**
	 * Starts empty, so a missing "items" array leaves no children rather than a null list.
	 */
	private List<LayoutItem> items = new ArrayList<LayoutItem>();
	private Style style;
	private Widget widget;

	/**
	 * Missing keys leave the string fields null, but a value of another JSON type under those keys
	 * makes the casts throw ClassCastException.
	 */
	public LayoutItem(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		type = (String)jsonObject.get("type");
		title = new InternationalString(jsonObject.get("title"));
		templateName = (String)jsonObject.get("templateName");
		JSONArray itemsArray = (JSONArray)jsonObject.get("items");
		if (itemsArray != null) {
			for (Object o : itemsArray) {
				// Entries that are not JSON objects are skipped without error.
				if (o instanceof JSONObject) {
					LayoutItem item = new LayoutItem((JSONObject)o);
					items.add(item);
				}
			}
		}
		Object sobj = jsonObject.get("style");
		if (sobj instanceof JSONObject) {
			style = new Style((JSONObject)sobj);
		}
		sobj = jsonObject.get("features");
		if (sobj instanceof JSONObject) {
			// The widget comes only from the "Models_internal" object nested inside "features",
			// and stays null unless both levels are objects.
			sobj = ((JSONObject)sobj).get("Models_internal");
			if (sobj instanceof JSONObject) {
				widget = new Widget((JSONObject)sobj);
			}
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<LayoutItem> getItems() {
		return items;
	}

	public void setItems(List<LayoutItem> items) {
		this.items = items;
	}

	public InternationalString getTitle() {
		return title;
	}

	public void setTitle(InternationalString title) {
		this.title = title;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public Widget getWidget() {
		return widget;
	}

	public void setWidget(Widget widget) {
		this.widget = widget;
	}
}
