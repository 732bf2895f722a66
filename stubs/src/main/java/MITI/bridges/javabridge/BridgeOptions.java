/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the values of a bridge's options by option name.
 */
package MITI.bridges.javabridge;

import java.util.HashMap;
import java.util.Map;

import MITI.MIRException;
import MITI.util.text.BridgeOptionLiteral;

public class BridgeOptions {
	private Map<String, String> values = new HashMap<String, String>();

	public void setValue(String name, String value) {
		values.put(name, value);
	}

	/*
	 * Returns the option's value, else its default text; an empty required option is refused
	 */
	public String getValue(BridgeOptionLiteral option, boolean required) throws MIRException {
		String value = values.get(option.getId());
		if (value == null) {
			value = option.getDefaultValue();
		}
		if (required && value.isEmpty()) {
			throw new MIRException("The required option '" + option.getName() + "' has no value.");
		}
		return value;
	}
}
