/*
 * Holds the user-visible texts of the dashboard import bridge as keyed literals in one named
 * collection. These are the bridge description, the labels, descriptions and empty defaults for
 * its two options, and the texts of its warning, error and progress messages. One private instance
 * is created when the class loads, and each literal registers against it through its constructor.
 * Callers read a literal either through a named constant or by its string key through the static
 * lookup.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

public class CognosExplorationImportLiterals extends TextLiteralCollection
{
	/*
	 * CONSTRUCTOR
	 */
	private CognosExplorationImportLiterals()
	{
		// This collection name is the same string as the PREFIX returned by the message class.
		super("CognosExplorationImport");
	}
	
	/**
	 * Must stay above every literal field: Java runs static initializers in textual order, so any
	 * literal declared earlier would be built with a null collection.
	 */
	private static TextLiteralCollection COLLECTION = new CognosExplorationImportLiterals();
	
	/**
	 * Looks up a literal in the shared collection by its string key, which is the second
	 * constructor argument of each field (for example "bp_file_name"), instead of by constant.
	 */
	public static final TextLiteralCollection.TextLiteral get(String literalId)
	{
		return COLLECTION.getLiteral(literalId);
	}
	
	/*
	 * LITERALS
	 */
	public static final TextLiteralCollection.TextLiteral BRIDGE_SPEC_COGNOSEXPLORATION_IMPORT_DESCRIPTION = new TextLiteralCollection.TextLiteral(COLLECTION, 
		"bridge_spec_cognosexploration_import_description",
		"This bridge imports IBM Cognos Analytics Visual Data Exploration reports (Dashboards) specified in JSON format.\n"
    	+"REQUIREMENTS\n"
    	+"n/a\n"
		+"\n"
    	+"FREQUENTLY ASKED QUESTIONS\n"
    	+"n/a\n"
		+"\n"
		+"LIMITATIONS\n"
		+"Refer to the current general known limitations at http://vendor.example/Products/MIMB/MIMBKnownLimitations.html or bundled in Documentation/ReadMe/MIMBKnownLimitations.html\n"
		+"\n"
		+"SUPPORT\n"
		+"Provide a trouble shooting package with debug log. Debug log can be set in the UI or in conf/conf.properties with MIR_LOG_LEVEL=6");

	/**
	 * Each option has a name, a description and a default literal sharing one key stem, and the
	 * option binding in the message class takes all three in that order.
	 */
	public static final TextLiteralCollection.TextLiteral BP_FILE_NAME = new TextLiteralCollection.TextLiteral(COLLECTION,
			"bp_file_name","File");
	public static final TextLiteralCollection.TextLiteral BP_FILE_DESC = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"bp_file_desc","Specify the IBM Cognos Analytics Visual Data Exploration report (Dashboard) file to import.");
	/**
	 * An empty default leaves the file option with no preset value.
	 */
	public static final TextLiteralCollection.TextLiteral BP_FILE_DEFAULT = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"bp_file_default","");
	
	public static final TextLiteralCollection.TextLiteral BP_MISCELLANEOUS_NAME = new TextLiteralCollection.TextLiteral(COLLECTION,
			"bp_miscellaneous_name","Miscellaneous");
	/**
	 * The description starts with a ${...} reference to a literal key instead of inline text, then
	 * adds a heading for the options of this bridge.
	 */
	public static final TextLiteralCollection.TextLiteral BP_MISCELLANEOUS_DESC = new TextLiteralCollection.TextLiteral(COLLECTION,
			"bp_miscellaneous_desc",
			"${BridgeLib.bp_misc_common_import_options}\n"    
			+"\n"
	        +"IBM COGNOS DASHBOARD OPTIONS"
			);
	public static final TextLiteralCollection.TextLiteral BP_MISCELLANEOUS_DEFAULT = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"bp_miscellaneous_default","");
	
	/**
	 * The {0}, {1} markers are positional placeholders, so the number of them in each text is how
	 * many values that text expects.
	 */
	public static final TextLiteralCollection.TextLiteral OBJECT_NOT_FOUND = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"object_not_found", "Could not find referenced object {0}");

	public static final TextLiteralCollection.TextLiteral ERROR_PARSING_FILE = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"error_parsing_file", "An error occured while parsing file '{0}'. {1}");

	/**
	 * Lookups through get match these key strings, so changing a key changes which text is found,
	 * while renaming the field does not.
	 */
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_POST_PROCESSING = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"mir_cognosreportstudio_i_post_processing", "Post-processing the imported report...");
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_IMPORTING_MODEL = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"mir_cognosreportstudio_i_importing_model", "Importing the report...");
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_PARSING_QUERY_EXPRESSIONS = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"mir_cognosreportstudio_i_parsing_query_expressions", "Processing query '{0}' expressions...");
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_QUERY_NOT_FOUND = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"mir_cognosreportstudio_i_query_not_found", "Could not find query '{0}'");
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_PARSING_REPORT_EXPRESSIONS = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"mir_cognosreportstudio_i_parsing_report_expressions", "Processing the report expressions...");
	public static final TextLiteralCollection.TextLiteral MIR_COGNOSREPORTSTUDIO_I_NOT_COGNOS_XML = new TextLiteralCollection.TextLiteral(COLLECTION,
			"mir_cognosreportstudio_i_not_cognos_xml", "The file is not Cognos ReportStudio XML");
	
	public static final TextLiteralCollection.TextLiteral UNABLE_TO_OPEN_INPUT_FILE = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"unable_to_open_input_file", "Unable to open '{0}'. The error is: '{1}'");

	public static final TextLiteralCollection.TextLiteral QUERY_WITH_NO_CONNECTION = new TextLiteralCollection.TextLiteral(COLLECTION,
			"query_with_no_connection", "Skipping the query '{0}' because it has no data source specified.");
	
	public static final TextLiteralCollection.TextLiteral IMPORTING_PAGE = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"importing_page", "Importing page '{0}'...");
	/**
	 * Takes four placeholders, arranged as two pairs, each a name followed by a second value in
	 * parentheses.
	 */
	public static final TextLiteralCollection.TextLiteral DETECTED_EMBEDDED_MODULE = new TextLiteralCollection.TextLiteral(COLLECTION, 
			"detected_embedded_module", "DataSource '{0}' ({1}) refers to embedded module '{2}' ({3})");
}
