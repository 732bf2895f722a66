/*
 * Builds layout items from inline JSON styles, sorts them with LayoutItemComparator and checks the
 * order: rows by top, items within a row by left, and an item with no style last.
 */
package MITI.bridges.cognos.exploration.Import;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;

public class LayoutItemComparatorTest {
	private static LayoutItem item(String style) {
		return new LayoutItem((JSONObject)JSONValue.parse("{" + style + "}"));
	}

	@Test
	public void testSortsTopThenLeftWithStyleLessItemsLast() {
		LayoutItem noStyle = item("");
		LayoutItem below = item("\"style\": {\"top\": \"20%\", \"left\": \"0%\"}");
		LayoutItem right = item("\"style\": {\"top\": \"0px\", \"left\": \"30px\"}");
		// less than one unit lower counts as the same row
		LayoutItem left = item("\"style\": {\"top\": \"0.5px\", \"left\": \"10px\"}");
		List<LayoutItem> items = new ArrayList<LayoutItem>(Arrays.asList(noStyle, below, right, left));
		items.sort(new LayoutItemComparator());
		// The expected order puts left before right because 10px is less than 30px within their
		// shared row, and puts below after both because of its 20% top.
		assertEquals(Arrays.asList(left, right, below, noStyle), items);
	}
}
