/*
 * Runs one verb quiz, either multiple choice or free text. onCreate reads the quiz options from
 * the launching Intent and installs the matching answer fragment, and onResume sizes the question
 * text and redraws whichever stage is current. Each question goes from the question stage
 * (showQuestion picks a verb and its answers) to the answer stage (submitAnswer scores it,
 * showResult marks it). nextQuestionOrFinish then either continues or opens the result activity.
 * currentVerb, the counters, questionStage and the answer indexes and texts form the shared state;
 * onSaveInstanceState and restoreState carry it across recreation, and subclasses supply the verbs
 * through getVerbs, pickVerb and resultActivityClass.
 */
package com.lorsano.japaneseShared.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import com.lorsano.japaneseShared.R;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;
import com.lorsano.japaneseShared.conjugation.Size;
import com.lorsano.japaneseShared.conjugation.Translation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

/**
 * Shared class which handles everything during the quiz, except for creating data for the questions (done by subclass).
 */
public class TestChoice extends SharedActivity implements AnswerButtonListener, CheckButtonListener, Refreshable {
	/**
	 * Verb being asked; null means showQuestion must pick a new one, and the menu toggles do
	 * nothing.
	 */
	protected AppSettings currentVerb ;
	/**
	 * Overwritten from the "numberOfQuestions" extra; the quiz ends once questionCount goes past
	 * it.
	 */
	protected int questionLimit = 20;
	protected int questionCount = 1; //number of question
	protected int correctCount = 0; //number of correct answers
	/**
	 * Questions actually scored; questions skipped are derived as questionCount minus this.
	 */
	protected int answeredCount = 0;
    /**
     * True while waiting for an answer; false while the result is shown, when the next submit
     * moves on instead of scoring.
     */
    protected boolean questionStage = true;
    protected boolean useLearningProgress;
    protected boolean dontUse5Star;
    protected boolean english;

    /**
     * Form checked in free-text mode and handed to the answer fragment; nothing in this class
     * changes it.
     */
    protected Conjugation verbForm = Conjugation.PlainNonPast;
    protected Random random;
    /**
     * The two indexes start at different values (-1 and -2) so that they cannot match before a
     * button is clicked.
     */
    protected int correctButtonIndex = -1;
    protected int clickedButtonIndex = -2;
    /**
     * Four choice labels, indexed like the buttons, so that answerTexts[correctButtonIndex] holds
     * the right answer.
     */
    protected String[] answerTexts = new String[4];
    protected boolean manyVerbs;
    protected boolean freeText;
    protected boolean kanji, kana, romaji;
    /**
     * Level flags matched against getJlptLevel() when favourites are counted in
     * nextQuestionOrFinish.
     */
    protected boolean jlpt1, jlpt2, jlpt3, jlpt4, jlpt5, jlptAll;

    protected TextView questionText;
    protected TextView questionNumberText;
    protected TextView additionalInfoText;
    protected TextView correctCountText;
    protected TextView resultShortText;
    protected RatingBar learningProgressBar;
    protected TextView jlptLevelText;
    protected ImageView markedImage;
    protected TextView skippedCountText;
    protected boolean showExtraInfo;
    protected Size screenSize;
    /**
     * Either a FreeEntryAnswerFragment or a ChoiceAnswerFragment, chosen by freeText;
     * isAnswerCorrect casts it to the free-entry type in free-text mode.
     */
    protected SharedUiCallbacks answerFragment;
    protected boolean favouritesOnly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        random = new Random();

        setContentView(R.layout.test_choice);
        adContainer = (LinearLayout) findViewById(R.id.testChoice_adView);
        setupBackground(7);

        // Missing extras default to many verbs, choice answers, JLPT 5 only, English prompts and
        // 20 questions.
        manyVerbs = getIntent().getBooleanExtra("manyVerbs", true);
        freeText = getIntent().getBooleanExtra("freeText", false);
        kanji = getIntent().getBooleanExtra("kanji", false);
        kana = getIntent().getBooleanExtra("kana", false);
        romaji = getIntent().getBooleanExtra("romaji", false);
        jlptAll = getIntent().getBooleanExtra("jlptAll", false);
        jlpt1 = getIntent().getBooleanExtra("jlpt1", false);
        jlpt2 = getIntent().getBooleanExtra("jlpt2", false);
        jlpt3 = getIntent().getBooleanExtra("jlpt3", false);
        jlpt4 = getIntent().getBooleanExtra("jlpt4", false);
        jlpt5 = getIntent().getBooleanExtra("jlpt5", true);
        useLearningProgress = getIntent().getBooleanExtra("useLearningProgress", true);
        dontUse5Star = getIntent().getBooleanExtra("dontUse5Star", false);
        english = getIntent().getBooleanExtra("english", true);
        questionLimit = getIntent().getIntExtra("numberOfQuestions", 20);

