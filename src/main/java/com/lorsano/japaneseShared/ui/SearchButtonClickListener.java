/*
 * Search button handler that first ends any open action mode on the results fragment and then runs
 * a new search.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener
{
	final SearchResultsFragment fragment;
	SearchButtonClickListener(SearchResultsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.finishActionMode();
		fragment.performSearch();
	}
}
