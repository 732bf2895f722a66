/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the bridge library's helpers for reports.
 */
package MITI.bridges.bridgelib;

import MITI.sdk.MIRReportItem;

public class MIRReportingLib {
	public static void addChildReportItem(MIRReportItem parent, MIRReportItem child) {
		parent.addReportItem(child);
	}
}
