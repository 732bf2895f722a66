/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a page of a report.
 */
package MITI.sdk;

public class MIRReportPage extends MIRReportItem {
}
