package com.lorsano.japaneseShared.ui;

import com.lorsano.japaneseShared.conjugation.AppSettings;

import java.util.Comparator;

/**
 * Orders by getMatchType ascending; ties fall back to compareKana.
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
		if (o1.getMatchType() > o2.getMatchType()) {
			return 1;
		}
		// Equal match types delegate to compareKana; otherwise o1 is smaller and sorts first.
		return o1.getMatchType() == o2.getMatchType() ? o1.compareKana(o2) : -1;
	}
	
}
