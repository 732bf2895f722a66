/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a dimension (a classifier of a store).
 */
package MITI.sdk;

public class MIRDimension extends MIRClassifier {
}
