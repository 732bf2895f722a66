/*
 * Reads a Cognos exploration JSON file and turns it into a report model: a store model holding one
 * design package with one report, whose pages, charts, text items and fields mirror the
 * exploration's layout and widgets. run validates the file option, parses the file as UTF-8 and
 * hands the wrapped object to importExploration. That method registers widgets by id and embedded
 * data modules before it walks the layout, because later steps look both up. Columns are resolved
 * on demand into a chain of store connection, connection package, dimension and dimension
 * attribute. Each link is found by id or name before one is created, so repeated references share
 * one object.
 */
package MITI.bridges.cognos.exploration.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRReportingLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.cognos.datamodule.common.DataModule;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIRCognosExploration.MBI_CEX;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRReportRectangle;
import MITI.sdk.MIRReportText;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * The Class MIRCognosExplorationImport is the Model Bridge implementation
 * importing a Cognos exploration JSON file as a report model.
 */
public class MIRCognosExplorationImport extends JavaBridge implements ModelImport, ModelTest {

	/**
	 * Path from the file option, set by decodeOptions and checked by getFile.
	 */
	private String bo_filePath;

	/**
	 * Validated input file, set by both test and run; its path is later recorded as the metadata
	 * origin source.
	 */
	private File file;

	/**
	 * Stays null until importExploration runs, so run returns null when the file is empty or its
	 * top-level JSON value is not an object.
	 */
	private MIRStoreModel model = null;

	/**
	 * Created by importExploration; pages are added to it as report items, and createFilter
	 * attaches filters to it as classifiers.
	 */
	private MIRReport report = null;

	/** A reference to the MIR Logger */
	private MIRLogger log = MIRLogger.getLogger();

	// maps widget id to widget
	private Map<String, Widget> widgetMap = new HashMap<String, Widget>();

	// maps data layer to report item
	private Map<Layer, MIRReportItem> layers = new HashMap<Layer, MIRReportItem>();

	// Map embedded module id to MOSER Data Module
	private Map<String, DataModule> embeddedModules = new HashMap<String, DataModule>();

	// the Cognos Exploration object
	private Exploration exploration;

	// the default locale
	private String defaultLocale;

	// used to sort layout items
	private static LayoutItemComparator layoutItemComparator = new LayoutItemComparator();

	// flag to display import diagnostic information
	private boolean debug = false;

	// base types by name
	private HashMap<String, MIRBaseType> baseTypes = new HashMap<String, MIRBaseType>(10);

	/**
	 * Decodes the bridge options.
	 * 
	 * @param options
	 *            Bridge Options
	 * 
	 * @throws MIRException;
	 *             If unable to decode bridge options
	 */
	private void decodeOptions(BridgeOptions options) throws MIRException {
		// The file path is the only option read, and both test and run need it before getFile.
		bo_filePath = options.getValue(MBI_CEX.BP_FILE, true);
	}

	/**
	 * Verifies the file specified for import can be opened.
	 * 
	 * @throws MIRException;
	 *             If unable to access file
	 */
	private File getFile() throws MIRException {
		// Checks run in order (exists, not a directory, readable) and the first failure throws the
		// shared message key with its own reason text.
		File file = new File(bo_filePath);
		if (!file.exists()) {
			throw new MIRException(MBI_CEX.UNABLE_TO_OPEN_INPUT_FILE.getMessage(new Object[] { bo_filePath, "The file does not exist." }));
		}
		if (file.isDirectory()) {
			throw new MIRException(MBI_CEX.UNABLE_TO_OPEN_INPUT_FILE.getMessage(new Object[] { bo_filePath, "The file is a directory." }));
		}
		if (!file.canRead()) {
			throw new MIRException(MBI_CEX.UNABLE_TO_OPEN_INPUT_FILE.getMessage(new Object[] { bo_filePath, "The file is not readable." }));
		}
		return file;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see MITI.bridges.javabridge.ModelTest#test(MITI.bridges.javabridge.
	 * BridgeOptions)
	 */
	public boolean test(BridgeOptions options) throws MIRException {
		// Only validates the option and the file; nothing is parsed, so a malformed JSON file
		// still passes.
		decodeOptions(options);
		file = getFile();

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * MITI.bridges.javabridge.ModelBridge#run(MITI.bridges.javabridge.BridgeOptions
	 * )
	 */
	public MIRStoreModel run(BridgeOptions options) throws MIRException {
		// Repeats the checks from test because run may be called without test.
		decodeOptions(options);
		file = getFile();

		// A missing or zero-length file, or a top-level array instead of an object, yields null
		// and no model is built.
		JSONObject json = parseJsonFile(file);
		if (json != null) {
			importExploration(new Exploration(json));
		}

		// Null when no exploration was imported.
		return model;
	}

