/*
 * Plugs this app's dictionary and row adapter into the shared search results fragment. getItems
 * hands over the dictionary list and wraps an IOException in a RuntimeException. getItemPosition
 * reads the word id that SearchItemAdapter stores in each row's view holder tag.
 */
package com.lorsano.jlptVocabulary;

import android.widget.ArrayAdapter;

import com.lorsano.japaneseShared.ui.SearchItemLinearLayout;
import com.lorsano.japaneseShared.ui.SearchResultsFragment;

import java.io.IOException;
import java.util.ArrayList;

public class SearchFragment extends SearchResultsFragment
{
	@Override
	protected ArrayAdapter createAdapter(ArrayList items, boolean showTranslation, boolean showReadings) 
    {
		return new SearchItemAdapter(getActivity(), R.layout.search_item, items, showTranslation, showReadings);    	
    }
    
	@Override
    protected ArrayList getItems() 
    {
    	try
    	{
    		return JlptVocabularyApplication.getDictionary();
    	}
    	catch (IOException e)
    	{
    		throw new RuntimeException(e);
    	}
    }
    
    @Override
	protected int getItemPosition(SearchItemLinearLayout searchItemLinearLayout) 
	{
		return ((SearchItemViewHolder)searchItemLinearLayout.getTag()).wordId;
	}    
}
