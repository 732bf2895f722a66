/*
 * Stand-in for MIMB's model SDK (MITI.sdk): the list of the data types that a model knows.
 */
package MITI.sdk;

public class MIRBaseTypeList {
	// the stand-in's types have no logical name other than their own
	public static String getLogicalName(String type) {
		return type;
	}
}
