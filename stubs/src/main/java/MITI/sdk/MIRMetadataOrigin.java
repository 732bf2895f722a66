/*
 * Stand-in for MIMB's model SDK (MITI.sdk): where an imported model comes from: its tool profile, format and source.
 */
package MITI.sdk;

public class MIRMetadataOrigin extends MIRObject {
	private String profileId;
	private String formatName;
	private String formatVersion;
	private String source;
	private String encoding;

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getFormatName() {
		return formatName;
	}

	public void setFormatName(String formatName) {
		this.formatName = formatName;
	}

	public String getFormatVersion() {
		return formatVersion;
	}

	public void setFormatVersion(String formatVersion) {
		this.formatVersion = formatVersion;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
}
