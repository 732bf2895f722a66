/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a data type of the model.
 */
package MITI.sdk;

public class MIRBaseType extends MIRObject {
}
