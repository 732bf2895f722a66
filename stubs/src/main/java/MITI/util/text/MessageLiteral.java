/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): a message with its id, text and level.
 */
package MITI.util.text;

import MITI.util.log.MIRLogger;

public class MessageLiteral {
	public enum MessageLevel { FATAL, ERROR, WARNING, INFO, STATUS, DEBUG }

	private String id;
	private TextLiteralCollection.TextLiteral text;
	private MessageLevel level;

	public MessageLiteral(String id, TextLiteralCollection.TextLiteral text, MessageLevel level) {
		this.id = id;
		this.text = text;
		this.level = level;
	}

	/*
	 * Puts the arguments in {0}, {1}... and keeps the text's quotes as written
	 */
	public String getMessage(Object[] args) {
		String message = text.toString();
		for (int ii = 0; ii < args.length; ii++) {
			message = message.replace("{" + ii + "}", String.valueOf(args[ii]));
		}
		return message;
	}

	public void log(MIRLogger logger, Object[] args) {
		logger.log(level + " " + id + ": " + getMessage(args));
	}
}
