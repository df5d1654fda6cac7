package com.lorsano.japaneseShared.conjugation;

import android.content.Context;

/**
 * An entry that the shared search, quiz and statistics screens work on: its id, JLPT level,
 * accuracy (learning progress), the starred (favourite) and ignored (blocked) flags, and how it
 * matches a search phrase. The setters and toggles change it in memory only.
 */
public interface AppSettings {
	public boolean isStarred();
	public boolean isIgnored();
	public int getMatchType();
	public double getAccuracy();
	public String getTitle();
	public int getWordId();
	public String getTranslation(Context context);
	public void toggleStarred();
	public Translation conjugate(Conjugation conjugation);
	public int compareKana(AppSettings other);
	public void toggleIgnored();
	public void setStarred(boolean starred);
	public int getJlptLevel();
	public boolean matches(String filter);
	public void setAccuracy(double accuracy);
	public void setIgnored(boolean ignored);
}
