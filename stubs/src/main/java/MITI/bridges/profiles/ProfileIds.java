/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the ids of the tool profiles.
 */
package MITI.bridges.profiles;

public class ProfileIds {
	public static final String COGNOS_BI_REPORTING__DASHBOARD = "Cognos BI Reporting (Dashboard)";
}
