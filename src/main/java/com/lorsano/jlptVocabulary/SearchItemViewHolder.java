/*
 * Caches one search row's child views so SearchItemAdapter looks them up once per inflated row.
 * wordId is rewritten on every bind and read by SearchFragment.
 */
package com.lorsano.jlptVocabulary;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class SearchItemViewHolder 
{
	public TextView kanaRomajiText;
	public TextView kanjiText;
	public LinearLayout secondRowLayout;
	public TextView kanjiText2;
	public TextView kanaRomajiText2;
	public TextView translationText; 
	public RatingBar learningProgressBar;
	public ImageView markedImage;
	public TextView jlptLevelText; 
	
	public int wordId; // the id of word
}