	/**
	 * Order matters: widgets and embedded modules must be registered before the layout walk,
	 * because importLayoutItem and getColumn read those maps.
	 */
	private void importExploration(Exploration exploration) {
		String explorationName = exploration.getName();
		String formatVersion = exploration.getVersion();
		this.exploration = exploration;
		this.defaultLocale = exploration.getDefaultLocale();
		this.model = new MIRStoreModel();
		model.setName(explorationName);
		model.setNativeType("Report");
		model.setStoreType((byte) 4);

		// create max design package
		MIRDesignPackage mirdp = new MIRDesignPackage();
		// The design package is named after the exploration, is marked not user defined, and is
		// the sole container of the report.
		mirdp.setName(explorationName);
		mirdp.setUserDefined(false);
		model.addDesignPackage(mirdp);

		// create report
		report = new MIRReport();
		report.setName(explorationName);
		mirdp.addNamespaceElement(report);

		// process widgets
		for (Widget widget : exploration.getWidgets()) {
			// A later widget with the same id replaces an earlier one.
			widgetMap.put(widget.getId(), widget);
		}

		// process data sources
		for (Iterator<?> iterator = exploration.getDataSources().iterator(); iterator.hasNext();) {
			// Only embedded modules are registered here; store connections are created lazily when
			// a column first needs one.
			DataSource dataSource = (DataSource) iterator.next();
			configureDataSource(dataSource);
		}

		// Without a layout, or with a layout lacking a type, the report gets no pages at all.
		Layout layout = exploration.getLayout();
		if (layout != null) {
			String layoutType = layout.getType();
			if (layoutType != null) {
				// For these layout types each top-level item becomes its own page; any other type
				// produces a single page named after the exploration, with every item flattened
				// into it.
				if (layoutType.equals("tab") || layoutType.equals("slideshow") || layoutType.equals("panAndZoom1")) {
					List<LayoutItem> pages = layout.getItems();
					if (pages != null) {
						for (Iterator<?> iterator = pages.iterator(); iterator.hasNext();) {
							LayoutItem page = (LayoutItem) iterator.next();
							// The title object must be present, since getValue is called on it
							// without a check.
							String title = page.getTitle().getValue(defaultLocale);
							MBI_CEX.IMPORTING_PAGE.log(log, new Object[] { title });
							importLayoutPage(page);
						}
					}
				} else {
					MBI_CEX.IMPORTING_PAGE.log(log, new Object[] { explorationName });

					MIRReportPage page = new MIRReportPage();
					page.setName(explorationName);
					report.addReportItem(page);
					// The position is the report item count after the add, so the first page gets
					// 1, the second 2.
					page.setPosition((short) report.getReportItemCount());

					List<LayoutItem> items = layout.getItems();
					if (items != null) {
						for (Iterator<?> iterator = items.iterator(); iterator.hasNext();) {
							LayoutItem item = (LayoutItem) iterator.next();
							importLayoutItem(item, page);
						}
					}
				}
			}
		}

		// set imported encoding
		MIRMetadataOrigin mirmo = generateMetadataOrigin();
		// The origin is recorded after the content; its encoding matches the UTF-8 reader used in
		// parseJsonFile.
		mirmo.setProfileId(ProfileIds.COGNOS_BI_REPORTING__DASHBOARD);
		model.addMetadataOrigin(mirmo);
		mirmo.setFormatName("json");
		mirmo.setFormatVersion(formatVersion);
		mirmo.setSource(file.getPath());
		mirmo.setEncoding("UTF-8");
	}

