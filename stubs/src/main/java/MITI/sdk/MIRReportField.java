/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a field of a report, with the features that it shows.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRReportField extends MIRReportItem {
	private List<MIRFeature> features = new ArrayList<MIRFeature>();

	public List<MIRFeature> getFeatures() {
		return features;
	}

	public void addFeature(MIRFeature feature) {
		features.add(feature);
	}
}
