/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a classifier, holding its features.
 */
package MITI.sdk;

import java.util.SortedSet;

public class MIRClassifier extends MIRNamespaceElement {
	public SortedSet<MIRFeature> getFeatures() {
		return getChildren(MIRFeature.class);
	}

	public void addFeature(MIRFeature feature) {
		add(feature);
	}

	public int getFeatureCount() {
		return getFeatures().size();
	}
}
