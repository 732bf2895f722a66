/*
 * Stand-in for MIMB's model SDK (MITI.sdk): the condition of a filter.
 */
package MITI.sdk;

public class MIRCondition extends MIRFeature {
}
