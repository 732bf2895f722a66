/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a chart of a report, with the conditions that filter it.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRReportChart extends MIRReportItem {
	private List<MIRCondition> conditions = new ArrayList<MIRCondition>();

	public List<MIRCondition> getConditions() {
		return conditions;
	}

	public boolean containsCondition(MIRCondition condition) {
		return conditions.contains(condition);
	}

	public void addCondition(MIRCondition condition) {
		conditions.add(condition);
	}
}