	private void importLayoutPage(LayoutItem page) {
		// The page name is the title in the default locale, the same string logged by
		// importExploration.
		String title = page.getTitle().getValue(defaultLocale);

		MIRReportPage mirReportPage = new MIRReportPage();
		mirReportPage.setName(title);
		report.addReportItem(mirReportPage);
		// 1-based position, as in importExploration.
		mirReportPage.setPosition((short) report.getReportItemCount());

		List<LayoutItem> items = page.getItems();
		if (items != null) {
			// The sort happens in place on the parsed list, so the comparator's order fixes the
			// order of items on the page.
			items.sort(layoutItemComparator);

			for (Iterator<?> iterator = items.iterator(); iterator.hasNext();) {
				LayoutItem item = (LayoutItem) iterator.next();
				importLayoutItem(item, mirReportPage);
			}
		}
	}

	/**
	 * Recurses through nested items and puts every descendant on the same page, so groups and
	 * containers leave no trace in the model. Only items of type widget produce report content.
	 */
	private void importLayoutItem(LayoutItem item, MIRReportPage page) {
		String type = item.getType();
		if (type == null) {
			return;
		}

		// This early return also skips the children of a drop zone, unlike the other ignored types
		// below, whose children are still walked.
		if (type.equals("templateDropZone")) {
			// ignore
			return;
		}

		if (type.equals("widget")) {
			// The widget registry is consulted first by the item id; a widget embedded in the item
			// is used only when the id is not registered.
			Widget widget = widgetMap.get(item.getId());
			if (widget == null) {
				widget = item.getWidget();
			}

			if (widget != null) {
				importWidget(widget, page, item.getStyle());
			}
		} else if (type.equals("scalingAbsolute")) {
			// ignore
		} else if (type.equals("group")) {
			// ignore
		} else if (type.equals("container")) {
			// ignore
		} else if (type.equals("exploreCard")) {
			// ignore
		} else if (type.equals("genericPage")) {
			// ignore
		} else if (type.equals("templateIndicator")) {
			// ignore
		} else {
			// An unknown type is only logged, and its children are still imported.
			BLIB.DBG_DEBUG.log(log, new Object[] { "Unknown layout item type: " + type });
		}

		List<LayoutItem> items = item.getItems();
		if (items != null) {
			// Children are sorted in place just like page items, giving the same ordering at every
			// depth.
			items.sort(layoutItemComparator);
			for (Iterator<?> iterator = items.iterator(); iterator.hasNext();) {
				LayoutItem item2 = (LayoutItem) iterator.next();
				importLayoutItem(item2, page);
			}
		}
	}

	private void importWidgetDescription(MIRReportItem reportItem, Style style) {
		// A description is set only in debug mode and only when a style exists; it holds the
		// style's text form.
		if (debug) {
			if (style != null) {
				reportItem.setDescription(style.toString());
			}
		}
	}

