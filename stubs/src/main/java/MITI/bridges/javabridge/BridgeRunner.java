/*
 * Stand-in for MIMB (the Meta Integration Model Bridge host): runs the Cognos exploration import bridge as the
 * host does. Its arguments are the bridge's options as Name=value (File=dashboard.json): it tests them, runs the
 * import and prints the model as an indented tree. With no argument it prints the bridge's description and option.
 */
package MITI.bridges.javabridge;

import java.util.ArrayList;
import java.util.List;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.cognos.exploration.Import.MIRCognosExplorationImport;
import MITI.literals.CognosExplorationImportLiterals;
import MITI.messages.MIRCognosExploration.MBI_CEX;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRReportChart;
import MITI.sdk.MIRReportField;
import MITI.sdk.MIRReportText;

public class BridgeRunner {
	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println(CognosExplorationImportLiterals.get("bridge_spec_cognosexploration_import_description"));
			System.out.println();
			System.out.println(MBI_CEX.BP_FILE.getName() + ": " + MBI_CEX.BP_FILE.getDescription());
			return;
		}
		BridgeOptions options = new BridgeOptions();
		for (String arg : args) {
			String[] pair = arg.split("=", 2);
			options.setValue(pair[0], pair.length > 1 ? pair[1] : "");
		}
		try {
			MIRCognosExplorationImport bridge = new MIRCognosExplorationImport();
			bridge.test(options);
			System.out.print(toTree(bridge.run(options), ""));
		} catch (MIRException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/*
	 * Each object on a line: its kind, name, native type and value, then the features or filters that it uses
	 */
	public static String toTree(MIRObject object, String indent) {
		StringBuilder tree = new StringBuilder(indent);
		tree.append(object.getClass().getSimpleName().substring(3)).append(" '").append(object.getName()).append("'");
		if (object.getNativeType() != null) {
			tree.append(" [").append(object.getNativeType()).append("]");
		}
		if (object instanceof MIRReportText) {
			tree.append(" = ").append(((MIRReportText)object).getValue());
		} else if (object instanceof MIRMetadataOrigin) {
			MIRMetadataOrigin origin = (MIRMetadataOrigin)object;
			tree.append(" = ").append(origin.getFormatName()).append(" ").append(origin.getFormatVersion()).append(" ").append(origin.getSource());
		}
		List<String> uses = new ArrayList<String>();
		if (object instanceof MIRReportField) {
			for (MIRFeature feature : ((MIRReportField)object).getFeatures()) {
				uses.add(getPath(feature));
			}
		} else if (object instanceof MIRCondition) {
			MIRFeatureMap featureMap = MIRBridgeLib.getDestinationOfFeatureMap((MIRCondition)object, false);
			for (MIRFeature feature : featureMap.getSourceFeatures()) {
				uses.add(getPath(feature));
			}
		} else if (object instanceof MIRReportChart) {
			for (MIRCondition condition : ((MIRReportChart)object).getConditions()) {
				uses.add("filter '" + condition.getName() + "'");
			}
		}
		if (!uses.isEmpty()) {
			tree.append(" uses ").append(String.join(", ", uses));
		}
		tree.append("\n");
		for (MIRObject child : object.getChildren()) {
			tree.append(toTree(child, indent + "  "));
		}
		return tree.toString();
	}

	// connection/classifier.feature
	private static String getPath(MIRFeature feature) {
		MIRObject classifier = feature.getParent();
		return classifier.getParent().getParent().getName() + "/" + classifier.getName() + "." + feature.getName();
	}
}
