/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): a bridge that checks its options before an import.
 */
package MITI.bridges.javabridge;

import MITI.MIRException;

public interface ModelTest {
	boolean test(BridgeOptions options) throws MIRException;
}