        favouritesOnly = getIntent().getBooleanExtra("favouritesOnly", false);

        // Only the fields are restored here; the views are filled in later by onResume.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        questionText = (TextView) findViewById(R.id.testChoice_textView_questionVerbText);
        questionNumberText = (TextView) findViewById(R.id.testChoice_textView_questionNo);
        correctCountText = (TextView) findViewById(R.id.testChoice_textView_correctCount);
        resultShortText = (TextView) findViewById(R.id.testChoice_textView_resultShort);
        learningProgressBar = (RatingBar) findViewById(R.id.testChoice_ratingBar_learningProgress);
        jlptLevelText = (TextView) findViewById(R.id.testChoice_textView_jlptLevel);
        markedImage = (ImageView) findViewById(R.id.testChoice_imageView_marked);
        skippedCountText = (TextView) findViewById(R.id.testChoice_textView_skippedCount);
        additionalInfoText = (TextView) findViewById(R.id.testChoice_textView_questionAdditionalInfoText);

        if (manyVerbs) {
            additionalInfoText.setVisibility(View.GONE);
        }
        else {
            additionalInfoText.setVisibility(View.VISIBLE);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (freeText) {
            answerFragment = new FreeEntryAnswerFragment(english);
        }
        else {
            answerFragment = new ChoiceAnswerFragment(english);
        }

        // The fragment restores its own keys from the same bundle, which is null on a first start.
        answerFragment.restoreState(savedInstanceState);
        // replace swaps out any fragment the system restored into the container, so only the newly
        // built one stays.
        transaction.replace(R.id.testChoice_linearLayout_answerFragment, (Fragment) answerFragment);
        transaction.commit();
    }

    @Override
    public void onResume(){
        super.onResume();
        showExtraInfo = UiUtils.showRomaji(this);
        screenSize = UiUtils.getFontSize(this);
        // The tablet flag comes from a string resource compared with "true".
        boolean isTablet = getResources().getString(R.string.isTablet).equals("true");

        // Japanese prompts get larger text than English ones, and tablets larger than phones. For
        // example, Medium on a tablet gives 34 for Japanese and 23 for English; any other size
        // leaves the text size unchanged.
        if (screenSize == Size.Small) {
            if (english)
                questionText.setTextSize(17);
            else
                questionText.setTextSize(24);
        }

        if (screenSize == Size.Medium) {
            if (english) {
                if (isTablet)
                    questionText.setTextSize(23);
                else
                    questionText.setTextSize(19);
            }
            else {
                if (isTablet)
                    questionText.setTextSize(34);
                else
                    questionText.setTextSize(25);
            }
        }

        if (screenSize == Size.Large) {
            if (english) {
                if (isTablet)
                    questionText.setTextSize(28);
                else
                    questionText.setTextSize(21);
            }
            else {
                if (isTablet)
                    questionText.setTextSize(42);
                else
                    questionText.setTextSize(32);
            }
        }


        // Labels and counters come first, then the current verb. On a first start currentVerb is
        // null, so displayQuestion draws nothing and showQuestion picks the verb.
        updateQuestionNumber();
        updateCounters();
        displayQuestion();

        if (questionStage)
            showQuestion();
        else
            showAnswerStage();
    }

