/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the log, written to standard error.
 */
package MITI.util.log;

public class MIRLogger {
	private static final MIRLogger LOGGER = new MIRLogger();

	public static MIRLogger getLogger() {
		return LOGGER;
	}

	public void log(String message) {
		System.err.println(message);
	}
}
