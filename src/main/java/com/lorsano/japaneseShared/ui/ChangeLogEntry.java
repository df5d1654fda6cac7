/*
 * Plain holder for one change log row: a version label and its description of changes.
 */
package com.lorsano.japaneseShared.ui;

public class ChangeLogEntry {
	
	public String version;
	
	public String changes;
	
	public ChangeLogEntry(String version, String changes) {
		this.version = version;
		this.changes = changes;
	}
}