    /**
     * Keys must match onSaveInstanceState; a missing key yields 0, false or null.
     */
    protected void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            questionCount = savedInstanceState.getInt("STATE_QUESTIONCOUNT");
            correctCount = savedInstanceState.getInt("STATE_CORRECTCOUNT");
            questionStage = savedInstanceState.getBoolean("STATE_QUESTIONSTAGE");
            currentVerb = (AppSettings) savedInstanceState.getSerializable("STATE_QUESTIONVERB");
            answeredCount = savedInstanceState.getInt("STATE_ANSWEREDCOUNT");
            correctButtonIndex = savedInstanceState.getInt("STATE_CORRECT_BUTTON_NO");
            clickedButtonIndex = savedInstanceState.getInt("STATE_CLICKED_BUTTON_NO");
            answerTexts[0] = savedInstanceState.getString("STATE_ANSWER_1_TEXT");
            answerTexts[1] = savedInstanceState.getString("STATE_ANSWER_2_TEXT");
            answerTexts[2] = savedInstanceState.getString("STATE_ANSWER_3_TEXT");
            answerTexts[3] = savedInstanceState.getString("STATE_ANSWER_4_TEXT");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("STATE_QUESTIONCOUNT", questionCount);
        savedInstanceState.putInt("STATE_CORRECTCOUNT", correctCount);
        savedInstanceState.putBoolean("STATE_QUESTIONSTAGE", questionStage);
        // The cast requires the AppSettings instance to be Serializable, or saving throws.
        savedInstanceState.putSerializable("STATE_QUESTIONVERB", (Serializable) currentVerb);
        savedInstanceState.putInt("STATE_ANSWEREDCOUNT", answeredCount);
        savedInstanceState.putInt("STATE_CORRECT_BUTTON_NO", correctButtonIndex);
        savedInstanceState.putInt("STATE_CLICKED_BUTTON_NO", clickedButtonIndex);
        savedInstanceState.putString("STATE_ANSWER_1_TEXT", answerTexts[0]);
        savedInstanceState.putString("STATE_ANSWER_2_TEXT", answerTexts[1]);
        savedInstanceState.putString("STATE_ANSWER_3_TEXT", answerTexts[2]);
        savedInstanceState.putString("STATE_ANSWER_4_TEXT", answerTexts[3]);
        // The fragment appends its own state to the same bundle.
        answerFragment.saveState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.test_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Favourite and block items report as handled; every other item goes to the superclass.
        boolean res = true;
        if (item.getItemId() == R.id.test_menu_favourite) {
            toggleFavourite();
        }
        else if (item.getItemId() == R.id.test_menu_block) {
            toggleBlocked();
        }
        else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    /**
     * Works in two phases: in the question stage it scores once (correctCount and answeredCount,
     * then the rating); in the answer stage the same call moves on.
     */
    public void submitAnswer() {
        if (questionStage) {
            questionStage = false;
            boolean isAnswerCorrect = isAnswerCorrect();

            if (isAnswerCorrect)
                correctCount++;

            answeredCount++;
            updateRating(isAnswerCorrect);
            showAnswerStage();
        }
        else {
            nextQuestionOrFinish();
        }
    }

    /**
     * Reached through refresh(): in the question stage the question is dropped unscored, so it
     * counts as skipped.
     */
    private void advance() {
        if (questionStage)
            skipQuestion();
        else
            submitAnswer();
    }

    /**
     * Counters are refreshed here because the continuing path of nextQuestionOrFinish does not
     * update them.
     */
    private void skipQuestion() {
        nextQuestionOrFinish();
        updateCounters();
    }

