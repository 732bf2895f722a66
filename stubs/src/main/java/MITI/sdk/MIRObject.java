/*
 * Stand-in for MIMB's model SDK (MITI.sdk): the base of the model objects. An object keeps what is set on it
 * and the objects added to it; its sorted sets keep the order in which the objects were created.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class MIRObject implements Comparable<MIRObject> {
	private static long created = 0;
	private final long number = ++created;
	private String name;
	private String nativeId;
	private String nativeType;
	private String description;
	private short position;
	private MIRObject parent;
	private List<MIRObject> children = new ArrayList<MIRObject>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNativeId() {
		return nativeId;
	}

	public void setNativeId(String nativeId) {
		this.nativeId = nativeId;
	}

	public String getNativeType() {
		return nativeType;
	}

	public void setNativeType(String nativeType) {
		this.nativeType = nativeType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPosition(short position) {
		this.position = position;
	}

	public MIRObject getParent() {
		return parent;
	}

	public List<MIRObject> getChildren() {
		return children;
	}

	protected void add(MIRObject child) {
		child.parent = this;
		children.add(child);
	}

	protected <T extends MIRObject> SortedSet<T> getChildren(Class<T> type) {
		SortedSet<T> set = new TreeSet<T>();
		for (MIRObject child : children) {
			if (type.isInstance(child)) {
				set.add(type.cast(child));
			}
		}
		return set;
	}

	@Override
	public int compareTo(MIRObject other) {
		return Long.compare(number, other.number);
	}
}
