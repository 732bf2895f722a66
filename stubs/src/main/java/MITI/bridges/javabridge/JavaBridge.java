/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the base class of the bridges that it loads.
 */
package MITI.bridges.javabridge;

import MITI.sdk.MIRMetadataOrigin;

public abstract class JavaBridge {
	/*
	 * Creates the record of where the imported model comes from, naming this bridge
	 */
	protected MIRMetadataOrigin generateMetadataOrigin() {
		MIRMetadataOrigin origin = new MIRMetadataOrigin();
		origin.setName(getClass().getSimpleName());
		return origin;
	}
}
