/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a package of the model's design, holding its report.
 */
package MITI.sdk;

public class MIRDesignPackage extends MIRObject {
	private boolean userDefined;

	public void setUserDefined(boolean userDefined) {
		this.userDefined = userDefined;
	}

	public void addNamespaceElement(MIRNamespaceElement element) {
		add(element);
	}
}