	private void importWidget(Widget widget, MIRReportItem page, Style style) {
		// Name and content are read before the null type check, so getName and getContent must
		// return objects even for widgets that end up skipped.
		String wname = widget.getName().getValue(defaultLocale);
		String wcontent = widget.getContent().getValue(defaultLocale);
		String wtype = widget.getType();
		String wid = widget.getId();
		String warchetype = widget.getArchetype();
		// When the archetype is missing or empty, the visualization id serves as the chart's
		// native type.
		if (warchetype == null || warchetype.isEmpty()) {
			warchetype = widget.getVisId();
		}

		if (wtype == null) {
			return;
		}

		// Each mapping of a data widget becomes a field under the chart, resolved through the
		// widget's data set. The mapping list is iterated without a null check.
		if (wtype.equals("data")) {
			MIRReportChart chart = new MIRReportChart();
			chart.setName(wname);
			importWidgetDescription(chart, style);
			chart.setNativeId(wid);
			chart.setNativeType(warchetype);
			MIRReportingLib.addChildReportItem(page, chart);

			DataSet dataSet = widget.getDataSet();
			List<Mapping> mappings = widget.getMappings();
			for (Iterator<?> iterator = mappings.iterator(); iterator.hasNext();) {
				Mapping mapping = (Mapping) iterator.next();
				importMapping(mapping, dataSet, chart);
			}
		} else if (wtype.equals("live")) {
			MIRReportChart chart = new MIRReportChart();
			chart.setName(wname);
			importWidgetDescription(chart, style);
			chart.setNativeId(wid);
			chart.setNativeType(warchetype);
			MIRReportingLib.addChildReportItem(page, chart);

			// Layers are imported before slots because importSlot finds a slot's parent rectangle
			// in the layers map filled by importLayer.
			SlotMapping slotMapping = widget.getSlotMapping();
			if (slotMapping != null) {
				List<Layer> layers = slotMapping.getLayers();
				for (Iterator<?> iterator = layers.iterator(); iterator.hasNext();) {
					Layer layer = (Layer) iterator.next();
					importLayer(layer, chart);
				}

				List<Slot> slots = slotMapping.getSlots();
				for (Iterator<?> iterator = slots.iterator(); iterator.hasNext();) {
					Slot slot = (Slot) iterator.next();
					importSlot(slot, widget, chart);
				}
			}

			// Filters are resolved against each of the widget's data views in turn.
			List<LocalFilter> localFilters = widget.getLocalFilters();
			if (localFilters != null) {
				for (Iterator<?> iterator = localFilters.iterator(); iterator.hasNext();) {
					LocalFilter localfilter = (LocalFilter) iterator.next();
					importLocalFilter(localfilter, widget.getDataViews(), chart);
				}
			}
		} else if (wtype.equals("text")) {
			MIRReportText text = new MIRReportText();
			text.setName(wname);
			importWidgetDescription(text, style);
			text.setNativeId(wid);
			// Text items keep the widget type as native type, while charts use the archetype.
			text.setNativeType(wtype);
			text.setValue(wcontent);

			MIRReportingLib.addChildReportItem(page, text);
		} else if (wtype.equals("media")) {
			MIRReportText text = new MIRReportText();
			text.setName(wname);
			importWidgetDescription(text, style);
			text.setNativeId(wid);
			text.setNativeType(wtype);
			String wValue = wcontent;
			// When media content is null or empty, the media link becomes the text value.
			if (wValue == null || wValue.isEmpty()) {
				wValue = widget.getMediaLink();
			}
			text.setValue(wValue);

			MIRReportingLib.addChildReportItem(page, text);
		} else if (wtype.equals("image")) {
			MIRReportText text = new MIRReportText();
			text.setName(wname);
			importWidgetDescription(text, style);
			text.setNativeId(wid);
			text.setNativeType(wtype);
			String wValue = wcontent;
			// When image content is null or empty, the image link becomes the text value.
			if (wValue == null || wValue.isEmpty()) {
				wValue = widget.getImageLink();
			}
			text.setValue(wValue);

			MIRReportingLib.addChildReportItem(page, text);
		} else if (wtype.equals("shape")) {
			// ignore
		} else {
			BLIB.DBG_DEBUG.log(log, new Object[] { "Unknown widget type: " + wtype });
		}
	}

	/**
	 * Builds a name for the filter and attaches the matching condition to the chart once for each
	 * data view whose model reference resolves. Example: column SALES.REGION, operator in,
	 * displays 'East' and 5 give "SALES.REGION in ('East', 5)". A display that is neither a String
	 * nor a Long adds nothing but its separator. With no values the name ends in "in " with a
	 * trailing space.
	 */
	private void importLocalFilter(LocalFilter localfilter, List<DataView> dataViews, MIRReportChart chart) {

		for (Iterator<?> iterator = dataViews.iterator(); iterator.hasNext();) {
			DataView dataView = (DataView) iterator.next();
			String modelRef = dataView.getModelRef();
			DataSource dataSource = exploration.getDataSource(modelRef);
			String id = localfilter.getColumnId();
			if (id != null && dataSource != null) {
				// This overload goes straight to the data source's connection and never redirects
				// to an embedded module, unlike the DataItem overload.
				MIRFeature feature = getColumn(id, dataSource);

				// build filter name
				String filterName = id + " " + localfilter.getOperator() + " ";
				List<LocalFilterValue> filterValues = localfilter.getValues();
				// The values list must be non-null.
				if (!filterValues.isEmpty()) {
					filterName += "(";
					for (int ii = 0; ii < filterValues.size(); ii++) {
						LocalFilterValue filterValue = filterValues.get(ii);
						if (ii > 0) {
							filterName += ", ";
						}
						Object display = filterValue.getDisplay();
						if (display instanceof String) {
							filterName += "'" + display + "'";
						} else if (display instanceof Long) {
							filterName += display.toString();
						}
					}
					filterName += ")";
				}

				// createFilter may return a condition already shared with another widget, and the
				// check below keeps the chart from listing it twice.
				MIRCondition mirc = createFilter(feature, filterName);
				if (!chart.containsCondition(mirc)) {
					chart.addCondition(mirc);
				}
			}
		}
	}

