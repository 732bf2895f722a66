/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a model imported by a bridge, with its packages, store connections, types and origin.
 */
package MITI.sdk;

import java.util.SortedSet;

public class MIRStoreModel extends MIRObject {
	private byte storeType;

	public void setStoreType(byte storeType) {
		this.storeType = storeType;
	}

	public void addDesignPackage(MIRDesignPackage designPackage) {
		add(designPackage);
	}

	public SortedSet<MIRStoreConnection> getStoreConnections() {
		return getChildren(MIRStoreConnection.class);
	}

	public void addStoreConnection(MIRStoreConnection storeConnection) {
		add(storeConnection);
	}

	public void addType(MIRBaseType type) {
		add(type);
	}

	public void addMetadataOrigin(MIRMetadataOrigin metadataOrigin) {
		add(metadataOrigin);
	}
}
