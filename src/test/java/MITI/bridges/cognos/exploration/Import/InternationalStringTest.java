/*
 * Checks that InternationalString.getValue returns the requested locale's text, falls back to the
 * Default entry when that locale is absent, and otherwise returns the table's only entry.
 */
package MITI.bridges.cognos.exploration.Import;

import static org.junit.Assert.assertEquals;

import org.json.simple.JSONValue;
import org.junit.Test;

public class InternationalStringTest {
	@Test
	public void testGetValueTakesTheLocaleThenDefaultThenTheOnlyText() {
		InternationalString title = new InternationalString(JSONValue.parse("{\"translationTable\": {\"Default\": \"Sales\", \"fr\": \"Ventes\"}}"));
		assertEquals("Ventes", title.getValue("fr"));
		assertEquals("Sales", title.getValue("de"));
		assertEquals("Umsatz", new InternationalString(JSONValue.parse("{\"translationTable\": {\"de\": \"Umsatz\"}}")).getValue("fr"));
	}
}