	/**
	 * Returns the MIR object for the filter defined on the specified feature.
	 * 
	 * @param feature
	 * @param filterName
	 * @return
	 */
	private MIRCondition createFilter(MIRFeature feature, String filterName) {
		// Reuses a report filter only when both its name matches and its condition maps from the
		// same column. The same name over a different column creates a second filter with that
		// name.
		MIRCondition condition = null;

		// check if filter already exists
		SortedSet<MIRClassifier> classifiers = report.getClassifiers();
		for (Iterator<MIRClassifier> iterator = classifiers.iterator(); iterator.hasNext();) {
			MIRClassifier classifier = iterator.next();
			if (classifier instanceof MIRFilter) {
				if (classifier.getName().equals(filterName)) {
					MIRFilter filter = (MIRFilter) classifier;
					SortedSet<MIRFeature> features = filter.getFeatures();
					// Filters created here always hold exactly one condition, so the first feature
					// is that condition.
					MIRCondition newCondition = (MIRCondition) features.first();
					MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(newCondition, true);
					if (featureMap.getSourceFeatures().contains(feature)) {
						condition = newCondition;
						break;
					}
				}
			}
		}

		// filter doesn't exist so create it
		if (condition == null) {
			// Each new filter holds one condition of the same name, and a feature map ties that
			// condition to the column.
			MIRFilter filter = new MIRFilter();
			filter.setName(filterName);
			report.addClassifier(filter);

			condition = new MIRCondition();
			condition.setName(filterName);
			condition.setNativeType("Report Filter");
			filter.addFeature(condition);

			// create feature map
			MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap(condition, true);
			// The operation text is the filter name, and the column becomes the single source
			// feature.
			featureMap.setOperation(filterName);
			MIRBridgeLib.addSourceFeature(featureMap, feature);
		}

		return condition;
	}

	private void importLayer(Layer layer, MIRReportChart chart) {
		// Each layer becomes a rectangle named by the layer type and placed directly under the
		// chart.
		MIRReportRectangle rectangle = new MIRReportRectangle();
		rectangle.setName(layer.getType());
		MIRReportingLib.addChildReportItem(chart, rectangle);

		// add layer to map
		layers.put(layer, rectangle);
	}

	private void importMapping(Mapping mapping, DataSet dataSet, MIRReportChart chart) {
		// <mapping columnId="FACT_RETAILER_SALES.RETAILER_CODE" label="Country"
		// slotType="key" sortOn="disabled" name="key0"/>

		String columnId = mapping.getColumnId();
		// The label becomes the field name and the slot type its native type.
		String label = mapping.getLabel();
		String slotType = mapping.getSlotType();

		// The data set route keys the store connection on the data set id.
		MIRFeature feature = getColumn(columnId, dataSet);

		MIRReportField field = new MIRReportField();
		field.setName(label);
		field.setNativeType(slotType);
		field.addFeature(feature);

		MIRReportingLib.addChildReportItem(chart, field);
	}

	private void importSlot(Slot slot, Widget widget, MIRReportChart chart) {
		// <slot name="Dimensions" role="dim0..15" renderer="dim0">
		// <dataItem id="D-19517b5d016" fun="unspecified" sortFun="asc" visid=""/>
		// </slot>

		String name = slot.getName();
		// A field nests under its layer's rectangle only when the slot names a layer that was
		// imported; otherwise it goes directly under the chart.
		String layerId = slot.getLayerId();

		Layer layer = null;
		MIRReportItem parentField = null;
		if (layerId != null && !layerId.isEmpty()) {
			SlotMapping slotMapping = widget.getSlotMapping();
			// The slot mapping is non-null here because importWidget calls importSlot only when
			// one exists.
			layer = slotMapping.getLayer(layerId);
			if (layer != null) {
				parentField = layers.get(layer);
			}
		}

		// add data items
		List<String> dataItems = slot.getDataItems();
		// Every data item is tried against every data view, so an item found in two views with
		// resolvable sources yields two fields, each named after the slot.
		for (Iterator<?> iterator = dataItems.iterator(); iterator.hasNext();) {
			String di = (String) iterator.next();

			List<DataView> dataViews = widget.getDataViews();
			for (Iterator<?> iterator2 = dataViews.iterator(); iterator2.hasNext();) {
				DataView dataView = (DataView) iterator2.next();
				String modelRef = dataView.getModelRef();
				DataSource dataSource = exploration.getDataSource(modelRef);
				DataItem dataItem = dataView.getDataItem(di);
				if (dataItem != null && dataSource != null) {
					// This overload may bind the field to the embedded module's connection instead
					// of the data source's.
					MIRFeature column = getColumn(dataItem, dataSource);

					MIRReportField field = new MIRReportField();
					field.setName(name);
					field.addFeature(column);

					if (parentField != null) {
						MIRReportingLib.addChildReportItem(parentField, field);
					} else {
						MIRReportingLib.addChildReportItem(chart, field);
					}
				}
			}
		}

	}

