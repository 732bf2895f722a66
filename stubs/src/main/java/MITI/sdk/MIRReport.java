/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a report, with its pages and filters.
 */
package MITI.sdk;

import java.util.SortedSet;

public class MIRReport extends MIRNamespaceElement {
	public void addReportItem(MIRReportItem item) {
		add(item);
	}

	public int getReportItemCount() {
		return getChildren(MIRReportItem.class).size();
	}

	public SortedSet<MIRClassifier> getClassifiers() {
		return getChildren(MIRClassifier.class);
	}

	public void addClassifier(MIRClassifier classifier) {
		add(classifier);
	}
}
