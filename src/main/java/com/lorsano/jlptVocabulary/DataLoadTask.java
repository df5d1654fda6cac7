/*
 * Loads the dictionary on an AsyncTask background thread, then on the UI thread notifies whichever
 * activity is attached to the owning fragment at that moment. No data passes between the two
 * steps, and the result is always null.
 */
package com.lorsano.jlptVocabulary;

import android.os.AsyncTask;

import java.io.IOException;

public class DataLoadTask extends AsyncTask<Void, Void, Void> 
{
    final DataLoadFragment fragment;
    
    public DataLoadTask(DataLoadFragment activity) 
    {
        this.fragment = activity;
    }

	protected Void doInBackground(Void... params)
	{
        return loadData(params);	
	}
	
    @Override
    protected void onPostExecute(Void results) 
    {
        notifyLoaded(results);
    }

    // Load the dictionary
    protected Void loadData(Void... params)
    {        
		try
		{
			JlptVocabularyApplication.getDictionary(); // make sure to load main dictionary in background
			return null;
		}
		catch (IOException e)
		{
			// An IOException escapes doInBackground unchecked, so a failed load never reaches
			// notifyLoaded.
			throw new RuntimeException(e);
		}
    }
    	
    protected void notifyLoaded(Void result) 
    {         
        if (fragment.listener != null) 
        {
            // Success!
            fragment.listener.onDataLoaded();
        }
    }
}
