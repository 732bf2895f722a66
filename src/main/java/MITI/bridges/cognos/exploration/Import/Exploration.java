/*
 * Builds the model of a whole exploration from its root JSON object: scalar fields, an optional
 * layout, the widgets held as values of the "widgets" object, and the data sources from the
 * "sources" array nested in "dataSources". getDataSource then resolves an id against that source
 * list.
 */
package MITI.bridges.cognos.exploration.Import;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONObject;

/*
 * Definition of a Cognos exploration (dashboard) read from JSON, with its layout, widgets and data sources
 */
public class Exploration {
	private String name;
	private String version;
	private String defaultLocale;
	private Layout layout;
	private List<Widget> widgets = new ArrayList<Widget>();
	private List<DataSource> dataSources;

	public Exploration(JSONObject jsonObject) {
		name = (String)jsonObject.get("name");
		// Using toString lets a numeric version, which json-simple reads as a Long such as 2,
		// become "2" instead of failing a String cast.
		Object vobj = jsonObject.get("version");
		if (vobj != null) {
			version = vobj.toString();
		}
		defaultLocale = (String)jsonObject.get("defaultLocale");
		Object lobj = jsonObject.get("layout");
		if (lobj instanceof JSONObject) {
			layout = new Layout((JSONObject)lobj);
		}
		Object wobj = jsonObject.get("widgets");
		// Only the map's values are kept, in its iteration order; the keys and any non-object
		// values are dropped.
		if (wobj instanceof JSONObject) {
			for (Object o : ((JSONObject)wobj).values()) {
				if (o instanceof JSONObject) {
					widgets.add(new Widget((JSONObject)o));
				}
			}
		}
		// An absent or non-object "dataSources" gives an empty list, never null.
		dataSources = JSONLists.read(jsonObject.get("dataSources"), "sources", DataSource::new);
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getDefaultLocale() {
		return defaultLocale;
	}

	public Layout getLayout() {
		return layout;
	}

	public List<Widget> getWidgets() {
		return widgets;
	}

	public List<DataSource> getDataSources() {
		return dataSources;
	}

	public DataSource getDataSource(String id) {
		for (Iterator<DataSource> iterator = dataSources.iterator(); iterator.hasNext();) {
			DataSource dataSource = iterator.next();
			// Linear search returning the first match; a source without an id never matches, and a
			// null argument returns null.
			if (dataSource.getId() != null && dataSource.getId().equals(id)) {
				return dataSource;
			}
		}
		return null;
	}
}
