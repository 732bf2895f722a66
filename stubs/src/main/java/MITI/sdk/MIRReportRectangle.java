/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a rectangle grouping report items.
 */
package MITI.sdk;

public class MIRReportRectangle extends MIRReportItem {
}
