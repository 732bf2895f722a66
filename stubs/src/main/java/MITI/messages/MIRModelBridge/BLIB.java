/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): the bridge library's messages.
 */
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.TextLiteralCollection;

public class BLIB {
	private static final TextLiteralCollection COLLECTION = new TextLiteralCollection("BridgeLib");

	public static final MessageLiteral DBG_DEBUG = new MessageLiteral("BLIB_D0001",
			new TextLiteralCollection.TextLiteral(COLLECTION, "dbg_debug", "{0}"), MessageLiteral.MessageLevel.DEBUG);
}
