/*
 * Shows a multiple-choice question as four answer buttons, a tappable action line and a result
 * area with kanji, kana and optional romaji. The host activity is cast in onAttach and receives
 * the taps: an answer button goes through ChoiceAnswerClickListener as an index from 0 to 3, and
 * the action view goes through ActionClickListener. A round fills the buttons with prepareQuestion
 * and showAnswers, then calls showResult to colour and lock them and reveal the conjugated
 * solution. resetAnswers runs before the next round, and onResume applies the font-size and romaji
 * preferences.
 */
package com.lorsano.japaneseShared.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsano.japaneseShared.ColorRes;
import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;
import com.lorsano.japaneseShared.conjugation.Size;
import com.lorsano.japaneseShared.conjugation.Translation;

@SuppressWarnings("serial")
public class ChoiceAnswerFragment extends Fragment implements SharedUiCallbacks{

	
	/**
	 * Selects the English or the Japanese answer-button size row in getTextSize.
	 */
	private boolean isEnglish;
	private TextView actionView;
	private TextView resultLabelView;
	private TextView resultKanjiView;
	private TextView resultKanaView;
	private TextView resultRomajiView;
	/**
	 * Exactly four slots; showAnswers and showResult index 0 to 3 directly, so the layout must
	 * supply all four buttons.
	 */
	private Button[] answerButtons = new Button[4];
	
	public ChoiceAnswerFragment(boolean isEnglish) {
		this.isEnglish = isEnglish;
	}
	
	/**
	 * Set in onAttach from the host activity, and read by ChoiceAnswerClickListener on each answer
	 * tap.
	 */
	AnswerButtonListener answerListener = null;
	/**
	 * Set in onAttach from the host activity; ActionClickListener calls refresh on it when the
	 * action view is tapped.
	 */
	Refreshable actionListener = null;
	