	/**
	 * Returns the storage connection representing the specified data set.
	 * 
	 * @param dataSet
	 * @return
	 */
	private MIRStoreConnection importDataSet(DataSet dataSet) {
		// Find-or-create keyed on native id across all of the model's store connections. A data
		// set and a data source with the same id therefore share one connection, with whichever
		// was created first keeping its name and type.
		MIRStoreConnection retVal = null;

		SortedSet<MIRStoreConnection> storeConnections = model.getStoreConnections();
		for (Iterator<MIRStoreConnection> iterator = storeConnections.iterator(); iterator.hasNext();) {
			MIRStoreConnection storeConnection = iterator.next();
			if (storeConnection.getNativeId().equals(dataSet.getId())) {
				retVal = storeConnection;
				break;
			}
		}

		if (retVal == null) {
			retVal = new MIRStoreConnection();
			retVal.setName(dataSet.getName());
			retVal.setNativeId(dataSet.getId());
			retVal.setNativeType(dataSet.getType());
			// Module data sets get a distinct store type; other types keep the default.
			if (dataSet.getType().equals("module")) {
				retVal.setStoreType((byte) 1);
			}
			model.addStoreConnection(retVal);
		}

		return retVal;
	}

	/**
	 * Returns the storage connection representing the specified data source.
	 * 
	 * @param ds
	 * @return
	 */
	private MIRStoreConnection importDataSource(DataSource ds) {
		// Same find-or-create as importDataSet, but the new connection also records the data
		// source's asset id as its connection string.
		MIRStoreConnection retVal = null;

		SortedSet<MIRStoreConnection> storeConnections = model.getStoreConnections();
		for (Iterator<MIRStoreConnection> iterator = storeConnections.iterator(); iterator.hasNext();) {
			MIRStoreConnection storeConnection = iterator.next();
			if (storeConnection.getNativeId().equals(ds.getId())) {
				retVal = storeConnection;
				break;
			}
		}

		if (retVal == null) {
			retVal = new MIRStoreConnection();
			retVal.setName(ds.getName());
			retVal.setNativeId(ds.getId());
			retVal.setNativeType(ds.getType());
			if (ds.getType().equals("module")) {
				retVal.setStoreType((byte) 1);
			}
			retVal.setConnection(ds.getAssetId());
			model.addStoreConnection(retVal);
		}

		return retVal;
	}

	/**
	 * Returns the storage connection representing the specified data source shaping
	 * object.
	 * 
	 * @param ds
	 * @return
	 */
	private MIRStoreConnection importDataSource(DataSourceShaping ds) {
		// Keyed by the embedded module id, and the connection is always typed as a module with the
		// module id as connection string.
		MIRStoreConnection retVal = null;

		SortedSet<MIRStoreConnection> storeConnections = model.getStoreConnections();
		for (Iterator<MIRStoreConnection> iterator = storeConnections.iterator(); iterator.hasNext();) {
			MIRStoreConnection storeConnection = iterator.next();
			if (storeConnection.getNativeId().equals(ds.getEmbeddedModuleId())) {
				retVal = storeConnection;
				break;
			}
		}

		if (retVal == null) {
			retVal = new MIRStoreConnection();
			retVal.setName(ds.getEmbeddedModuleName());
			retVal.setNativeId(ds.getEmbeddedModuleId());
			retVal.setNativeType("module");
			retVal.setStoreType((byte) 1);
			retVal.setConnection(ds.getEmbeddedModuleId());
			model.addStoreConnection(retVal);
		}

		return retVal;
	}

