package com.lorsano.japaneseShared.conjugation;

import android.content.Context;

/**
 * Settings contract shared by the conjugation screens; implementations decide how values are
 * stored, and save() is the step that persists them.
 */
public interface AppSettings {
	public boolean isSoundEnabled();
	public boolean isAutoAdvance();
	public int getTextSize();
	public double getAccuracy();
	public String getTitle();
	public int getLevel();
	public String getLabel(Context context);
	public void reset();
	public Translation conjugate(Conjugation conjugation);
	public int compareSettings(AppSettings other);
	public void save();
	public void setDarkMode(boolean b);
	public int getRepeatCount();
	public boolean isFavorite(String verb);
	public void setScale(double multiplier);
	public void setRandomOrder(boolean b);
}
