/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a feature of a classifier, with its type and the map that computes it.
 */
package MITI.sdk;

public class MIRFeature extends MIRObject {
	private String physicalName;
	private MIRBaseType type;
	private MIRFeatureMap destinationOfFeatureMap;

	public String getPhysicalName() {
		return physicalName;
	}

	public void setPhysicalName(String physicalName) {
		this.physicalName = physicalName;
	}

	public void addType(MIRBaseType type) {
		this.type = type;
	}

	public MIRFeatureMap getDestinationOfFeatureMap() {
		return destinationOfFeatureMap;
	}

	public void setDestinationOfFeatureMap(MIRFeatureMap destinationOfFeatureMap) {
		this.destinationOfFeatureMap = destinationOfFeatureMap;
	}
}
