/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a filter of a report (a classifier holding its condition).
 */
package MITI.sdk;

public class MIRFilter extends MIRClassifier {
}
