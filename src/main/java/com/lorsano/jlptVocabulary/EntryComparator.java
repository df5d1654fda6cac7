/*
 * Orders settings objects by title, ignoring case, so "apple" sorts before "Banana". Any argument
 * that is not an AppSettings throws ClassCastException.
 */
package com.lorsano.jlptVocabulary;

import com.lorsano.japaneseShared.conjugation.AppSettings;

import java.util.Comparator;

class EntryComparator implements Comparator
{
	@Override
	public int compare(Object arg0, Object arg1) 
	{
		return compareEntries((AppSettings)arg0, (AppSettings)arg1);
	}
	
	public int compareEntries(AppSettings w1, AppSettings w2)
	{
		return w1.getTitle().compareToIgnoreCase(w2.getTitle());
	}
}