	private void configureDataSource(DataSource dataSource) {
		// Only data sources with shaping matter here; the first module seen for an id is kept, and
		// shaping without moser JSON registers nothing, which leaves later lookups on the data
		// source's own connection.
		final DataSourceShaping shaping = dataSource.getShaping();
		if (shaping != null) {
			String embeddedModuleId = shaping.getEmbeddedModuleId();
			String embeddedModuleName = shaping.getEmbeddedModuleName();
			JSONObject moser = shaping.getMoserJson();

			MBI_CEX.DETECTED_EMBEDDED_MODULE.log(log,
					new Object[] { dataSource.getName(), dataSource.getAssetId(), embeddedModuleName, embeddedModuleId });

			DataModule dataModule = embeddedModules.get(embeddedModuleId);
			if (dataModule == null) {
				if (moser != null) {
					dataModule = new DataModule(moser);
					embeddedModules.put(embeddedModuleId, dataModule);
				}
			}
		}
	}

	/**
	 * Finds/Creates the models and classfier elements to represent the specified
	 * DataItem.
	 * 
	 * @param dataItem
	 * @param dataSource
	 * @return
	 */
	private MIRFeature getColumn(DataItem dataItem, DataSource dataSource) {
		// The label is only passed through; the item id alone decides where the column lands.
		String dataItemName = dataItem.getItemLabel();
		String dataItemId = dataItem.getItemId();

		// The data source's connection is created even when it is replaced below, so it always
		// appears in the model.
		MIRStoreConnection connection = importDataSource(dataSource);

		DataModule dataModule = null;
		DataSourceShaping shaping = dataSource.getShaping();
		if (shaping != null) {
			String embeddedModuleId = shaping.getEmbeddedModuleId();
			dataModule = embeddedModules.get(embeddedModuleId);
			if (dataModule != null) {
				// The embedded module connection is used only when the module defines this data
				// item id.
				if (dataModule.getDataItem(dataItemId) != null) {
					connection = importDataSource(shaping);
				}
			}
		}

		return getColumn(dataItemId, dataItemName, connection);
	}

	/**
	 * Finds/Creates the models and classfier elements to represent the specified
	 * column .
	 * 
	 * @param columnName
	 * @param dataSource
	 * @return
	 */
	private MIRFeature getColumn(String columnName, DataSource dataSource) {
		// No label is available on this route, so the member name also becomes the display name.
		return getColumn(columnName, null, importDataSource(dataSource));
	}

	/**
	 * Finds/Creates the models and classfier elements to represent the specified
	 * column .
	 * 
	 * @param columnName
	 * @param dataSet
	 * @return
	 */
	private MIRFeature getColumn(String columnName, DataSet dataSet) {
		return getColumn(columnName, null, importDataSet(dataSet));
	}

	/**
	 * Finds/Creates the models and classfier elements to represent the specified
	 * column .
	 * 
	 * @param id
	 * @param name
	 * @param connection
	 * @return
	 */
	private MIRFeature getColumn(String id, String name, MIRStoreConnection connection) {
		// Splits the id at its first period. FACT_RETAILER_SALES.RETAILER_CODE gives classifier
		// FACT_RETAILER_SALES and member RETAILER_CODE; A.B.C gives classifier A and member B.C;
		// an id without a period, such as Total, lands in the Calculations classifier.
		String schemaName = "";
		String classifierName = "Calculations";
		String memberName = id;

		// attempt to extract classifier and member from id
		int firstPeriod = id.indexOf('.');
		if (firstPeriod != -1) {
			classifierName = id.substring(0, firstPeriod);
			memberName = id.substring(firstPeriod + 1);
		}

		// Every column of a connection goes into one package with the same fixed name, which
		// getSchema creates on first use.
		MIRConnectionPackage mircp = getSchema(connection, schemaName);
		MIRClassifier mirclassifier = getClassifier(mircp, classifierName);
		return getFeature(mirclassifier, memberName, null);
	}

