/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a text of a report.
 */
package MITI.sdk;

public class MIRReportText extends MIRReportItem {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
