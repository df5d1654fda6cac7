/*
 * Applies the rating chosen in a dialog's RatingBar to the selected words. It updates accuracy on
 * the matching items the fragment shows, and saves the same rating on a new RatingSaveTask thread.
 * It then calls the refresh listener and shows a toast with the word count.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;
import android.widget.RatingBar;

import com.lorsano.japaneseShared.R;
import com.lorsano.japaneseShared.conjugation.AppSettings;

import java.util.ArrayList;

class RatingDialogClickListener implements DialogInterface.OnClickListener {
	
	private final RatingBar ratingBar;
	
	private final ArrayList words;
	
	final SearchResultsFragment owner;
	
	RatingDialogClickListener(SearchResultsFragment owner, RatingBar bar, ArrayList words) {
		this.owner = owner;
		this.ratingBar = bar;
		this.words = words;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		float rating = ratingBar.getRating();
		// update the shown items, then persist the rating in the background
		for (AppSettings word : (ArrayList<AppSettings>) owner.getItems()) {
			// Items are matched by their word id, so words must hold word ids rather than item
			// objects.
			if (words.contains(word.getWordId())) {
				word.setAccuracy(rating);
			}
		}
		Runnable task = new RatingSaveTask(this, words, rating);
		(new Thread(task)).start();
		if (owner.refreshListener != null) {
			owner.refreshListener.onComplete();
		}
		
		// The toast reports words.size(), the number of selected ids, not how many shown items
		// were updated.
		String message = String.format(owner.getActivity().getResources().getString(
				R.string.search_progressSetToast), words.size());
		UiUtils.showToast(owner.getActivity(), message);
	}
	
}
