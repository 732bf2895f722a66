package MITI.bridges.cognos.exploration.Import;

import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONObject;

/*
 * Definition of the slot mapping of a live widget read from JSON, with its slots and layers
 */
public class SlotMapping {
	private List<Slot> slots;
	private List<Layer> layers;

	public SlotMapping(JSONObject jsonObject) {
		slots = JSONLists.read(jsonObject, "slots", Slot::new);
		layers = JSONLists.read(jsonObject, "layers", Layer::new);
	}

	public List<Slot> getSlots() {
		return slots;
	}

	public List<Layer> getLayers() {
		return layers;
	}

	public Layer getLayer(String id) {
		for (Iterator<Layer> iterator = layers.iterator(); iterator.hasNext();) {
			Layer layer = iterator.next();
			if (id.equals(layer.getId())) {
				return layer;
			}
		}
		return null;
	}
}
