/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): a named collection of texts found by their ids.
 */
package MITI.util.text;

import java.util.HashMap;
import java.util.Map;

public class TextLiteralCollection {
	private String name;
	private Map<String, TextLiteral> literals = new HashMap<String, TextLiteral>();

	public TextLiteralCollection(String name) {
		this.name = name;
	}

	public TextLiteral getLiteral(String id) {
		return literals.get(id);
	}

	/*
	 * A text of the collection, registered in it under its id
	 */
	public static class TextLiteral {
		private String id;
		private String text;

		public TextLiteral(TextLiteralCollection collection, String id, String text) {
			this.id = id;
			this.text = text;
			collection.literals.put(id, this);
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
