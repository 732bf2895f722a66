/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the exception that a bridge throws.
 */
package MITI;

public class MIRException extends Exception {
	private static final long serialVersionUID = 1L;

	public MIRException(String message) {
		super(message);
	}

	public MIRException(String message, Throwable cause) {
		super(message, cause);
	}
}
