/*
 * Drives the contextual action bar for selecting several search results. It inflates the search
 * context menu, records the live mode in the owner's actionMode field until it is destroyed, and
 * titles it with the checked count. It dispatches four menu actions to the owner's methods for the
 * checked rows; each handled action finishes the mode and then calls refreshListener, if one is
 * set.
 */
package com.lorsano.japaneseShared.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lorsano.japaneseShared.R;

class ChoiceModeCallback implements AbsListView.MultiChoiceModeListener {
	
	private final ListView listView;
	
	final SearchResultsFragment owner;
	
	ChoiceModeCallback(SearchResultsFragment owner, ListView listView) {
		this.owner = owner;
		this.listView = listView;
	}
	
	/**
	 * Only the four known item ids return true; any other item returns false, so it is reported as
	 * not handled.
	 */
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() == R.id.search_menu_favourite) {
			owner.favouriteChecked(listView);
			mode.finish();
			if (owner.refreshListener != null) {
				owner.refreshListener.onComplete();
			}
			return true;
		} else if (item.getItemId() == R.id.search_menu_block) {
			owner.blockChecked(listView);
			mode.finish();
			if (owner.refreshListener != null) {
				owner.refreshListener.onComplete();
			}
			return true;
		} else if (item.getItemId() == R.id.search_menu_setlearningProgress) {
			owner.setLearningProgressChecked(listView);
			mode.finish();
			if (owner.refreshListener != null) {
				owner.refreshListener.onComplete();
			}
			return true;
		} else if (item.getItemId() == R.id.search_menu_clearlearningProgress) {
			owner.clearLearningProgressChecked(listView);
			mode.finish();
			if (owner.refreshListener != null) {
				owner.refreshListener.onComplete();
			}
			return true;
		}
		
		return false;
	}
	
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.search_context, menu);
		return true;
	}
	
	public void onDestroyActionMode(ActionMode mode) {
		owner.actionMode = null;
	}
	
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		owner.actionMode = mode;
		// Returns false because the menu is left unchanged; the call serves only to record the
		// mode on the owner.
		return false;
	}
	
	public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
		// search_cab_selectedCount is a format string filled with the current number of checked
		// rows, so three checked rows put 3 into its placeholder.
		mode.setTitle(String.format(owner.getResources().getString(
				R.string.search_cab_selectedCount), listView.getCheckedItemCount()));
	}
	
}
