/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a package (schema) of a store connection, holding its classifiers.
 */
package MITI.sdk;

import java.util.SortedSet;

public class MIRConnectionPackage extends MIRObject {
	public SortedSet<MIRNamespaceElement> getNamespaceElements() {
		return getChildren(MIRNamespaceElement.class);
	}

	public void addNamespaceElement(MIRNamespaceElement element) {
		add(element);
	}
}
