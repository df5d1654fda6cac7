/*
 * Direction of a transfer: database copied out, or copied back in.
 */
package com.lorsano.japaneseShared.data;

public enum SyncItem {
	Backup, Restore
}
