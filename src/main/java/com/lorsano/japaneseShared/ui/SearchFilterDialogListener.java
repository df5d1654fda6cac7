/*
 * Applies the learning progress choices from a multi-choice dialog. The checked rows of the
 * dialog's list are copied into the Search screen's learning progress filter, saved to the
 * "search" shared preferences, and then a new search is run so the results use the new filter.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.ListView;

class SearchFilterDialogListener implements OnClickListener
{
	final Search search;

	SearchFilterDialogListener(Search search)
	{
		this.search = search;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		ListView list = ((AlertDialog) dialog).getListView();
		// Row 0 is not read here: rows 1 to 6 map to stars0 to stars5, so the row index is the
		// star count plus one.
		search.learningProgressFilter.stars0 = list.isItemChecked(1);
		search.learningProgressFilter.stars1 = list.isItemChecked(2);
		search.learningProgressFilter.stars2 = list.isItemChecked(3);
		search.learningProgressFilter.stars3 = list.isItemChecked(4);
		search.learningProgressFilter.stars4 = list.isItemChecked(5);
		search.learningProgressFilter.stars5 = list.isItemChecked(6);

		SharedPreferences sharedPref = search.getSharedPreferences("search", Context.MODE_PRIVATE);
		// If no preferences object is returned, the filter still changes in memory for this search
		// but is not saved.
		if (sharedPref != null)
		{
			Editor sharedPrefEditor = sharedPref.edit();
			sharedPrefEditor.putBoolean("learning_progress_0", search.learningProgressFilter.stars0);
			sharedPrefEditor.putBoolean("learning_progress_1", search.learningProgressFilter.stars1);
			sharedPrefEditor.putBoolean("learning_progress_2", search.learningProgressFilter.stars2);
			sharedPrefEditor.putBoolean("learning_progress_3", search.learningProgressFilter.stars3);
			sharedPrefEditor.putBoolean("learning_progress_4", search.learningProgressFilter.stars4);
			sharedPrefEditor.putBoolean("learning_progress_5", search.learningProgressFilter.stars5);
			// commit writes synchronously, so the saved values are in place before performSearch
			// runs.
			sharedPrefEditor.commit();
		}

		search.performSearch();
	}

}
