/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): a bridge option, with its name, description and default text.
 */
package MITI.util.text;

public class BridgeOptionLiteral {
	public enum BridgeOptionType { FILE, STRING }

	private String id;
	private BridgeOptionType type;
	private TextLiteralCollection.TextLiteral name;
	private TextLiteralCollection.TextLiteral description;
	private TextLiteralCollection.TextLiteral defaultValue;

	public BridgeOptionLiteral(String id, BridgeOptionType type, TextLiteralCollection.TextLiteral name,
			TextLiteralCollection.TextLiteral description, TextLiteralCollection.TextLiteral defaultValue) {
		this.id = id;
		this.type = type;
		this.name = name;
		this.description = description;
		this.defaultValue = defaultValue;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name.toString();
	}

	public String getDescription() {
		return description.toString();
	}

	public String getDefaultValue() {
		return defaultValue.toString();
	}
}