	/**
	 * One listener instance serves all four buttons and tells them apart by view id.
	 */
	View.OnClickListener clickListener = new ChoiceAnswerClickListener(this);
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_choice_answer, container, false);
		
		actionView = (TextView) view.findViewById(IdRes.testChoice_textView_action);
		resultLabelView = (TextView) view.findViewById(IdRes.testChoice_textView_resultLabel);
		resultKanjiView = (TextView) view.findViewById(IdRes.testChoice_textView_resultKanji);
		resultKanaView = (TextView) view.findViewById(IdRes.testChoice_textView_resultKana);
		resultRomajiView = (TextView) view.findViewById(IdRes.testChoice_textView_resultRomaji);
		
		answerButtons[0] = (Button) view.findViewById(IdRes.testChoice_button_answer1);
		answerButtons[1] = (Button) view.findViewById(IdRes.testChoice_button_answer2);
		answerButtons[2] = (Button) view.findViewById(IdRes.testChoice_button_answer3);
		answerButtons[3] = (Button) view.findViewById(IdRes.testChoice_button_answer4);
		
		answerButtons[0].setOnClickListener(clickListener);
		answerButtons[1].setOnClickListener(clickListener);
		answerButtons[2].setOnClickListener(clickListener);
		answerButtons[3].setOnClickListener(clickListener);
		
		actionView.setOnClickListener(new ActionClickListener(this));
		
		return view;
	}
	

	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	    	// The host activity must implement both AnswerButtonListener and Refreshable; a failed
	    	// cast is rethrown as a ClassCastException that names the activity.
	    	answerListener = (AnswerButtonListener) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement OnAnswerButtonClickedListener");
	    }
	    
	    
	    try {
	    	actionListener = (Refreshable) activity;
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString()
	                + " must implement OnActionButtonClickedListener");
	    }
	    
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		Size size = UiUtils.getFontSize(getActivity());
		
		// For example, Medium font on a phone for an English quiz gives answerSize 25 and
		// solutionSize 17.
		float answerSize = getTextSize(size, isEnglish ? AnswerViewKind.AnswerButtonEnglish : AnswerViewKind.AnswerButtonJapanese);
		float solutionSize = getTextSize(size, AnswerViewKind.SolutionText);

		answerButtons[0].setTextSize(answerSize);
		answerButtons[1].setTextSize(answerSize);
		answerButtons[2].setTextSize(answerSize);
		answerButtons[3].setTextSize(answerSize);

		resultLabelView.setTextSize(solutionSize);
		resultKanjiView.setTextSize(solutionSize);
		resultKanaView.setTextSize(solutionSize);
		resultRomajiView.setTextSize(solutionSize);
		
		// The kanji view's LayoutParams object is set on each result view, so all of them share
		// one weight. The weight is 1 across three columns when romaji shows, and 1.5 for kanji
		// and kana when the romaji view is GONE.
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
	
	/**
	 * Returns a text size in sp from a table keyed by font size, view kind and whether the
	 * isTablet string resource reads exactly "true". For example, Large on a tablet gives 28 for
	 * Japanese buttons and 42 for English ones. A Size outside the three cases returns 0.
	 */
	private float getTextSize(Size size, AnswerViewKind purpose) {
		boolean isTablet = this.getActivity().getResources().getString(StringResources.isTablet).equals("true");

		// Cases fall through to the next size on purpose
		switch(size) {
		case Small:
			switch(purpose) {
			case AnswerButtonJapanese: 	return isTablet ? 24 : 17;
			case AnswerButtonEnglish:	return isTablet ? 24 : 17;
			case SolutionText:			return isTablet ? 21 : 15;
			}
		case Medium:
			switch(purpose) {
			case AnswerButtonJapanese: 	return isTablet ? 23 : 19;
			case AnswerButtonEnglish:	return isTablet ? 34 : 25;
			case SolutionText:			return isTablet ? 26 : 17;
			}
		case Large:
			switch(purpose) {
			case AnswerButtonJapanese: 	return isTablet ? 28 : 21;
			case AnswerButtonEnglish:	return isTablet ? 42 : 32;
			case SolutionText:			return isTablet ? 30 : 20;
			}
			return 0;
		default:
			return 0;
		}
	}
	
	/**
	 * Nothing is saved, because the buttons are refilled through showAnswers.
	 */
	@Override public void saveState(Bundle outState) { }
	@Override public void restoreState(Bundle savedState) { }

	@Override
	public void showMessage(int messageId) {
		// messageId is a string resource id, and its text appears on the action view, which
		// triggers refresh when tapped.
		actionView.setText(messageId);
		
	}
	@Override
	public void prepareQuestion() {
		// INVISIBLE keeps the space of the result area, so the layout does not shift when
		// showResult reveals it.
		resultLabelView.setVisibility(View.INVISIBLE);
		resultKanaView.setVisibility(View.INVISIBLE);
		resultKanjiView.setVisibility(View.INVISIBLE);
		// Romaji is hidden here only when the preference is on; otherwise onResume has already set
		// it to GONE.
		if(UiUtils.showRomaji(this.getActivity())) {
			resultRomajiView.setVisibility(View.INVISIBLE);
		}
		
	}
	/**
	 * Undoes the colouring and locking done by showResult so the buttons can be answered again.
	 */
	@Override
	public void resetAnswers() {
		for(Button button : answerButtons) {
			button.setTextColor(this.getResources().getColor(ColorRes.button_text));
			button.setClickable(true);
		}
	}
	@Override
	public void showAnswers(String[] choices) {
		// choices must hold at least four strings. Entry i goes on button i, which matches the
		// index later sent to answerListener.
		for(int i = 0; i < 4; i++) {
			answerButtons[i].setText(choices[i]);
		}
		
	}
	/**
	 * choice and solution are button indexes from 0 to 3. The wrong pick turns red, the right one
	 * green and the rest gray, and every button stops taking clicks until resetAnswers runs.
	 */
	@Override
	public void showResult(AppSettings settings, int choice, int solution, Conjugation question) {
		// For example, choice 2 and solution 0 turn button 2 red, button 0 green, and buttons 1
		// and 3 gray. When the two are equal, only the green and gray steps run.
		if(choice != solution) {
			Button button = answerButtons[choice];
			if(button != null) {
				button.setTextColor(this.getResources().getColor(ColorRes.red));
			}
		}
		answerButtons[solution].setTextColor(this.getResources().getColor(ColorRes.green));

		for(int i = 0; i < 4; i++) {
			answerButtons[i].setClickable(false);
			if(i != choice && i != solution) {
				answerButtons[i].setTextColor(this.getResources().getColor(ColorRes.gray));
			}
		}

		resultLabelView.setVisibility(View.VISIBLE);
		resultKanaView.setVisibility(View.VISIBLE);
		resultKanjiView.setVisibility(View.VISIBLE);

		// The correct form comes from conjugating the question with the current settings, not from
		// the button text.
		Translation trans = settings.conjugate(question);
		resultKanjiView.setText(trans.joinKanji());
		resultKanaView.setText(trans.joinKana());
		
		// Romaji text is set only when the preference is on; otherwise the view stays GONE.
		if(UiUtils.showRomaji(this.getActivity())) {
			resultRomajiView.setVisibility(View.VISIBLE);
			resultRomajiView.setText(trans.joinRomaji());
		}
	}

}
