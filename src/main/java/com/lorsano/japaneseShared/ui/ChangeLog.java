/*
 * Shows change-log entries in a list through ChangeLogAdapter, and binds the ad container that
 * SharedActivity fills while the screen is resumed.
 */
package com.lorsano.japaneseShared.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.IdRes;

import java.util.ArrayList;

public class ChangeLog extends SharedActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.change_log);
		
		adContainer = (LinearLayout)findViewById(IdRes.changeLog_adView);
		ListView list = (ListView)findViewById(IdRes.changeLog_list);
		ArrayList items = getChangeLogItems();
		// A null list leaves the ListView with no adapter, so the screen stays empty.
		if(items != null)
			list.setAdapter(new ChangeLogAdapter(this, LayoutRes.change_log_item, items));	
	}
	
	/**
	 * Returns null here, so entries appear only when a subclass overrides this with its own list.
	 */
	protected ArrayList getChangeLogItems()
	{
		return null;
	}
}
