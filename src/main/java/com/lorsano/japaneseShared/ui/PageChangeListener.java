/*
 * Keeps the action bar navigation in step with the pager and ends the action mode of every
 * SearchResultsFragment whenever the page changes.
 */
package com.lorsano.japaneseShared.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

import java.util.List;

class PageChangeListener extends SimpleOnPageChangeListener {

	final Search search;

	PageChangeListener(Search search) {
		this.search = search;
	}
		
	@Override
	public void onPageSelected(int position) {
		// Selection is guarded because the pager may have more pages than the action bar has
		// navigation items.
		if (search.getSupportActionBar().getNavigationItemCount() > position) {
			search.getSupportActionBar().setSelectedNavigationItem(position);
		}
		
		// When swiping, also finish the action mode of the result fragments
		FragmentManager fragmentManager = search.getSupportFragmentManager();
		// Every fragment held by the manager is checked, and only search result fragments are
		// affected.
		List<Fragment> fragments = fragmentManager.getFragments();
		for (Fragment fragment : fragments) {
			if (fragment instanceof SearchResultsFragment) {
				SearchResultsFragment resultsFragment = (SearchResultsFragment) fragment;
				resultsFragment.finishActionMode();
			}
		}
	}
}
