/*
 * Reads one widget object into a flat set of fields covering every widget kind, so fields a kind
 * lacks stay null, or empty for lists. Name and content are always wrapped in InternationalString
 * even when absent, and the data set and slot mapping are built only when their JSON value is an
 * object.
 */
package MITI.bridges.cognos.exploration.Import;

import java.util.List;

import org.json.simple.JSONObject;

/*
 * Definition of a widget read from JSON: a visualisation, a text, a media or an image
 */
public class Widget {
	private String id;
	private String type;
	private InternationalString name;
	private InternationalString content;
	private String archetype;
	private String visId;
	private DataSet dataSet;
	private List<Mapping> mappings;
	private SlotMapping slotMapping;
	private List<LocalFilter> localFilters;
	private List<DataView> dataViews;
	private String mediaLink;
	private String imageLink;

	public Widget(JSONObject jsonObject) {
		id = (String)jsonObject.get("id");
		type = (String)jsonObject.get("type");
		// InternationalString accepts null or any type, so name and content are never null; their
		// getValue returns null when no text was read.
		name = new InternationalString(jsonObject.get("name"));
		content = new InternationalString(jsonObject.get("content"));
		archetype = (String)jsonObject.get("archetype");
		visId = (String)jsonObject.get("visId");
		Object dobj = jsonObject.get("dataSet");
		if (dobj instanceof JSONObject) {
			dataSet = new DataSet((JSONObject)dobj);
		}
		mappings = JSONLists.read(jsonObject, "mappings", Mapping::new);
		// The key is looked up exactly as "slotmapping"; any other spelling leaves slotMapping
		// null.
		Object sobj = jsonObject.get("slotmapping");
		if (sobj instanceof JSONObject) {
			slotMapping = new SlotMapping((JSONObject)sobj);
		}
		localFilters = JSONLists.read(jsonObject, "localFilters", LocalFilter::new);
		// Data views sit in the "dataViews" array inside the "data" object, so a missing "data"
		// yields an empty list.
		dataViews = JSONLists.read(jsonObject.get("data"), "dataViews", DataView::new);
		mediaLink = (String)jsonObject.get("mediaLink");
		imageLink = (String)jsonObject.get("imageLink");
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public InternationalString getName() {
		return name;
	}

	public InternationalString getContent() {
		return content;
	}

	public String getArchetype() {
		return archetype;
	}

	public String getVisId() {
		return visId;
	}

	public DataSet getDataSet() {
		return dataSet;
	}

	public List<Mapping> getMappings() {
		return mappings;
	}

	public SlotMapping getSlotMapping() {
		return slotMapping;
	}

	public List<LocalFilter> getLocalFilters() {
		return localFilters;
	}

	public List<DataView> getDataViews() {
		return dataViews;
	}

	public String getMediaLink() {
		return mediaLink;
	}

	public String getImageLink() {
		return imageLink;
	}
}
