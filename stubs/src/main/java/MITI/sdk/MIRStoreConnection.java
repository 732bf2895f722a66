/*
 * Stand-in for MIMB's model SDK (MITI.sdk): a connection to a store of data, with its packages.
 */
package MITI.sdk;

public class MIRStoreConnection extends MIRObject {
	private byte storeType;
	private String connection;

	public void setStoreType(byte storeType) {
		this.storeType = storeType;
	}

	public void setConnection(String connection) {
		this.connection = connection;
	}

	public MIRConnectionPackage getConnectionPackage(String name) {
		for (MIRConnectionPackage connectionPackage : getChildren(MIRConnectionPackage.class)) {
			if (connectionPackage.getName().equals(name)) {
				return connectionPackage;
			}
		}
		return null;
	}

	public void addConnectionPackage(MIRConnectionPackage connectionPackage) {
		add(connectionPackage);
	}
}
