/*
 * Shows a free-entry question as a text field for the typed answer, a check view, a tappable
 * action line and a result area with kanji, kana and optional romaji. The host activity is cast in
 * onAttach and receives the taps: the check view goes through FreeEntryCheckClickListener to
 * checkListener, and the action view goes through FreeEntryActionClickListener to actionListener.
 * Typed text survives recreation in three steps: saveState writes it to a Bundle, restoreState
 * holds it in savedAnswer, and the next prepareQuestion puts it back into the field. showResult
 * locks the field and the check view, and prepareQuestion unlocks them again.
 */
package com.lorsano.japaneseShared.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;
import com.lorsano.japaneseShared.conjugation.Size;
import com.lorsano.japaneseShared.conjugation.Translation;

public class FreeEntryAnswerFragment extends Fragment implements SharedUiCallbacks {
	/**
	 * Picks the larger English sizes for the answer field at Medium and Large in onResume.
	 */
	private boolean isEnglish;
	
	private TextView actionView;
	private TextView checkView;
	
	private TextView resultLabelView;
	private TextView resultKanjiView;
	private TextView resultKanaView;
	private TextView resultRomajiView;
	
	/** May be null if not saved. */
	private String savedAnswer = null;
	
	/**
	 * Package-visible so that FreeEntryCheckClickListener can hide the keyboard using its window
	 * token.
	 */
	EditText answerInput;
	
	Refreshable actionListener = null;
	CheckButtonListener checkListener = null;
	
	View.OnClickListener clickListener = new FreeEntryCheckClickListener(this);
	
	public FreeEntryAnswerFragment(boolean isEnglish) {
		this.isEnglish = isEnglish;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_freeentry_answer, container, false);
		
		actionView = (TextView) view.findViewById(IdRes.testChoice_textView_action);
		checkView = (TextView) view.findViewById(IdRes.testChoice_textView_check);
		answerInput = (EditText) view.findViewById(IdRes.testChoice_editText_freeEntry);
		
		resultLabelView = (TextView) view.findViewById(IdRes.testChoice_textView_resultLabel);
		resultKanjiView = (TextView) view.findViewById(IdRes.testChoice_textView_resultKanji);
		resultKanaView = (TextView) view.findViewById(IdRes.testChoice_textView_resultKana);
		resultRomajiView = (TextView) view.findViewById(IdRes.testChoice_textView_resultRomaji);
		
		actionView.setOnClickListener(new FreeEntryActionClickListener(this));
		checkView.setOnClickListener(clickListener);

		return view;

	}

	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    
	    try {
	    	// The host activity must implement both Refreshable and CheckButtonListener; a failed
	    	// cast is rethrown as a ClassCastException that names the activity.
	    	actionListener = (Refreshable) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement OnActionButtonClickedListener");
	    }
	    
	    try {
	    	checkListener = (CheckButtonListener) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement OnCheckButtonClickedListener");
	    }
	    
	}
	
	@Override
	public void onResume() {
		super.onResume();

		Size size = UiUtils.getFontSize(getActivity());
		
		// Sizes are fixed per font setting with no tablet variant. Small uses 17 for either
		// language, and a size that matches none of the three leaves the earlier sizes in place.
		if(size == Size.Small) {
			answerInput.setTextSize(17);

			resultLabelView.setTextSize(15);
			resultKanjiView.setTextSize(15);
			resultKanaView.setTextSize(15);
			resultRomajiView.setTextSize(15);
		}
		if(size == Size.Medium) {
			answerInput.setTextSize(isEnglish ? 25 : 19);

			resultLabelView.setTextSize(17);
			resultKanjiView.setTextSize(17);
			resultKanaView.setTextSize(17);
			resultRomajiView.setTextSize(17);
		}
		if(size == Size.Large) {
			answerInput.setTextSize(isEnglish ? 32 : 21);

			resultLabelView.setTextSize(20);
			resultKanjiView.setTextSize(20);
			resultKanaView.setTextSize(20);
			resultRomajiView.setTextSize(20);
		}

		if(UiUtils.showRomaji(this.getActivity())) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) resultKanjiView.getLayoutParams();
			params.weight = 1;
			resultKanjiView.setLayoutParams(params);
			resultKanaView.setLayoutParams(params);
			resultRomajiView.setLayoutParams(params);
			resultRomajiView.setVisibility(View.VISIBLE);
		}else {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) resultKanjiView.getLayoutParams();
			params.weight = 1.5f;
			resultKanjiView.setLayoutParams(params);
			resultKanaView.setLayoutParams(params);
			resultRomajiView.setVisibility(View.GONE);
		}
		
	}
	
	@Override
	public void saveState(Bundle outState) {
		// Nothing is written for an empty field, so restoreState then finds no key and savedAnswer
		// stays null.
		if(answerInput.getText().length() > 0) {
			outState.putString("STATE_FREETEXT_ANSWER", answerInput.getText().toString());
		}
	}
	
	@Override
	public void restoreState(Bundle savedState) {
		if(savedState != null) {
			if(savedState.containsKey("STATE_FREETEXT_ANSWER")) {
				// The text waits in savedAnswer until prepareQuestion runs, so restoreState must
				// come first for the answer to reappear.
				savedAnswer = savedState.getString("STATE_FREETEXT_ANSWER");
			}
		}
		
	}
	
	/**
	 * Returns the text entered by the user as the answer.
	 */
	public Editable getAnswerText() {
		return answerInput.getText();
	}
	
	@Override
	public void showMessage(int messageId) {
		actionView.setText(messageId);
		
	}

	/**
	 * Left empty because this fragment has no choice buttons to reset or fill.
	 */
	@Override
	public void resetAnswers() {
	}

	@Override
	public void showAnswers(String[] choices) {
	}

	@Override
	public void prepareQuestion() {
		answerInput.setEnabled(true);
		answerInput.setText(savedAnswer); // sets to null when not restored
    	// Clearing the field here means a restored answer fills only the first question prepared
    	// after the restore.
    	savedAnswer = null;
    	
		checkView.setEnabled(true);

		resultLabelView.setVisibility(View.INVISIBLE);
		resultKanaView.setVisibility(View.INVISIBLE);
		resultKanjiView.setVisibility(View.INVISIBLE);
		// When the preference is off, romaji stays GONE from onResume, so it is hidden here only
		// when the preference is on.
		if(UiUtils.showRomaji(this.getActivity())) {
			resultRomajiView.setVisibility(View.INVISIBLE);
		}
		
	}

	/**
	 * choice and solution are not read here; the solution shown is the question conjugated with
	 * the current settings.
	 */
	@Override
	public void showResult(AppSettings settings, int choice, int solution, Conjugation question) {
		// Disabling the field and the check view blocks a second check until prepareQuestion
		// enables them again.
		this.answerInput.setEnabled(false);
		checkView.setEnabled(false);
		resultLabelView.setVisibility(View.VISIBLE);
		resultKanaView.setVisibility(View.VISIBLE);
		resultKanjiView.setVisibility(View.VISIBLE);

		Translation trans = settings.conjugate(question);
		resultKanjiView.setText(trans.joinKanji());
		resultKanaView.setText(trans.joinKana());
		
		if(UiUtils.showRomaji(this.getActivity())) {
			resultRomajiView.setVisibility(View.VISIBLE);
			resultRomajiView.setText(trans.joinRomaji());
		}
		
	}
}
