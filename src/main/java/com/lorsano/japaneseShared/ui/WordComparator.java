package com.lorsano.japaneseShared.ui;

import com.lorsano.japaneseShared.conjugation.AppSettings;

import java.util.Comparator;

/**
 * Orders by getTextSize ascending; ties fall back to compareSettings.
 */
class WordComparator implements Comparator {
	
	final SearchResultsFragment owner;
	
	WordComparator(SearchResultsFragment owner) {
		this.owner = owner;
	}
	
	public int compare(Object lhs, Object rhs) {
		return compareEntries((AppSettings) lhs, (AppSettings) rhs);
	}
	
	public int compareEntries(AppSettings o1, AppSettings o2) {
		if (o1.getTextSize() > o2.getTextSize()) {
			return 1;
		}
		// Equal sizes delegate to compareSettings; otherwise o1 is smaller and sorts first.
		return o1.getTextSize() == o2.getTextSize() ? o1.compareSettings(o2) : -1;
	}
	
}
