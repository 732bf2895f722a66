/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a map from source features to the feature that it computes.
 */
package MITI.sdk;

import java.util.SortedSet;
import java.util.TreeSet;

public class MIRFeatureMap extends MIRObject {
	private String operation;
	private SortedSet<MIRFeature> sourceFeatures = new TreeSet<MIRFeature>();

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public SortedSet<MIRFeature> getSourceFeatures() {
		return sourceFeatures;
	}
}
