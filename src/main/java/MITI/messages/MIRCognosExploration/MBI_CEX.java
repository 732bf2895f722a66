/*
 * Binds the literal texts to bridge options and to coded messages, each with a fixed severity.
 * Every option and message is a static constant built from fields of the literals class, so
 * loading this class first initializes that class and its shared collection. The prefix string
 * matches the collection name used there.
 */
package MITI.messages.MIRCognosExploration;

import MITI.literals.CognosExplorationImportLiterals;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;

public class MBI_CEX
{
	/**
	 * Same string as the collection name passed to the literals constructor.
	 */
	private static final String PREFIX = "CognosExplorationImport";
	public static String prefix() { return PREFIX; }
	
	/*
	 * BRIDGE PROPERTIES
	 */
	public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral("File", BridgeOptionLiteral.BridgeOptionType.FILE, 
		CognosExplorationImportLiterals.BP_FILE_NAME, CognosExplorationImportLiterals.BP_FILE_DESC, CognosExplorationImportLiterals.BP_FILE_DEFAULT);
	
	/**
	 * The file option uses the FILE type and this option uses the STRING type, and each takes its
	 * name, description and default literals in that order.
	 */
	public static final BridgeOptionLiteral BP_MISCELLANEOUS = new BridgeOptionLiteral("Miscellaneous", BridgeOptionLiteral.BridgeOptionType.STRING, 
			CognosExplorationImportLiterals.BP_MISCELLANEOUS_NAME, CognosExplorationImportLiterals.BP_MISCELLANEOUS_DESC, CognosExplorationImportLiterals.BP_MISCELLANEOUS_DEFAULT);

	/*
	 * MESSAGES
	 */
	public static final MessageLiteral OBJECT_NOT_FOUND = new MessageLiteral("MBI_CEX_W0001", CognosExplorationImportLiterals.OBJECT_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);
	public static final MessageLiteral ERROR_PARSING_FILE = new MessageLiteral("MBI_CEX_E0002", CognosExplorationImportLiterals.ERROR_PARSING_FILE, MessageLiteral.MessageLevel.ERROR);
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING = new MessageLiteral("MBI_CEX_S0003", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING, MessageLiteral.MessageLevel.STATUS);
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL = new MessageLiteral("MBI_CEX_S0004", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL, MessageLiteral.MessageLevel.STATUS);
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS = new MessageLiteral("MBI_CEX_S0005", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS, MessageLiteral.MessageLevel.STATUS);
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND = new MessageLiteral("MBI_CEX_W0007", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND, MessageLiteral.MessageLevel.WARNING);
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS = new MessageLiteral("MBI_CEX_S0008", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS, MessageLiteral.MessageLevel.STATUS);
	/**
	 * The two FATAL entries cover input that is not in the expected format and a file that cannot
	 * be opened.
	 */
	public static final MessageLiteral MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML = new MessageLiteral("MBI_CEX_F0009", CognosExplorationImportLiterals.MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML, MessageLiteral.MessageLevel.FATAL);
	public static final MessageLiteral UNABLE_TO_OPEN_INPUT_FILE = new MessageLiteral("MBI_CEX_F0010", CognosExplorationImportLiterals.UNABLE_TO_OPEN_INPUT_FILE, MessageLiteral.MessageLevel.FATAL);
	public static final MessageLiteral QUERY_WITH_NO_CONNECTION = new MessageLiteral("MBI_CEX_W0011", CognosExplorationImportLiterals.QUERY_WITH_NO_CONNECTION, MessageLiteral.MessageLevel.WARNING);
	public static final MessageLiteral IMPORTING_PAGE = new MessageLiteral("MBI_CEX_S0012", CognosExplorationImportLiterals.IMPORTING_PAGE, MessageLiteral.MessageLevel.STATUS);
	/**
	 * This is the only INFO-level message, and its text takes four placeholders.
	 */
	public static final MessageLiteral DETECTED_EMBEDDED_MODULE = new MessageLiteral("MBI_CEX_I0013", CognosExplorationImportLiterals.DETECTED_EMBEDDED_MODULE, MessageLiteral.MessageLevel.INFO);
}