	/**
	 * Matches existing features by physical name. A new feature takes the logical name when one is
	 * given and otherwise the physical name; callers here pass null, so name and physical name
	 * agree.
	 */
	private MIRFeature getFeature(MIRClassifier mirclassifier, String physicalName, String logicalName) {
		MIRFeature feature = null;
		SortedSet<MIRFeature> features = mirclassifier.getFeatures();
		for (Iterator<?> iterator = features.iterator(); iterator.hasNext();) {
			MIRFeature f2 = (MIRFeature) iterator.next();
			String physicalName2 = MIRBridgeLib.getPhysicalName(f2);
			if (physicalName2.equals(physicalName)) {
				feature = f2;
				break;
			}
		}

		if (feature == null) {
			feature = new MIRDimensionAttribute();
			if (logicalName == null || logicalName.isEmpty()) {
				feature.setName(physicalName);
			} else {
				feature.setName(logicalName);
			}
			feature.setPhysicalName(physicalName);
			mirclassifier.addFeature(feature);
			// Set after the add, so the position is 1-based: the third feature of a dimension gets
			// 3.
			feature.setPosition((short) mirclassifier.getFeatureCount());

			// New columns carry the shared undefined base type from getBaseType.
			feature.addType(getBaseType("undefined"));
		}
		return feature;
	}

	/**
	 * Looks for an existing classifier by exact name; anything else found under the package is
	 * skipped. Only when none matches does it create a new dimension.
	 */
	private MIRClassifier getClassifier(MIRConnectionPackage mircp, String name) {
		// lookup classifier by name
		MIRClassifier mirclassifier = null;
		SortedSet<MIRNamespaceElement> mirnes = mircp.getNamespaceElements();
		for (Iterator<?> iterator = mirnes.iterator(); iterator.hasNext();) {
			MIRNamespaceElement element = (MIRNamespaceElement) iterator.next();
			// 75 is the classifier instance type
			if (element.isInstanceOf((short) 75)) {
				String cName = element.getName();
				if (cName.equals(name)) {
					mirclassifier = (MIRClassifier) element;
					break;
				}
			}
		}

		// classifier does not exist so create it
		if (mirclassifier == null) {
			mirclassifier = new MIRDimension();
			mirclassifier.setName(name);
			mircp.addNamespaceElement(mirclassifier);
		}

		return mirclassifier;
	}

	/**
	 * Gets the base type from the model specified. If the model does not contain the
	 * specified base type, a new one will be created using the type specifier
	 * provided.
	 *
	 * @param type
	 *            The type specifier - if it does not exist it will be created
	 * @return the corresponding base type from the model
	 */
	private MIRBaseType getBaseType(String type) {
		// The type is normalized to its logical name before the cache lookup, so two spellings
		// with the same logical name share one base type, and each is added to the model only
		// once.
		String ltype = MIRBaseTypeList.getLogicalName(type);
		MIRBaseType baseType = baseTypes.get(ltype);
		if (baseType == null) {
			baseType = MIRTypeLib.createBaseType(ltype);
			model.addType(baseType);
			baseTypes.put(ltype, baseType);
		}

		return baseType;
	}

	private MIRConnectionPackage getSchema(MIRStoreConnection connection, String name) {
		// Packages are looked up by name on the connection and created on first use.
		MIRConnectionPackage mrcp = connection.getConnectionPackage(name);
		if (mrcp == null) {
			mrcp = new MIRConnectionPackage();
			mrcp.setName(name);
			connection.addConnectionPackage(mrcp);
		}
		return mrcp;
	}

	/**
	 * Parses the JSON 'file'.
	 * 
	 * @param file
	 *            JSON file
	 * @return A JSONObject representing the supplied JSON file
	 * @throws MIRException
	 *             If the file cannot be read or parsed
	 */
	private static JSONObject parseJsonFile(File file) throws MIRException {
		// A missing or empty file returns null without an exception. Read and syntax errors become
		// a MIRException carrying the path and the error text.
		JSONParser parser = new JSONParser();
		JSONObject json = null;
		InputStreamReader isr = null;
		FileInputStream fis = null;
		try {
			// Parse and import metadata
			if (file.exists() && file.length() > 0) {
				fis = new FileInputStream(file);
				isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
				// Decoding is fixed to UTF-8 whatever the platform default.
				Object parsed = parser.parse(isr);
				if (parsed instanceof JSONObject) {
					json = (JSONObject) parsed;
				}
			}
		} catch (IOException | ParseException e) {
			throw new MIRException(MBI_CEX.ERROR_PARSING_FILE.getMessage(new Object[] { file.getPath(), e.toString() }), e);
		} finally {
			// Errors while closing are ignored. Closing the reader already closes the stream, and
			// closing it a second time does no harm.
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}

		// return JSON representation of file contents
		return json;
	}

}
