/*
 * Runs MIRCognosExplorationImport end to end: each import passes a File option to test() and then
 * run(), renders the model with BridgeRunner.toTree, and asserts on substrings of that text or on
 * their order in it. Most tests read the shared sample dashboard; the others write a small
 * dashboard into a temporary folder. The expected strings follow toTree's format: two spaces of
 * indent per level, the kind without its first three letters, a quoted name, a bracketed native
 * type, and 'uses' lists of connection/classifier.feature paths.
 */
package MITI.bridges.cognos.exploration.Import;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.MIRException;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.BridgeRunner;
import MITI.literals.CognosExplorationImportLiterals;

/*
 * Runs the bridge as the host does, on the shared dashboard, and reads the model as the runner prints it
 */
public class MIRCognosExplorationImportTest {
	private static final String DASHBOARD = "samples/dashboard.json";
	/**
	 * Includes the quotes that toTree puts around a name, so the filter's own name is the text
	 * inside them, holding one String value and one Long value.
	 */
	private static final String FILTER = "'Orders.Region in ('North', 5)'";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static BridgeOptions options(String path) {
		BridgeOptions options = new BridgeOptions();
		options.setValue("File", path);
		return options;
	}

	private static String importModel(String path) throws MIRException {
		MIRCognosExplorationImport bridge = new MIRCognosExplorationImport();
		// Each import goes through test() first, so a refused file fails here rather than inside
		// run().
		assertTrue(bridge.test(options(path)));
		return BridgeRunner.toTree(bridge.run(options(path)), "");
	}

	private String write(String text) throws Exception {
		// Each test can call this only once, because newFile refuses a name that already exists in
		// the folder.
		File file = folder.newFile("dashboard.json");
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	private static void assertRefused(String path, String reason) {
		// The refusal is expected from test() itself, and the message must wrap the path and the
		// reason in this exact format.
		MIRException e = assertThrows(MIRException.class, () -> new MIRCognosExplorationImport().test(options(path)));
		assertEquals("Unable to open '" + path + "'. The error is: '" + reason + "'", e.getMessage());
	}

	@Test
	public void testChecksTheInputFile() throws Exception {
		assertTrue(new MIRCognosExplorationImport().test(options(DASHBOARD)));
		assertRefused(new File(folder.getRoot(), "missing.json").getPath(), "The file does not exist.");
		assertRefused(folder.getRoot().getPath(), "The file is a directory.");
	}

	@Test
	public void testImportsATabAsAPageWithItsItemsTopThenLeft() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.startsWith("StoreModel 'Sales dashboard' [Report]\n  DesignPackage 'Sales dashboard'\n    Report 'Sales dashboard'\n"));
		String[] inOrder = { "ReportPage 'Ventes'", "'Revenue by region'", "'Revenue by line'", "'Note'",
				"ReportPage 'Media'", "'Video'", "'Lines'", "'Logo'", "MetadataOrigin 'MIRCognosExplorationImport' = json 1007 " + DASHBOARD };
		// Holds the index of the previous expected line; because indexOf finds the first
		// occurrence, each line's first appearance must come after the previous line's first
		// appearance.
		int at = -1;
		for (String line : inOrder) {
			assertTrue(line, model.indexOf(line) > at);
			at = model.indexOf(line);
		}
	}

	@Test
	public void testImportsAnotherLayoutAsOnePage() throws Exception {
		// A layout whose type is absolute, with no tabs, becomes a single page named after the
		// dashboard.
		String path = write("{\"name\": \"Flat\", \"layout\": {\"type\": \"absolute\", \"items\": [{\"id\": \"t\", \"type\": \"widget\"}]},"
				+ " \"widgets\": {\"t\": {\"id\": \"t\", \"type\": \"text\", \"name\": \"Hello\", \"content\": \"Hi\"}}}");
		assertTrue(importModel(path).contains("    Report 'Flat'\n      ReportPage 'Flat'\n        ReportText 'Hello' [text] = Hi\n"));
	}

	@Test
	public void testImportsLiveChartsWithTheirFieldsBoundToColumns() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.contains("ReportChart 'Revenue by region' [com.ibm.vis.rave2bundlecolumn]"));
		assertTrue(model.contains("ReportChart 'Revenue by line' [pie]"));
		// Ten spaces of indent place the field five levels down, as a child of a chart.
		assertTrue(model.contains("\n          ReportField 'categories' uses Sales/Calculations.Region\n"));
	}

	@Test
	public void testPutsTheFieldsOfALayerSlotUnderItsRectangle() throws Exception {
		assertTrue(importModel(DASHBOARD).contains("\n          ReportRectangle 'bar'\n            ReportField 'values' uses Sales module/Orders.Revenue\n"));
	}

	@Test
	public void testImportsALocalFilterOnceForTheSameColumn() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.contains("      Filter " + FILTER + "\n        Condition " + FILTER + " [Report Filter] uses Sales/Orders.Region\n"));
		// The first and last occurrences match only when the filter is printed once.
		assertEquals(model.indexOf("Filter " + FILTER), model.lastIndexOf("Filter " + FILTER));
		assertTrue(model.contains("[com.ibm.vis.rave2bundlecolumn] uses filter " + FILTER + "\n"));
		// given twice on this chart
		assertTrue(model.contains("[pie] uses filter " + FILTER + "\n"));
	}

	@Test
	public void testImportsADataWidgetWithItsMappings() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.contains("ReportChart 'Lines' [table]\n          ReportField 'Line' [key] uses Retail/Products.Line\n"));
	}

	@Test
	public void testImportsTextsMediaAndImages() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.contains("ReportText 'Note' [text] = Figures in EUR\n"));
		assertTrue(model.contains("ReportText 'Video' [media] = https://example.com/sales.mp4\n"));
		assertTrue(model.contains("ReportText 'Logo' [image] = https://example.com/logo.png\n"));
	}

	@Test
	public void testBindsTheItemsOfAnEmbeddedModuleToItsConnection() throws Exception {
		String model = importModel(DASHBOARD);
		assertTrue(model.contains("'size' uses Sales module/Orders.Revenue\n"));
		// The embedded module appears as its own connection, whose package has an empty name.
		assertTrue(model.contains("  StoreConnection 'Sales module' [module]\n    ConnectionPackage ''\n      Dimension 'Orders'\n        DimensionAttribute 'Revenue'\n  "));
		// an item that the module lacks stays on the data source's connection
		assertTrue(model.contains("'values' uses Sales/Orders.Quantity\n"));
	}

	@Test
	public void testRefusesAFileThatIsNotJSON() throws Exception {
		String path = write("{bad");
		MIRException e = assertThrows(MIRException.class, () -> new MIRCognosExplorationImport().run(options(path)));
		// run(), not test(), parses the file, so a file that exists but is not JSON is refused
		// only here.
		assertEquals("An error occured while parsing file '" + path + "'. Unexpected character (b) at position 1.", e.getMessage());
	}

	@Test
	public void testFindsALiteralByItsId() {
		assertSame(CognosExplorationImportLiterals.BP_FILE_NAME, CognosExplorationImportLiterals.get("bp_file_name"));
	}
}
