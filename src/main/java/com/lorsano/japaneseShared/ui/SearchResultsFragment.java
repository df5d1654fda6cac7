/*
 * Fragment that shows one item list chosen by its arguments: all items with a search box,
 * favourites, or blocked items. onCreate reads the list type and filters, using all-enabled
 * defaults; onActivityCreated wires the views by type, restoring All-tab results from saved state
 * or loading the other tabs by item flag. performSearch hands work to a BackgroundLoader thread;
 * showFilterSummary and updateResultView then rebuild the list adapter. Favourite, block and
 * learning progress actions come from a context menu below API 11 or a multi-choice action mode
 * above it. They change items in memory, start a task thread, and notify the host activity, which
 * must implement CompletionListener and ValueListener.
 */
package com.lorsano.japaneseShared.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Progress;
import com.lorsano.japaneseShared.conjugation.ProgressFlags;

import java.util.ArrayList;
import java.util.Collections;

public class SearchResultsFragment extends Fragment
{
	/**
	 * Currently displayed items; null until a search or flag load fills it, and may be saved in
	 * instance state.
	 */
	protected ArrayList results;
	private EditText searchEditText;
	private ImageButton searchButton;
	private ListView resultListView;
	private TextView noResultsView;
	private FilterMode listType;
	private ProgressFlags jlptFilter;
	private Progress learningProgressFilter;
	/**
	 * Taken from the arguments and replaced with the search box text in performSearch.
	 */
	String searchPhrase;
	/**
	 * Ended by finishActionMode when non-null.
	 */
	ActionMode actionMode;
	/**
	 * Both listeners are assigned from the host activity in onAttach.
	 */
	CompletionListener refreshListener = null;
	ValueListener openDetailListener = null;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState)
	{
		// The found views are used later by onActivityCreated and updateResultView, so this has to
		// run first.
		View view = inflater.inflate(LayoutRes.search_fragment, container, false);
		searchEditText = (EditText) view.findViewById(IdRes.search_editText_searchText);
		searchButton = (ImageButton)view.findViewById(IdRes.search_imageButton_search);
		resultListView = (ListView) view.findViewById(IdRes.search_listView_result);
		noResultsView = (TextView)view.findViewById(IdRes.search_textView_noResults);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();

		if(bundle != null && bundle.containsKey("BUNDLE_LIST_TYPE"))
			listType = FilterMode.valueOf(bundle.getString("BUNDLE_LIST_TYPE"));
		else
			listType = FilterMode.All;

		if(bundle != null && bundle.containsKey("BUNDLE_JLPT_LEVEL"))
			jlptFilter = (ProgressFlags) bundle.getSerializable("BUNDLE_JLPT_LEVEL");
		else
			jlptFilter = new ProgressFlags(true, true, true, true, true);

		if(bundle != null && bundle.containsKey("BUNDLE_LEARNING_PROGRESS"))
			learningProgressFilter = (Progress) bundle.getSerializable("BUNDLE_LEARNING_PROGRESS");
		else
		{
			learningProgressFilter = new Progress();
			learningProgressFilter.stars0 = true;
			learningProgressFilter.stars1 = true;
			learningProgressFilter.stars2 = true;
			learningProgressFilter.stars3 = true;
			learningProgressFilter.stars4 = true;
			learningProgressFilter.stars5 = true;
		}

		// Only the All tab's bundle carries a phrase; otherwise this stays null.
		searchPhrase = bundle != null ? bundle.getString("BUNDLE_SEARCH_PHRASE") : null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		if(listType == FilterMode.All)
		{
			searchEditText.setVisibility(View.VISIBLE);
			searchButton.setVisibility(View.VISIBLE);
			searchButton.setOnClickListener(new SearchButtonClickListener(this));

			// Hides the keyboard and prefills the box with the phrase passed in the arguments.
			if(searchPhrase != null)
			{
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
				searchEditText.setText(searchPhrase);
			}

			if(savedInstanceState != null)
			{
				// When every item was shown, the list is rebuilt from getItems instead of being
				// restored from a serialized copy.
				if(savedInstanceState.getBoolean("STATE_ALL_DISPLAYED", false))
				{
					results = new ArrayList();
					results.addAll(getItems());
				}
				else if(savedInstanceState.containsKey("STATE_RESULT_LIST"))
					results = (ArrayList)savedInstanceState.getSerializable("STATE_RESULT_LIST");
			}
		}
		else
		{
			searchEditText.setVisibility(View.GONE);
			searchButton.setVisibility(View.GONE);
			loadListTypeItems();
		}

		// 11 is Honeycomb; older versions use a long-press context menu, newer ones use modal
		// multi-choice.
		if (Build.VERSION.SDK_INT < 11)
		{
			setupContextMenu(resultListView);
		}
		else
		{
			enableMultiChoice(resultListView);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Restored results are only bound to the list here, since showFilterSummary ends with
		// updateResultView.
		if(results != null && results.size() > 0)
			showFilterSummary();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The action mode is ended before state is saved so it does not outlive the view.
		finishActionMode();

		super.onSaveInstanceState(outState);
		if(listType == FilterMode.All)
		{
			// Example: no phrase and 500 of 500 items shown gives true, so only the flag is saved
			// and the full list is not serialized.
			boolean allDisplayed = (searchPhrase == null || searchPhrase.length() == 0) && results != null && results.size() == getItems().size();
			outState.putBoolean("STATE_ALL_DISPLAYED", allDisplayed);
			// An empty result list is not saved, so on restore results stays null and nothing is
			// shown.
			if(!allDisplayed && results != null && results.size() > 0)
				outState.putSerializable("STATE_RESULT_LIST", results);
		}
	}

	public void onAttach (Activity activity)
	{
		super.onAttach(activity);
		// The cast failures are rethrown with a message naming the interface the host activity
		// must implement.
		try
		{
			refreshListener = (CompletionListener) activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString()
					+ " must implement OnListRefreshListener");
		}

		try
		{
			openDetailListener = (ValueListener)activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString()
					+ " must implement OnOpenDetailListener");
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void enableMultiChoice(ListView resultList)
	{
		resultList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
		// The callback gets both the fragment and the list so it can act on the checked rows.
		resultList.setMultiChoiceModeListener(new ChoiceModeCallback(this, resultList));
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void finishActionMode()
	{
		// The version check guards against older API levels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			if (actionMode != null)
				actionMode.finish();
		}
	}

	private void setupContextMenu(ListView resultList)
	{
		registerForContextMenu(resultList);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		// Only the result list gets this menu.
		if(v.getId() == resultListView.getId())
		{
			super.onCreateContextMenu(menu, v, menuInfo);
			MenuInflater inflater = getActivity().getMenuInflater();
			inflater.inflate(com.lorsano.japaneseShared.MenuRes.search_context, menu);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		boolean isSuper = true;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// This value is matched against getWordId in setFavourite, blockItems and
		// clearLearningProgress, so it has to be a word id rather than a list index.
		int position = getItemPosition((SearchItemLinearLayout)info.targetView);

		if (item.getItemId() == IdRes.search_menu_favourite)
		{
			setFavourite(null, position);

			if(refreshListener != null)
				refreshListener.onComplete();

			isSuper = false;
		}
		else if (item.getItemId() == IdRes.search_menu_block)
		{
			blockItems(null, position);

			if(refreshListener != null)
				refreshListener.onComplete();

			isSuper = false;
		}
		else if(item.getItemId() == IdRes.search_menu_setlearningProgress)
		{
			ArrayList checkedItems = new ArrayList();
			checkedItems.add(position);
			setLearningProgress(checkedItems);

			if(refreshListener != null)
				refreshListener.onComplete();

			isSuper = false;
		}
		else if(item.getItemId() == IdRes.search_menu_clearlearningProgress)
		{
			ArrayList checkedItems = new ArrayList();
			checkedItems.add(position);
			clearLearningProgress(checkedItems);

			if(refreshListener != null)
				refreshListener.onComplete();

			isSuper = false;
		}

		// Handled items return true; anything else goes to the superclass.
		return isSuper ? super.onContextItemSelected(item) : true;
	}

	final void favouriteChecked(ListView resultList)
	{
		// getCheckedItemIds returns adapter ids, narrowed to int and matched against getWordId in
		// setFavourite.
		long[] checkedIds = resultList.getCheckedItemIds();
		ArrayList checkedItems = new ArrayList();

		for(long id: checkedIds)
		{
			checkedItems.add((int)id);
		}
		setFavourite(checkedItems, null);
	}

	/**
	 * Uses either the list of word ids or the single id; the other argument is null.
	 */
	private void setFavourite(ArrayList ids, Integer id)
	{
		ArrayList checkedIdsSet = new ArrayList();
		ArrayList checkedIdsCleared = new ArrayList();

		for(int i = 0; i < getItems().size(); i++)
		{
			AppSettings item = (AppSettings)getItems().get(i);

			if((ids != null && ids.contains(item.getWordId()))
					|| (id != null && item.getWordId() == id))
			{
				// Items are changed in memory first; the background thread then stores them split
				// by isStarred.
				item.toggleStarred();
				if(item.isStarred())
					checkedIdsSet.add(item.getWordId());
				else
					checkedIdsCleared.add(item.getWordId());
			}
		}

		// The task receives separate lists for newly starred and newly unstarred ids. The toast
		// counts both, e.g. 2 starred and 1 unstarred gives 3.
		AddWordsTask addToFavsRunnable = new AddWordsTask(SearchResultsFragment.this,
				checkedIdsSet, checkedIdsCleared);
		Thread thread = new Thread(addToFavsRunnable);
		thread.start();
		UiUtils.showToast(getActivity(), String.format(getActivity().getResources().getString(StringResources.search_favouriteSetToast),
				checkedIdsSet.size() + checkedIdsCleared.size()));
	}

	final void blockChecked(ListView resultList)
	{
		long[] checkedIds = resultList.getCheckedItemIds();
		ArrayList checkedItems = new ArrayList();

		for(long id: checkedIds)
		{
			checkedItems.add((int)id);
		}
		blockItems(checkedItems, null);
	}

	/**
	 * Toggles the blocked flag on matching items, in the same ways setFavourite toggles the star.
	 */
	private void blockItems(ArrayList ids, Integer id)
	{
		ArrayList checkedIdsSet = new ArrayList();
		ArrayList checkedIdsCleared = new ArrayList();
		for(int i = 0; i < getItems().size(); i++)
		{
			AppSettings item = (AppSettings)getItems().get(i);

			if((ids != null && ids.contains(item.getWordId()))
					|| (id != null && item.getWordId() == id))
			{
				item.toggleIgnored();
				// Items are split by isIgnored, the same flag loadListTypeItems uses for the
				// Blocked tab.
				if(item.isIgnored())
					checkedIdsSet.add(item.getWordId());
				else
					checkedIdsCleared.add(item.getWordId());
			}
		}

		// The lists are split as in setFavourite and handed to a task on its own thread; the toast
		// shows their combined size.
		RemoveWordsTask removeWordsRunnable = new RemoveWordsTask(SearchResultsFragment.this,
				checkedIdsSet, checkedIdsCleared);
		Thread thread = new Thread(removeWordsRunnable);
		thread.start();
		UiUtils.showToast(getActivity(), String.format(getActivity().getResources().getString(StringResources.search_blockedSetToast),
				checkedIdsSet.size() + checkedIdsCleared.size()));
	}

	final void setLearningProgressChecked(ListView resultList)
	{
		// Positions are read up to the adapter count, and each checked row is turned into its
		// getWordId value before the dialog opens.
		SparseBooleanArray selected = resultList.getCheckedItemPositions();
		ArrayList<Integer> checkedItems = new ArrayList<Integer>();
		for (int i = 0; i < resultList.getAdapter().getCount(); i++)
		{
			if (selected.get(i))
				checkedItems.add(((AppSettings) resultList.getAdapter().getItem(i)).getWordId());
		}
		setLearningProgress(checkedItems);
	}

	/**
	 * Nothing changes until OK is pressed: the RatingDialogClickListener gets the rating bar and
	 * the word ids, and Cancel uses a no-op listener.
	 */
	private void setLearningProgress(ArrayList<Integer> checkedItems)
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog.setTitle(StringResources.menu_setLearningProgress);

		LinearLayout layout = new LinearLayout(getActivity());
		layout.setGravity(Gravity.CENTER);
		// setPadding takes pixels, not dp.
		layout.setPadding(10, 20, 10, 20);

		RatingBar rbar = new RatingBar(getActivity());
		layout.addView(rbar);

		alertDialog.setView(layout);
		alertDialog.setPositiveButton(StringResources.ok, new RatingDialogClickListener(SearchResultsFragment.this, rbar, checkedItems));
		alertDialog.setNegativeButton(StringResources.cancel, new NoOpClickListener(SearchResultsFragment.this));
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	final void clearLearningProgressChecked(ListView resultList)
	{
		ArrayList<Integer> checkedItems = new ArrayList<Integer>();
		// Checked positions are turned into word ids, as in setLearningProgressChecked.
		SparseBooleanArray selected = resultList.getCheckedItemPositions();
		for (int i = 0; i < resultList.getAdapter().getCount(); i++)
		{
			if (selected.get(i))
				checkedItems.add(((AppSettings) resultList.getAdapter().getItem(i)).getWordId());
		}
		clearLearningProgress(checkedItems);
	}

	private void clearLearningProgress(ArrayList<Integer> checkedItems)
	{
		for(AppSettings item : (ArrayList<AppSettings>)getItems())
		{
			if(checkedItems.contains(item.getWordId()))
			{
				// An accuracy of 0.0 floors to 0, so these items now pass only the stars0 learning
				// progress filter.
				item.setAccuracy(0.0);
			}
		}
		// The task thread is only started, not awaited, so the refresh listener below is notified
		// before it finishes.
		ReloadWordsTask reloadWordsRunnable = new ReloadWordsTask(SearchResultsFragment.this, checkedItems);
		Thread thread = new Thread(reloadWordsRunnable);
		thread.start();
		if(refreshListener != null)
			refreshListener.onComplete();

		UiUtils.showToast(getActivity(), String.format(getActivity().getResources().getString(StringResources.search_progressClearedToast),
				checkedItems.size()));
	}

	protected Class getItemClass()
	{
		// Returns null here; updateResultView only attaches the row click listener when this is
		// non-null.
		return null;
	}

	protected ArrayList getItems()
	{
		// Returns null here. filterItems, setFavourite, blockItems and loadListTypeItems all
		// iterate this list, so a subclass is expected to return the full item list.
		return null;
	}

	protected int getItemPosition(SearchItemLinearLayout view)
	{
		return 0;
	}

	protected ArrayAdapter createAdapter(ArrayList list, boolean showTranslation, boolean showRomaji)
	{
		return null;
	}

	public void refreshResults()
	{
		if (resultListView != null)
		{
			// The adapter is cast to ToggleListener so it gets the current show-translations
			// setting.
			if(resultListView.getAdapter() !=  null)
				 ((ToggleListener) resultListView.getAdapter()).onToggled(shouldShowTranslations());

			resultListView.refreshDrawableState();

			if (resultListView.getAdapter() != null)
				((ArrayAdapter) resultListView.getAdapter()).notifyDataSetChanged();

			// Favourite and Blocked tabs are rebuilt from item flags, because toggles may have
			// added or removed items.
			if(listType != FilterMode.All)
				loadListTypeItems();
		}
	}

	private boolean shouldShowTranslations()
	{
		SharedPreferences sharedPref = getActivity().getSharedPreferences("search", Context.MODE_PRIVATE);
		// Defaults to showing translations when the key is missing or no preferences are returned.
		return sharedPref != null ?  sharedPref.getBoolean("show_translations", true) : true;
	}

	final void showFilterSummary()
	{
		// The toast appears only on the All tab and only when at least one filter excludes
		// something.
		if(listType == FilterMode.All && (!jlptFilter.isComplete() || !learningProgressFilter.isComplete()))
		{
			String filtersMessage = "";
			String jlptLevels = "";
			if(!jlptFilter.isComplete())
			{
				if(jlptFilter.jlpt1)
					jlptLevels += "1, ";
				if(jlptFilter.jlpt2)
					jlptLevels += "2, ";
				if(jlptFilter.jlpt3)
					jlptLevels += "3, ";
				if(jlptFilter.jlpt4)
					jlptLevels += "4, ";
				if(jlptFilter.jlpt5)
					jlptLevels += "5, ";

				// Trims the trailing ", ", e.g. "1, 3, " becomes "1, 3"; if no level is selected
				// the text is empty and the "none" string is used.
				if(jlptLevels.length() > 2)
					jlptLevels = jlptLevels.substring(0, jlptLevels.length() - 2);
				else
					jlptLevels = getString(StringResources.search_resultsFilteredByJlptNone);
			}

			String learningProgressLevels = "";
			if(!learningProgressFilter.isComplete())
			{
				if(learningProgressFilter.stars0)
					learningProgressLevels += "0, ";
				if(learningProgressFilter.stars1)
					learningProgressLevels += "1, ";
				if(learningProgressFilter.stars2)
					learningProgressLevels += "2, ";
				if(learningProgressFilter.stars3)
					learningProgressLevels += "3, ";
				if(learningProgressFilter.stars4)
					learningProgressLevels += "4, ";
				if(learningProgressFilter.stars5)
					learningProgressLevels += "5, ";

				// Same trimming as the JLPT list. The empty case also uses the JLPT "none" string
				// resource.
				if(learningProgressLevels.length() > 2)
					learningProgressLevels = learningProgressLevels.substring(0, learningProgressLevels.length() - 2);
				else
					learningProgressLevels = getString(StringResources.search_resultsFilteredByJlptNone);
			}

			if(!jlptFilter.isComplete())
				filtersMessage += getString(StringResources.search_resultsFilteredByJlpt) + " " + jlptLevels;

			// The newline separates the two parts only when both are present.
			if(!jlptFilter.isComplete() && !learningProgressFilter.isComplete())
				filtersMessage += "\n";

			if(!learningProgressFilter.isComplete())
				filtersMessage += getString(StringResources.search_resultsFilteredByLearningProgress) + " " + learningProgressLevels;

			UiUtils.showToast(getActivity(), filtersMessage);
		}

		// The keyboard is hidden after every search result, not only when the toast appears.
		if(searchEditText != null)
		{
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		}

		// Always rebuilds the list, whether or not a toast was shown.
		updateResultView();
	}

	public void performSearch()
	{
		// A fragment without a search box keeps its existing phrase.
		if(searchEditText != null)
			searchPhrase = searchEditText.getText().toString();

		// The Handler binds to the calling thread's looper, giving the loader a way to post work
		// back to it.
		Handler handler = new Handler();
		BackgroundLoader loader = new BackgroundLoader(SearchResultsFragment.this, handler);
		Thread thread = new Thread(loader);
		thread.start();
	}

	// Keeps the items that pass the JLPT and learning progress filters and match the phrase
	ArrayList filterItems(String searchPhrase)
	{
		ArrayList list = new ArrayList();
		for(int i = 0; i < getItems().size(); i++)
		{
			AppSettings item = (AppSettings)getItems().get(i);
			// Items pass when both filters allow them. A complete filter lets every item through;
			// otherwise the JLPT level (1 to 5) or the floored accuracy must match an enabled
			// flag, e.g. accuracy 2.7 floors to 2 and needs stars2. An empty phrase matches every
			// item.
			if((jlptFilter.isComplete() || (jlptFilter.jlpt1 && item.getJlptLevel() == 1)
					|| (jlptFilter.jlpt2 && item.getJlptLevel() == 2)
					|| (jlptFilter.jlpt3 && item.getJlptLevel() == 3)
					|| (jlptFilter.jlpt4 && item.getJlptLevel() == 4)
					|| (jlptFilter.jlpt5 && item.getJlptLevel() == 5))
					&& (learningProgressFilter.isComplete() || (learningProgressFilter.stars0 && Math.floor(item.getAccuracy()) == 0)
					|| (learningProgressFilter.stars1 && Math.floor(item.getAccuracy()) == 1)
					|| (learningProgressFilter.stars2 && Math.floor(item.getAccuracy()) == 2)
					|| (learningProgressFilter.stars3 && Math.floor(item.getAccuracy()) == 3)
					|| (learningProgressFilter.stars4 && Math.floor(item.getAccuracy()) == 4)
					|| (learningProgressFilter.stars5 && Math.floor(item.getAccuracy()) == 5))
					&& (searchPhrase.length() == 0 || item.matches(searchPhrase)))
			{
				list.add(item);
			}
		}
		// Sorting depends on the field phrase, not the parameter, and happens only when that field
		// is non-empty.
		if(this.searchPhrase != null && this.searchPhrase.length() > 0)
			Collections.sort(list, new WordComparator(this));

		return list;
	}

	public String getSearchPhrase()
	{
		return searchPhrase;
	}

	private void loadListTypeItems()
	{
		// A fresh list each time, so repeated refreshes do not pile up items.
		results = new ArrayList();
		for (AppSettings item : (ArrayList<AppSettings>) getItems())
		{
			if ((listType == FilterMode.Favourite && item.isStarred()) || (listType == FilterMode.Blocked && item.isIgnored()))
				results.add(item);
		}
		updateResultView();
	}

	private void updateResultView()
	{
		// Old row views are removed before a new adapter is built with the current translation and
		// romaji settings.
		if (resultListView != null)
			resultListView.removeViews(0, resultListView.getChildCount());

		// A null or empty list shows the no-results text instead of the list.
		if (results != null && results.size() != 0)
		{
			noResultsView.setVisibility(View.GONE);
			resultListView.setVisibility(View.VISIBLE);
			resultListView.setAdapter(createAdapter(results, shouldShowTranslations(), UiUtils.showRomaji(getActivity())));

			if(getItemClass() != null)
				resultListView.setOnItemClickListener(new SearchItemClickListener(this));
		}
		else
		{
			noResultsView.setVisibility(View.VISIBLE);
			resultListView.setVisibility(View.GONE);
		}
	}

	public FilterMode getListType()
	{
		return listType;
	}

	public void setJlptFilter(ProgressFlags jlptFilter)
	{
		// Only stored; it takes effect the next time filterItems runs.
		this.jlptFilter = jlptFilter;
	}

	public void setSearchPhrase(String searchPhrase)
	{
		// Only stored; performSearch replaces it with the search box text when the box exists.
		this.searchPhrase = searchPhrase;
	}
}
