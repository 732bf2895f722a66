/*
 * Stand-in for MIMB's model SDK (MITI.sdk): an object named in a package.
 */
package MITI.sdk;

public class MIRNamespaceElement extends MIRObject {
	// 75 is the classifier instance type
	public boolean isInstanceOf(short type) {
		return type == 75 && this instanceof MIRClassifier;
	}
}
