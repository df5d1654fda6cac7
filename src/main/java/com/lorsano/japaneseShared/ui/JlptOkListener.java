/*
 * When the JLPT dialog is confirmed, copies the checked levels 1 to 5 into the Search filter. It
 * stores them under jlpt_1 to jlpt_5 in the "search" preferences, then refreshes the search
 * fragments. Row 0 (All) is not stored, since it follows from the five levels.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ListView;

class JlptOkListener implements DialogInterface.OnClickListener {

	final Search search;
	
	JlptOkListener(Search search) {
		this.search = search;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        search.jlptFilter.jlpt1 = listView.isItemChecked(1);
        search.jlptFilter.jlpt2 = listView.isItemChecked(2);
        search.jlptFilter.jlpt3 = listView.isItemChecked(3);
        search.jlptFilter.jlpt4 = listView.isItemChecked(4);
        search.jlptFilter.jlpt5 = listView.isItemChecked(5);
        
        SharedPreferences prefs = search.getSharedPreferences("search", Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("jlpt_1", search.jlptFilter.jlpt1);
            editor.putBoolean("jlpt_2", search.jlptFilter.jlpt2);
            editor.putBoolean("jlpt_3", search.jlptFilter.jlpt3);
            editor.putBoolean("jlpt_4", search.jlptFilter.jlpt4);
            editor.putBoolean("jlpt_5", search.jlptFilter.jlpt5);
            // commit writes synchronously, so the values are stored before the fragments refresh.
            editor.commit();
        }
        
        search.refreshFragments();
	}
}
