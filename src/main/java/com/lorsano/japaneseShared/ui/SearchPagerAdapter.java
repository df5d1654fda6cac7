/*
 * Supplies the three search tabs: All, Favourite and Blocked. For each position getItem creates a
 * new results fragment through the Search screen and passes the list type plus the current JLPT
 * and learning progress filters in an arguments bundle whose keys match those read by
 * SearchResultsFragment.onCreate. Only the All tab receives the search phrase.
 */
package com.lorsano.japaneseShared.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorsano.japaneseShared.StringResources;

public class SearchPagerAdapter extends FragmentPagerAdapter
{
	final Search search;
	public SearchPagerAdapter(Search search, FragmentManager fm)
	{
		super(fm);
		this.search = search;
	}

	@Override
	public Fragment getItem(int position)
	{
		SearchResultsFragment fragment = search.createSearchFragment();
		Bundle bundle = new Bundle();
		FilterMode filterMode = null;
		switch(position)
		{
			case 0:
				filterMode = FilterMode.All;
				if(search.searchPhrase != null)
					bundle.putString("BUNDLE_SEARCH_PHRASE", search.searchPhrase);
				break;
			case 1:
				filterMode = FilterMode.Favourite;
				break;
			case 2:
				filterMode = FilterMode.Blocked;
				break;
		}

		// The fragment parses this string with FilterMode.valueOf, so it has to be the constant's
		// name.
		bundle.putString("BUNDLE_LIST_TYPE", filterMode.toString());
		bundle.putSerializable("BUNDLE_JLPT_LEVEL", search.jlptFilter);
		bundle.putSerializable("BUNDLE_LEARNING_PROGRESS", search.learningProgressFilter);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getCount()
	{
		// Must match the positions handled in getItem and getPageTitle.
		return 3;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		switch(position)
		{
			case 0:
				return search.getResources().getString(StringResources.search_tabAll);
			case 1:
				return search.getResources().getString(StringResources.search_tabFavourite);
			case 2:
				return search.getResources().getString(StringResources.search_tabBlocked);
		}
		// Positions outside 0 to 2 get an empty title.
		return "";
	}
}
