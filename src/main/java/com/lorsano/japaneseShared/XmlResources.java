package com.lorsano.japaneseShared;

/**
 * Companion to StringResources for the xml resource type, whose identifiers carry the type byte
 * 0x05.
 */
public final class XmlResources {

	/**
	 * Must match the build-assigned identifier of the preferences XML.
	 */
	public static final int preferences=2131034113;
}
