package MITI.bridges.cognos.exploration.Import;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/*
 * Reads the objects of a JSON array into a list, empty when the key is absent
 */
class JSONLists {
	static <T> List<T> read(Object jsonObject, String key, Function<JSONObject, T> reader) {
		List<T> list = new ArrayList<T>();
		if (jsonObject instanceof JSONObject) {
			Object array = ((JSONObject)jsonObject).get(key);
			if (array instanceof JSONArray) {
				for (Object o : (JSONArray)array) {
					if (o instanceof JSONObject) {
						list.add(reader.apply((JSONObject)o));
					}
				}
			}
		}
		return list;
	}
}
