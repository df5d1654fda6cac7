/*
 * Starts a background dictionary load from a retained fragment and reports completion to the host
 * activity. The instance survives activity re-creation, so the task keeps pointing at it while
 * listener is replaced on attach and cleared on detach.
 */
package com.lorsano.jlptVocabulary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class DataLoadFragment extends Fragment 
{
	DataLoadListener listener;
	private DataLoadTask loadTask;

    @Override
    public void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        // Fails with ClassCastException unless the host activity implements DataLoadListener.
        listener = (DataLoadListener) activity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Do not destroy this when activity is re-created
        setRetainInstance(true);
        
        if (JlptVocabularyApplication.isDictionaryLoaded() == false)
        {
            // Start the task
            loadTask = new DataLoadTask(DataLoadFragment.this);
            loadTask.execute(null, null, null);
        }
    }
    
    @Override
    public void onDetach() 
    {
        super.onDetach();
        // Cleared so a load that finishes between activities is not delivered to a destroyed one;
        // DataLoadTask checks for null before calling.
        listener = null;
    }
}
