/*
 * Lists the three filter modes All, Favourite and Blocked, with no behaviour of their own.
 */
package com.lorsano.japaneseShared.ui;

public enum FilterMode {
	All,
	Favourite,
	Blocked
}
