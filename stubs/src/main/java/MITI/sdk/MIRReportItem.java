/*
 * Stand-in for MIMB's model SDK (MITI.sdk): an item of a report, holding its child items.
 */
package MITI.sdk;

public class MIRReportItem extends MIRObject {
	public void addReportItem(MIRReportItem item) {
		add(item);
	}
}
