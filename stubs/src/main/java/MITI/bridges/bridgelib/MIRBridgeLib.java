/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the bridge library's helpers for features.
 */
package MITI.bridges.bridgelib;

import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;

public class MIRBridgeLib {
	public static String getPhysicalName(MIRFeature feature) {
		String physicalName = feature.getPhysicalName();
		return physicalName == null || physicalName.isEmpty() ? feature.getName() : physicalName;
	}

	/*
	 * Returns the map whose destination is the feature, created when asked and missing
	 */
	public static MIRFeatureMap getDestinationOfFeatureMap(MIRFeature feature, boolean create) {
		MIRFeatureMap featureMap = feature.getDestinationOfFeatureMap();
		if (featureMap == null && create) {
			featureMap = new MIRFeatureMap();
			feature.setDestinationOfFeatureMap(featureMap);
		}
		return featureMap;
	}

	public static void addSourceFeature(MIRFeatureMap featureMap, MIRFeature feature) {
		featureMap.getSourceFeatures().add(feature);
	}
}
