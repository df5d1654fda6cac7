/*
 * Moves the search pager to the page matching the tab that was selected. Reselecting or
 * unselecting a tab does nothing.
 */
package com.lorsano.japaneseShared.ui;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar.Tab;
import android.support.v7.app.ActionBar.TabListener;

class SearchTabListener implements TabListener {

	final Search search;

	SearchTabListener(Search search) {
		this.search = search;
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		search.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
	}
}
