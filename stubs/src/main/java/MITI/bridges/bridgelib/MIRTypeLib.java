/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the bridge library's helpers for types.
 */
package MITI.bridges.bridgelib;

import MITI.sdk.MIRBaseType;

public class MIRTypeLib {
	public static MIRBaseType createBaseType(String name) {
		MIRBaseType baseType = new MIRBaseType();
		baseType.setName(name);
		return baseType;
	}
}