    private void nextQuestionOrFinish() {
        questionCount++;

        boolean noFavouritesLeft = false;
        // In favourites-only mode the quiz counts favourites (isStarred) whose level matches
        // an enabled JLPT flag, stopping early once more than four are found. Choice mode needs
        // four different verbs, one right and three wrong, while free text needs one. For example,
        // three matching favourites end a choice quiz early.
        if (favouritesOnly) {
            ArrayList<AppSettings> verbs = getVerbs();
            int useableVerbs = 0;
            for (AppSettings verb : verbs) {

                if (verb.isStarred()) {
                    if ((jlpt1 && verb.getJlptLevel() == 1) ||
                            (jlpt2 && verb.getJlptLevel() == 2) ||
                            (jlpt3 && verb.getJlptLevel() == 3) ||
                            (jlpt4 && verb.getJlptLevel() == 4) ||
                            (jlpt5 && verb.getJlptLevel() == 5)) {
                        useableVerbs++;
                        if (useableVerbs > 4)
                            break;
                    }
                }
            }
            if (freeText) {
                if (useableVerbs == 0)
                    noFavouritesLeft = true;
            }
            else {
                if (useableVerbs < 4){
                    noFavouritesLeft = true;
                }
            }
        }
        if (questionCount > questionLimit || noFavouritesLeft) {
            // Rounded percentage; for example, 7 of 9 gives 77.78, shown as 78.
            long result = Math.round(((float) correctCount / answeredCount) * 100.0);
            String toast = String.format(getResources().getString(R.string.test_choice_resultToast), correctCount, answeredCount, result);
            // Prefix explains why the quiz ended before the limit, with separate wording for the
            // one-verb and four-verb needs.
            if (noFavouritesLeft) {
                if (freeText)
                    toast = getResources().getString(R.string.noFavouritesLeft) + toast;
                else
                    toast = getResources().getString(R.string.noFavouritesLeft4) + toast;
            }
            UiUtils.showToast(this, toast);
            analyticsTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Quiz")
                    .setAction("Finish")
                    .setValue(result)
                    .build()
            );
            Intent intent = new Intent(this, resultActivityClass());
            // CLEAR_TOP brings an existing result activity to the front instead of stacking
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 0);
        } else {
            // Continuing path: new number, back to the question stage, old answers cleared, then a
            // new verb is picked. Clearing the verb makes showQuestion pick a fresh one; a finished
            // quiz keeps its last verb, so a return to it redraws that answer.
            currentVerb = null;
            updateQuestionNumber();
            questionStage = true;
            resetAnswers();
            showQuestion();
        }
    }

    /**
     * Picks only when currentVerb is null, so a redraw after resume keeps the same verb and answer
     * texts. pickVerb gets no exclusion list and true as its second argument.
     */
    private void showQuestion() {
        if (currentVerb == null) {
            currentVerb = pickVerb(null, true);
            displayQuestion();
            pickAnswers(currentVerb);
        }
        showAnswers(currentVerb);
    }

    private void showAnswerStage() {
    	updateCounters();
        showResult();
        // The fragment's button now reads "next" instead of "skip".
        answerFragment.showMessage(R.string.test_choice_next);
    }

    /**
     * Shows the label followed by, for example, "3/20".
     */
    private void updateQuestionNumber(){
        questionNumberText.setText(getString(R.string.testChoice_question) + " " + questionCount + "/" + questionLimit + " ");
    }

    /**
     * The correct line appears only after an answer; for example, 7 of 9 shows 78%. Skipped: with
     * questionCount 5, answeredCount 3 and the question stage active, the current question is
     * excluded, giving 1.
     */
    private void updateCounters() {
        if (answeredCount > 0)
            correctCountText.setText(getResources().getString(R.string.testChoice_correct) + " "
                + correctCount + "/" + answeredCount + " (" + Math.round(((float) correctCount / answeredCount) * 100.0) + "%)"
            );

        Integer skipped = questionCount - answeredCount;
        if (questionStage) {
            skipped--;
        }

        if (skipped > 0) {
            skippedCountText.setText(getResources().getString(R.string.testChoice_skippedCount) + " " + skipped.toString());
            skippedCountText.setVisibility(View.VISIBLE);

            if (answeredCount > 0) {
                correctCountText.setVisibility(View.VISIBLE);
            } else {
                correctCountText.setVisibility(View.GONE);
            }
        } else {
            skippedCountText.setVisibility(View.GONE);
        }
    }

    /**
     * English mode shows the verb's label, and Japanese mode shows its formatted form. The
     * favourite star takes precedence over the blocked mark, and the button returns to "skip".
     */
    protected void displayQuestion(){
        if (currentVerb != null) {
        	if (english)
        		questionText.setText(currentVerb.getTranslation(getBaseContext()));
        	else
        		questionText.setText(formatAnswer(currentVerb.conjugate(null), false));

            UiUtils.setJlptLabel(jlptLevelText, currentVerb.getJlptLevel());

            if (currentVerb.isStarred()) {
                markedImage.setVisibility(View.VISIBLE);
                markedImage.setImageDrawable(getResources().getDrawable(R.drawable.favourite_star));
            } else {
                if (currentVerb.isIgnored()) {
                    markedImage.setVisibility(View.VISIBLE);
                    markedImage.setImageDrawable(getResources().getDrawable(R.drawable.blocked));
                }
                else {
                    markedImage.setVisibility(View.INVISIBLE);
                }
            }
            // The bar shows the stored rating, kept in 0 to 5 by updateRating.
            learningProgressBar.setRating((float) currentVerb.getAccuracy());
        	resultShortText.setVisibility(View.INVISIBLE);
        	answerFragment.showMessage(R.string.test_choice_skip);
        	answerFragment.prepareQuestion();
        }
    }

    @Override
    public void onAnswerClicked(int no) {
    	clickedButtonIndex = no;
    	submitAnswer();
    }

    /**
     * toggleStarred() runs first, and isStarred() read afterwards decides whether the verb id
     * (getWordId) goes into the favourite list or the unfavourite list. The list update runs on a
     * background thread, with each list holding at most one id.
     */
    private void toggleFavourite() {
        if (currentVerb != null) {
            currentVerb.toggleStarred();
            ArrayList<Integer> favourites = new ArrayList<>();
            ArrayList<Integer> unfavourites = new ArrayList<>();

            if (currentVerb.isStarred()) {
                favourites.add(currentVerb.getWordId());
                markedImage.setVisibility(View.VISIBLE);
                markedImage.setImageDrawable(getResources().getDrawable(R.drawable.favourite_star));
            } else {
                unfavourites.add(currentVerb.getWordId());
                markedImage.setVisibility(View.INVISIBLE);
            }

            Runnable runnable = new TestChoiceUpdateRunnable(this, favourites, unfavourites);
            new Thread(runnable).start();

            UiUtils.showToast(this, R.string.testChoice_favouriteToast);
        }
    }

    /**
     * Mirrors toggleFavourite: toggleIgnored() runs first, then isIgnored() picks the list and the
     * blocked mark.
     */
    private void toggleBlocked() {
        if (currentVerb != null) {
            currentVerb.toggleIgnored();
            ArrayList<Integer> toReset = new ArrayList<>();
            ArrayList<Integer> toView = new ArrayList<>();

            if (currentVerb.isIgnored()) {
                toReset.add(currentVerb.getWordId());
                markedImage.setVisibility(View.VISIBLE);
                markedImage.setImageDrawable(getResources().getDrawable(R.drawable.blocked));
            } else {
                toView.add(currentVerb.getWordId());
                markedImage.setVisibility(View.INVISIBLE);
            }

            Runnable runnable = new TestChoiceRevertRunnable(this, toReset, toView);
            new Thread(runnable).start();

            UiUtils.showToast(this, R.string.testChoice_blockedToast);
        }
    }

    /**
     * Adds 1 for a right answer and subtracts 0.5 for a wrong one, clamped to 0 to 5. For example,
     * 4.5 right gives 5.5, clamped to 5; 0.3 wrong gives -0.2, clamped to 0. The new value is
     * stored on the verb, shown, and saved on a background thread.
     */
    private void updateRating(boolean isCorrect) {
        if (currentVerb != null) {
            double rating = currentVerb.getAccuracy();
            if (isCorrect) {
                rating += 1;
            } else {
                rating -= 0.5;
            }

            if (rating < 0)
                rating = 0;
            if (rating > 5)
                rating = 5;

            currentVerb.setAccuracy(rating);
            learningProgressBar.setRating((float) rating);
            Runnable r = new ScoreUpdateRunnable(this, rating);
            new Thread(r).start();
        }
    }

    private boolean isAnswerCorrect() {
        boolean isAnswerCorrect;

        if (freeText) {
        	FreeEntryAnswerFragment freeEntryFragment = ((FreeEntryAnswerFragment) answerFragment);
            // Lowercased with spaces removed, then "masendeshita" regains its space; for example,
            // "Tabe Masen Deshita" becomes "tabemasen deshita" before being matched.
            String userAnswer = freeEntryFragment.getAnswerText().toString().toLowerCase().replaceAll(" ", "");
            if (userAnswer.contains("masendeshita")) {
                userAnswer = userAnswer.replace("masendeshita", "masen deshita");
            }

            isAnswerCorrect = currentVerb.conjugate(verbForm).containsWord(userAnswer);
        } else {
            // Called twice per answer, from submitAnswer and from showResult, so both calls must
            // see the same indexes or text.
            isAnswerCorrect = correctButtonIndex == clickedButtonIndex;
        }

        return isAnswerCorrect;
    }

    /**
     * Choice mode clears the labels and the click; the fragment is cleared in either mode.
     */
    private void resetAnswers() {
        if (!freeText) {
            clickedButtonIndex = -2;
            answerTexts[0] = null;
            answerTexts[1] = null;
            answerTexts[2] = null;
            answerTexts[3] = null;
            clickedButtonIndex = -1;
        }

        answerFragment.resetAnswers();
    }

    /**
     * Puts the right answer in a random slot from 0 to 3 and fills the other slots by pickVerb,
     * passing the ids already used so no verb appears twice. English mode shows Japanese text, and
     * Japanese mode shows joinMeanings(); free-text mode builds nothing.
     */
    public void pickAnswers(AppSettings verb) {
        if (!freeText) {
            correctButtonIndex = random.nextInt(4);
            if (english)
            	answerTexts[correctButtonIndex] = formatAnswer(verb.conjugate(null), false);
            else
            	answerTexts[correctButtonIndex] = verb.conjugate(null).joinMeanings();

            ArrayList<Integer> used = new ArrayList<>();
            used.add(verb.getWordId());
            for (int i=0; i<4; i++) {
                if (i != correctButtonIndex) {
                    AppSettings wrong = pickVerb(used, false);
                    used.add(wrong.getWordId());
                    if (english)
                    	answerTexts[i] = formatAnswer(wrong.conjugate(null), false);
                    else
                    	answerTexts[i] = wrong.conjugate(null).joinMeanings();
                }
            }
        }
    }

    /**
     * Sends the stored answerTexts; the verb argument is not used.
     */
    public void showAnswers(AppSettings verb) {
    	answerFragment.showAnswers(answerTexts);
    }

    public void showResult(){
        showAnswers(currentVerb);
    	// The fragment gets both indexes and the verb, so it can mark the clicked answer against
    	// the right one.
    	answerFragment.showResult(currentVerb, clickedButtonIndex, correctButtonIndex, verbForm);

        resultShortText.setVisibility(View.VISIBLE);
        if (isAnswerCorrect()){
            resultShortText.setText(getString(R.string.testChoice_correctAnswerShort));
            resultShortText.setTextColor(getResources().getColor(R.color.green));
        }
        else {
            resultShortText.setText(getString(R.string.testChoice_wrongAnswerShort));
            resultShortText.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void refresh() {
        advance();
    }

    /**
     * The ad is shown again on every press before submitting.
     */
    @Override
    public void onNextPressed(){
        setAdVisible(true);
        submitAnswer();
    }

    /**
     * Builds up to three lines: meanings (when kanji is set), readings (when kana is set and they
     * differ from the meanings), and synonyms (when romaji is set and showExtraInfo is on). When
     * meanings equal readings, kana alone shows them once. For example, with kanji and kana set
     * and different readings the result is "meanings\nreadings". showAll forces every line.
     */
    protected String formatAnswer(Translation answer, boolean showAll) {
        String dataText = "";

        if (showAll || kanji || (answer.joinKanji().equals(answer.joinKana()) && kana)) {
            dataText = answer.joinKanji();
        }

        if (!answer.joinKanji().equals(answer.joinKana())) {
            if (showAll || (dataText.length() > 0 && kana))
                dataText += "\n";

            if (showAll || kana)
                dataText += answer.joinKana();
        }

        if (showExtraInfo) {
            if (showAll || (dataText.length() > 0 && romaji))
                dataText += "\n";

            if (showAll || romaji)
                dataText += answer.joinRomaji();
        }

        return dataText;
    }

    protected void setAdVisible(boolean visible) {
        LinearLayout adView = (LinearLayout) findViewById(R.id.testChoice_adView);

        if (visible)
            adView.setVisibility(View.VISIBLE);
        else
            adView.setVisibility(View.GONE);
    }

	/**
	 * Data hooks: the base versions return null, and the quiz needs a subclass to supply the
	 * result activity, the verb list and verb picking.
	 */
	protected Class resultActivityClass() {
		return null;
	}
	
	protected ArrayList<AppSettings> getVerbs() {
		return null;
	}
	
	protected AppSettings pickVerb(ArrayList<Integer> used, boolean useRepeats) {
		return null;
	}

	@Override
	protected Class getHelpActivityClass() {
		return null;
	}

	protected Tracker analyticsTracker() {
		return null;
	}
}
