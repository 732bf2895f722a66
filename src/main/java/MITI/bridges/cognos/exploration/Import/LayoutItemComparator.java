package MITI.bridges.cognos.exploration.Import;

import java.util.Comparator;

public class LayoutItemComparator implements Comparator<LayoutItem> {
	/*
	 * Compare items by top style for row item sorting and then by left style for 
	 * column item sorting
	 */
	@Override
	public int compare(LayoutItem o1, LayoutItem o2) {
		Style s1 = o1.getStyle();
		Style s2 = o2.getStyle();
		//  null style items at the end
		if (s1 == null) return s2 == null ? 0 : 1;
		if (s2 == null) return -1;
		return compare(s1, s2);
	}

	public int compare(Style s1, Style s2) {
		int c = compareValue(s1.getTop(), s2.getTop());
		if (c != 0) return c;
		return compareValue(s1.getLeft(), s2.getLeft());
	}

	private int compareValue(String s1, String s2) {
		// Null or empty values sort after set ones.
		if (s1 == null || s1.isEmpty()) return (s2 == null || s2.isEmpty()) ? 0 : 1;
		if (s2 == null || s2.isEmpty()) return -1;
		double d = getDoubleValue(s1) - getDoubleValue(s2);
		// treat differences smaller than one unit as equal
		if (Math.abs(d) < 1) d = 0;
		if (d > 0) return 1;
		if (d < 0) return -1;
		return 0;
	}

	private double getDoubleValue(String s) {
		double d = 0;
		if (s != null) {
			String sd = "";
			// Only "%" or "px" suffixes are parsed; "12" or "auto" becomes 0, and the unit is
			// dropped, so "10%" equals "10px".
			if (s.endsWith("%")) {
				sd = s.substring(0, s.length() - 1);
			} else if (s.endsWith("px")) {
				sd = s.substring(0, s.length() - 2);
			}
			try {
				d = Double.parseDouble(sd);
			} catch (NumberFormatException e) {
				// ignore
			}
		}
		return d;
	}
}
