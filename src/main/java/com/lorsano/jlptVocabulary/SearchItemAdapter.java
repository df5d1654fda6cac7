/*
 * Binds vocabulary words to search result rows. Each row has up to two kanji/reading lines, a
 * translation, a JLPT label, a learning-progress rating and a star or blocked mark. Rows are
 * recycled through a SearchItemViewHolder kept in the view tag, so every bind rewrites each widget
 * it touches. showTranslation and showReadings are read on each bind; onToggled changes the
 * former, and the change applies to rows bound after the call. Item ids are word ids and are
 * declared stable.
 */
package com.lorsano.jlptVocabulary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.ui.UiUtils;
import com.lorsano.japaneseShared.ui.ToggleListener;
import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import java.util.ArrayList;

public class SearchItemAdapter extends ArrayAdapter implements ToggleListener 
{
    /**
     * The same list is given to the superclass; getView and getItemId index into it directly.
     */
    private ArrayList items;
    public boolean showTranslation, showReadings;

    public SearchItemAdapter(Context context, int textViewResourceId, ArrayList items, boolean _showTranslation, boolean _showReadings) 
    {
            super(context, textViewResourceId, items);
            this.items = items;
            showTranslation = _showTranslation;
            showReadings = _showReadings;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
       View view = convertView;
        // Only a freshly inflated row gets a holder; a recycled convertView already carries one in
        // its tag.
        if (view == null) 
        {
            LayoutInflater vi = (LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.search_item, parent, false);
            
            SearchItemViewHolder holder = new SearchItemViewHolder();
            holder.kanaRomajiText = (TextView)view.findViewById(R.id.searchItem_textView_kanaRomaji);
            holder.kanjiText = (TextView)view.findViewById(R.id.searchItem_textView_kanji);
            holder.secondRowLayout = (LinearLayout)view.findViewById(R.id.searchItem_linearLayout_2ndRow);
            holder.kanaRomajiText2 = (TextView)view.findViewById(R.id.searchItem_textView_kanaRomaji2);
            holder.kanjiText2 = (TextView)view.findViewById(R.id.searchItem_textView_kanji2);
            holder.translationText = (TextView)view.findViewById(R.id.searchItem_textView_translation);
            holder.jlptLevelText = (TextView)view.findViewById(R.id.searchItem_textView_jlptLevel);
            holder.learningProgressBar = (RatingBar)view.findViewById(R.id.searchItem_ratingBar_learningProgress);
            holder.markedImage = (ImageView)view.findViewById(R.id.searchItem_imageView_marked);
            view.setTag(holder);
        }
               
        // A null entry leaves the view untouched, so a recycled row would still show its previous
        // word.
        VocabularyWord word = (VocabularyWord) items.get(position);
        if (word != null) 
        {
        	SearchItemViewHolder holder = (SearchItemViewHolder)view.getTag();
        	// Stored so SearchFragment.getItemPosition can map a tapped row back to its word.
        	holder.wordId = word.getWordId();
        	
        	/////////////////////////////////////////
            // Use the first kanji and the first
            // set of reading for the first row
        	/////////////////////////////////////////
        	if (holder.kanjiText != null)
            	holder.kanjiText.setText(word.kanji.get(0));
        	        	
            String kanaReading = "";
            
        	if (holder.kanaRomajiText != null)
        	{
        		// The kana is shown only when it differs from the kanji, so kana-only words don't
        		// repeat. For example, kanji 水, kana みず and romaji mizu give "みず  mizu" with
        		// readings on, while kanji and kana both ここ give just "koko".
        		if (!word.kana.get(0).equals(word.kanji.get(0)))
        			kanaReading = word.kana.get(0) + "  ";
        	}
        	
        	if (showReadings)
        	{
        		kanaReading += word.romaji.get(0);
        	}
        	holder.kanaRomajiText.setText(kanaReading);
        	
        	/////////////////////////////////////////
            // If there is more than one kanji or
        	// kana, the second row uses the second
        	// set of readings
        	/////////////////////////////////////////
            if (word.kanji.size() <= 1 && word.kana.size() <= 1) // hide this row if theres only one kanji and one kana
            {
            	holder.secondRowLayout.setVisibility(View.GONE); 
            }
            else
            {
            	// Each part starts from index 0 and takes index 1 only where that list has a
            	// second entry. Romaji follows the kana index, so romaji needs a second entry
            	// whenever kana does. For example, kanji [会う, 逢う] with kana [あう] shows 逢う over あう
            	// with romaji[0].
            	String row2Kanji = word.kanji.get(0);
            	String row2Kana = word.kana.get(0);
            	String row2Romaji = word.romaji.get(0);
            	
            	if (word.kanji.size() > 1)
            		row2Kanji = word.kanji.get(1);
            	if (word.kana.size() > 1)
                {
                	row2Kana = word.kana.get(1);
                	row2Romaji = word.romaji.get(1);
                }

            	if (holder.kanjiText2 != null)
                	holder.kanjiText2.setText(row2Kanji);
            	
                String row2KanaReading = "";
                
            	if (holder.kanaRomajiText != null)
            	{
            		// Same rule as the first row: the kana is dropped when it equals this row's
            		// kanji.
            		if (!row2Kana.equals(row2Kanji))
            			row2KanaReading = row2Kana + "  ";
            	}
            	
            	if (showReadings)
            	{
            		row2KanaReading += row2Romaji;
            	}
            	holder.kanaRomajiText2.setText(row2KanaReading);
                
            	// Set on every bind because a recycled row may have been hidden.
            	holder.secondRowLayout.setVisibility(View.VISIBLE);
            }
            
            if (holder.translationText != null)
            {
            	if (!showTranslation)
            		holder.translationText.setText(" "); // need to reset it for recycled view
            	else
            		holder.translationText.setText(word.getTranslation(parent.getContext()) + " ");
            }
            
        	UiUtils.setJlptLabel(holder.jlptLevelText, word.jlptLevel);
        	
            // learning progress
			holder.learningProgressBar.setRating((float) word.strength);
            
            // Starred wins over ignored when both are set.
            if (word.isStarred()) // star
            {
				holder.markedImage.setVisibility(View.VISIBLE);
				holder.markedImage.setImageResource(R.drawable.favourite_star);
            }
            else if (word.isIgnored())
            {
				holder.markedImage.setVisibility(View.VISIBLE);
				holder.markedImage.setImageResource(R.drawable.blocked);
            }
            else
            {
            	// INVISIBLE keeps the icon's space in the row. The image is also reset to the
            	// star, so a recycled row does not keep the blocked image.
            	holder.markedImage.setVisibility(View.INVISIBLE);
            	holder.markedImage.setImageResource(R.drawable.favourite_star);
            }
        }
        return view;
    }

	@Override
	public void onToggled(boolean showTranslation) 
	{
		// No redraw is triggered here; rows pick up the new value when they are next bound.
		this.showTranslation = showTranslation;
	}
 
    // the word id serves as a stable item id
    @Override
    public long getItemId(int position) 
    {
    	// Casts each item to AppSettings, so the list must hold objects that are both
    	// VocabularyWord (for getView) and AppSettings.
    	return ((AppSettings)items.get(position)).getWordId();
    }
    
    @Override
    public boolean hasStableIds() 
    {
        // Promises that an item keeps the same id across data changes, which holds only if word
        // ids are unique and fixed per word.
        return true;
    }
}
