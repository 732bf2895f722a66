/*
 * Stand-in for MIMB's model SDK (MITI.sdk): an attribute of a dimension.
 */
package MITI.sdk;

public class MIRDimensionAttribute extends MIRFeature {
}
