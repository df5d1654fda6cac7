/*
 * Opens the detail view for a tapped result row. The row's item is looked up in the fragment's
 * full item list, and that index is passed to the fragment's openDetailListener; if the item is
 * not found, a failure toast is shown.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.conjugation.AppSettings;

class SearchItemClickListener implements OnItemClickListener
{
	final SearchResultsFragment fragment;
	SearchItemClickListener(SearchResultsFragment fragment)
	{
		this.fragment =fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
							View view, int position, long id)
	{
		ListView listView = (ListView) parent;
		AppSettings res = (AppSettings) ((ArrayAdapter) listView.getAdapter()).getItem(position);

		// The index comes from the full getItems list, not the adapter position: when filtered,
		// row 0 may be item 42 of the full list. indexOf gives -1 when the item is absent, which
		// leads to the toast.
		int level = fragment.getItems().indexOf(res);
		if (level >= 0 && level < fragment.getItems().size())
		{
			fragment.openDetailListener.onValue(level);
		}
		else
		{
			UiUtils.showToast(fragment.getActivity(), StringResources.failedToOpenItem);
		}
	}
}
