/*
 * Tabbed search screen: three action-bar tabs (all, favourite, blocked) are kept in step with a
 * ViewPager by listener classes. JLPT-level and learning-progress filters are loaded from the
 * "search" preferences in onCreate and reset and saved by clearFilters. performSearch applies the
 * filter and phrase only to SearchResultsFragment instances whose list type is FilterMode.All.
 * Choosing a result in onValue starts a detail activity in single-pane layouts or replaces the
 * detail pane in dual-pane ones. The page index survives stop and restart through currentPage, and
 * activity recreation through the saved state.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBar.TabListener;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorsano.japaneseShared.ArrayRes;
import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.MenuRes;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.conjugation.Progress;
import com.lorsano.japaneseShared.conjugation.ProgressFlags;

import java.util.List;

public class Search extends SharedActivity implements CompletionListener, ValueListener {

	protected SearchPagerAdapter pagerAdapter;
	protected ViewPager viewPager;
	/**
	 * Written in onStop and onRestoreInstanceState, and read back in onResume and onRestart to
	 * return to the same tab.
	 */
	protected int currentPage;
	protected ActionBar actionBar;
	/**
	 * True only when the top layout's tag is exactly the string "dual"; an untagged layout leaves
	 * it false.
	 */
	protected boolean dualPane;
	protected RelativeLayout detailLayout;
	
	/**
	 * Both filters start with every flag true and are then overwritten from preferences;
	 * clearFilters sets them all back to true.
	 */
	protected ProgressFlags jlptFilter;
	protected Progress learningProgressFilter;

	/**
	 * Restored from saved state in onCreate and handed to the All fragment by performSearch.
	 */
	String searchPhrase;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.search);
		
		adContainer = (LinearLayout)findViewById(IdRes.search_adView);
		// 7 is below 100, so on pre-Honeycomb devices setupBackground also makes the image mostly
		// transparent.
		setupBackground(7);

		viewPager = (ViewPager)findViewById(IdRes.search_pager);
		RelativeLayout search_topLayout = (RelativeLayout)findViewById(IdRes.search_topLayout);
		if(search_topLayout.getTag() != null)
			dualPane = ((String)search_topLayout.getTag()).equals("dual");
		
		// The layout offers two panes but this class reports no detail pane, so the detail area is
		// hidden and the pager is given weight 2 to fill the row.
		if(dualPane && !hasDetailPane())
		{
			detailLayout = (RelativeLayout) findViewById(IdRes.search_detail);
			detailLayout.setVisibility(View.GONE);
			viewPager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 2));    
		}
		
		jlptFilter = new ProgressFlags(true, true, true, true, true);
		learningProgressFilter = new Progress(true, true, true, true, true, true);
		// Any key missing from the preferences defaults to true, so on first run nothing is
		// filtered out.
		SharedPreferences prefs = getSharedPreferences("search", Context.MODE_PRIVATE); 
        if (prefs != null) {
        	jlptFilter.jlpt1 = prefs.getBoolean("jlpt_1", true);
        	jlptFilter.jlpt2 = prefs.getBoolean("jlpt_2", true);
        	jlptFilter.jlpt3 = prefs.getBoolean("jlpt_3", true);
        	jlptFilter.jlpt4 = prefs.getBoolean("jlpt_4", true);
        	jlptFilter.jlpt5 = prefs.getBoolean("jlpt_5", true);

        	learningProgressFilter.stars0 = prefs.getBoolean("learning_progress_0", true);
        	learningProgressFilter.stars1 = prefs.getBoolean("learning_progress_1", true);
        	learningProgressFilter.stars2 = prefs.getBoolean("learning_progress_2", true);
        	learningProgressFilter.stars3 = prefs.getBoolean("learning_progress_3", true);
        	learningProgressFilter.stars4 = prefs.getBoolean("learning_progress_4", true);
        	learningProgressFilter.stars5 = prefs.getBoolean("learning_progress_5", true);
        }
		// Only the phrase is read here; the page number is restored separately in
		// onRestoreInstanceState.
		if (savedInstanceState != null) 
			searchPhrase = savedInstanceState.getString("STATE_SEARCH_PHRASE_ALL");
		
		if(!UiUtils.getBooleanPref(this, "PREFERENCES_FAVOURITE_BLOCKED_EXPLANATION", false))
		{
			// The flag is saved before the dialog is shown, so the explanation appears once even
			// if the dialog is dismissed at once.
			UiUtils.setBooleanPref(this, "PREFERENCES_FAVOURITE_BLOCKED_EXPLANATION", true);
			UiUtils.showViewDialog(this, StringResources.favouriteBlockedExplanationTitle, LayoutRes.favourite_blocked_explanation);
		}
	}

	@Override
	public void onResume()
	{
		actionBar = getSupportActionBar();

		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// The adapter is rebuilt on every resume and attached before setCurrentItem below, so the
		// saved page is applied to the new adapter.
		pagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter); 

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		TabListener tabListener = new SearchTabListener(this);
		// The action bar keeps its tabs across resumes, so they are added only the first time to
		// avoid duplicates.
		if(actionBar.getTabCount() == 0)
		{
			actionBar.addTab(actionBar.newTab().setText(getResources().getString(StringResources.search_tabAll)).setTabListener(tabListener));
			actionBar.addTab(actionBar.newTab().setText(getResources().getString(StringResources.search_tabFavourite)).setTabListener(tabListener));
			actionBar.addTab(actionBar.newTab().setText(getResources().getString(StringResources.search_tabBlocked)).setTabListener(tabListener));
		}

		viewPager.setCurrentItem(currentPage);
		
		super.onResume();
	}

	@Override
	protected void onRestart()
	{
		viewPager.setCurrentItem(currentPage);
		super.onRestart();
	}

	@Override
	protected void onStop() 
	{
		if(viewPager != null)
			currentPage = viewPager.getCurrentItem();
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		// instanceof is false for null entries in the fragment list, so they are skipped without a
		// separate check.
		for (Fragment fragment : fragments) 
		{
			if (fragment instanceof SearchResultsFragment) 
			{
				SearchResultsFragment srf = (SearchResultsFragment) fragment;
				// Only the All list's phrase is saved, which matches the single key that onCreate
				// reads back.
				if(srf.getListType() == FilterMode.All)
					outState.putString("STATE_SEARCH_PHRASE_ALL", srf.getSearchPhrase());
			}
		}
		if(viewPager != null)
			outState.putInt("STATE_PAGE_NO", viewPager.getCurrentItem());

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		// Read before super so currentPage is already set when onResume restores the pager.
		if (savedInstanceState != null) 
			currentPage = savedInstanceState.getInt("STATE_PAGE_NO", 0);

		super.onRestoreInstanceState(savedInstanceState);
	}	

	/**
	 * Passes jlptFilter and searchPhrase only to the All list; favourite and blocked lists are
	 * untouched.
	 */
	void performSearch()
	{
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments) 
		{
			if (fragment instanceof SearchResultsFragment) 
			{
				SearchResultsFragment srf = (SearchResultsFragment) fragment;
				if(srf.getListType() == FilterMode.All)
				{
					srf.setJlptFilter(jlptFilter);
					srf.setSearchPhrase(searchPhrase);
					srf.performSearch();
				}
			}
		}
	}

	@Override
	public void onComplete() 
	{
		refreshFragments();
	}

	/**
	 * Unlike performSearch, this refreshes every SearchResultsFragment, whatever its list type.
	 */
	void refreshFragments()
	{
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments) 
		{
			if (fragment instanceof SearchResultsFragment) 
			{
				SearchResultsFragment srf = (SearchResultsFragment) fragment;
				srf.refreshResults();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuRes.search_menu, menu);
		inflater.inflate(MenuRes.common_menu, menu);

		return true;		
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
		MenuItem showHideTranslations = menu.findItem(IdRes.search_menu_showHideTranslations);
		// Before Ice Cream Sandwich a single combined title is used; newer versions show Hide or
		// Show according to the stored setting.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			showHideTranslations.setTitle(StringResources.search_menu_showHideTranslations);
		else
		{
			if(areTranslationsShown())
				showHideTranslations.setTitle(StringResources.search_menu_hideTranslations);
			else
				showHideTranslations.setTitle(StringResources.search_menu_showTranslations);
		}
		
		MenuItem jlptLevelFilter = menu.findItem(IdRes.search_menu_jlptLevelFilter);
		MenuItem learningProgressFilter = menu.findItem(IdRes.search_menu_learningProgressFilter);
		MenuItem clearFilters = menu.findItem(IdRes.search_menu_clearFilters);
		// Filter actions are visible only on page 0, the All tab; a null pager counts as page 0.
		if(viewPager != null && viewPager.getCurrentItem() != 0)
		{
			jlptLevelFilter.setVisible(false);	
			learningProgressFilter.setVisible(false);	
			clearFilters.setVisible(false);
		}
		else
		{
			jlptLevelFilter.setVisible(true);
			learningProgressFilter.setVisible(true);	
			clearFilters.setVisible(true);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean consumed = true;

		if (item.getItemId() == IdRes.search_menu_jlptLevelFilter) {
			showJlptFilterDialog();
		} 
		else if (item.getItemId() == IdRes.search_menu_learningProgressFilter) {
			showLearningProgressDialog();
		}  
		else if (item.getItemId() == IdRes.search_menu_clearFilters){
			clearFilters();
		}
		else if (item.getItemId() == IdRes.search_menu_showHideTranslations) {
			toggleTranslations();
		}  
		else if (item.getItemId() == IdRes.main_menu_changeLog) {
			Intent changeLogIntent = new Intent(getBaseContext(), getChangeLogActivityClass());
			startActivityForResult(changeLogIntent, 0);
		} 
		else if (item.getItemId() == IdRes.main_menu_preferences) {
			Intent preferencesIntent = new Intent(getBaseContext(), getPreferencesActivityClass());
			startActivityForResult(preferencesIntent, 0);
		}  
		else 
			consumed = super.onOptionsItemSelected(item);

		return consumed;
	}
	
	/**
	 * Resets both filters to all-true, saves them with a synchronous commit, then reruns the All
	 * search so results match at once.
	 */
	protected void clearFilters()
	{
		jlptFilter.jlpt1 = true;
		jlptFilter.jlpt2 = true;
		jlptFilter.jlpt3 = true;
		jlptFilter.jlpt4 = true;
		jlptFilter.jlpt5 = true;
		
		learningProgressFilter.stars0 = true;
		learningProgressFilter.stars1 = true;
		learningProgressFilter.stars2 = true;
		learningProgressFilter.stars3 = true;
		learningProgressFilter.stars4 = true;
		learningProgressFilter.stars5 = true;
		
		SharedPreferences prefs = getSharedPreferences("search", Context.MODE_PRIVATE); 
        if (prefs != null) {
	    	Editor ed = prefs.edit();
	    	ed.putBoolean("jlpt_1", jlptFilter.jlpt1);
	    	ed.putBoolean("jlpt_2", jlptFilter.jlpt2);
	    	ed.putBoolean("jlpt_3", jlptFilter.jlpt3);
	    	ed.putBoolean("jlpt_4", jlptFilter.jlpt4);
	    	ed.putBoolean("jlpt_5", jlptFilter.jlpt5);

	    	ed.putBoolean("learning_progress_0", learningProgressFilter.stars0);
	    	ed.putBoolean("learning_progress_1", learningProgressFilter.stars1);
	    	ed.putBoolean("learning_progress_2", learningProgressFilter.stars2);
	    	ed.putBoolean("learning_progress_3", learningProgressFilter.stars3);
	    	ed.putBoolean("learning_progress_4", learningProgressFilter.stars4);
	    	ed.putBoolean("learning_progress_5", learningProgressFilter.stars5);

	    	ed.commit();
        }

		performSearch();
	}
	
	/**
	 * The default is true, so the first toggle stores false; every list is refreshed afterwards to
	 * redraw with the new setting.
	 */
	protected void toggleTranslations()
	{
		SharedPreferences prefs = getSharedPreferences("search", Context.MODE_PRIVATE); //$NON-NLS-1$
		if (prefs != null) {
			boolean currentValue = prefs.getBoolean("show_translations", true);
			Editor ed = prefs.edit();
			ed.putBoolean("show_translations", !currentValue);
			ed.commit();
		}
		refreshFragments();
	}

	protected void showJlptFilterDialog()
	{
		// Index 0 holds isComplete(), and indexes 1 to 5 hold jlpt1 to jlpt5, so the
		// jlptFilterOptions array must list its six labels in the same order. The same array is
		// given to the choice listener.
		boolean[] setting = new boolean[] {jlptFilter.isComplete(), 
										   jlptFilter.jlpt1,
										   jlptFilter.jlpt2,
										   jlptFilter.jlpt3,
										   jlptFilter.jlpt4,
										   jlptFilter.jlpt5};
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(StringResources.jlptFilter_textView_title);
		alertDialog.setMultiChoiceItems(ArrayRes.jlptFilterOptions, setting, new JlptChoiceListener(this, setting));

		alertDialog.setPositiveButton(StringResources.ok, new JlptOkListener(this));
		alertDialog.setNegativeButton(StringResources.cancel, new JlptCancelListener(this));

		final AlertDialog alert = alertDialog.create();
		alert.show();
	}
	
	protected void showLearningProgressDialog()
	{
		// Seven entries: isComplete() at index 0, then stars0 to stars5 at indexes 1 to 6, in the
		// same order as learningProgressFilterOptions.
		boolean[] setting = new boolean[] {learningProgressFilter.isComplete(), 
										   learningProgressFilter.stars0,
										   learningProgressFilter.stars1,
										   learningProgressFilter.stars2,
									  	   learningProgressFilter.stars3,
										   learningProgressFilter.stars4,
										   learningProgressFilter.stars5};
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(StringResources.learningProgressFilter_textView_title);
		alertDialog.setMultiChoiceItems(ArrayRes.learningProgressFilterOptions, setting, new ProgressChoiceListener(this, setting));

		alertDialog.setPositiveButton(StringResources.ok, new SearchFilterDialogListener(this));
		alertDialog.setNegativeButton(StringResources.cancel, new EmptyDialogListener(this));

		final AlertDialog alert = alertDialog.create();
		alert.show();
	}

	/**
	 * Returns true when the preferences or the key are missing, matching the default used by
	 * toggleTranslations.
	 */
	private boolean areTranslationsShown()
	{
		boolean areShown = true;
        SharedPreferences prefs = getSharedPreferences("search", Context.MODE_PRIVATE); 
		if (prefs != null) {
			areShown = prefs.getBoolean("show_translations", true);
		}
		
		return areShown;
	}

	/**
	 * Single-pane layouts start the detail activity with the id as the "id" extra; dual-pane
	 * layouts swap the fragment in the search_detail container instead.
	 */
	@Override
	public void onValue(int id) {
		if(!dualPane) //single fragment, start activity
		{
			Intent detailIntent = new Intent(this, getDetailActivityClass());
			detailIntent.putExtra("id", id);
			startActivityForResult(detailIntent, 0);
		}
		else //open fragment in a pane
		{
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(IdRes.search_detail, createDetailFragment(id));
			fragmentTransaction.commit();
		}
	}
	
	/**
	 * Returns null here; subclasses override it to supply the detail fragment used by onValue in
	 * dual-pane mode.
	 */
	protected Fragment createDetailFragment(int id)
	{
		return null;
	}
	
	protected SearchResultsFragment createSearchFragment()
	{
		return null;
	}
	
	/**
	 * Returns false here, so dual-pane layouts hide their detail area unless a subclass returns
	 * true.
	 */
	protected boolean hasDetailPane()
	{
		return false;
	}
	
	@Override
	protected Class getHelpActivityClass()
	{
		return null;
	}
	
	/**
	 * Returns null here; subclasses override it with the activity started by onValue in
	 * single-pane mode.
	 */
	protected Class getDetailActivityClass()
	{
		return null;
	}
}
