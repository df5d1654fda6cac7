/*
 * Robolectric tests of the quiz: option checks and launch on TestStart, the multiple-choice and
 * free-text flow on TestChoice, the quiz menu, and the rules of VocabularyWord.selectWord.
 * startQuiz fills TestStart as a user would and returns the intent it started, or null if it
 * started none, and quiz builds TestChoice from that intent. asked recovers the word behind the
 * current question by matching its meanings, and answer finds a right or wrong button for it.
 * Database writes finish after the UI updates, so they are checked with TestSupport.await while
 * in-memory words are checked at once.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsano.japaneseShared.data.ProgressDatabase;
import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private TestStart start;

    @Before
    public void setUp() throws Exception {
        JlptVocabularyApplication.reloadDictionary();
        start = Robolectric.buildActivity(TestStart.class).setup().get();
    }

    private CheckBox box(int id) {
        return (CheckBox) start.findViewById(id);
    }

    /** Only JLPT 5, the given number of questions, and Start as the user presses it. */
    private Intent startQuiz(String questions, boolean freeText) {
        ((android.widget.Spinner) start.findViewById(R.id.test_start_entryTypeSpinner)).setSelection(freeText ? 1 : 0);
        // The "all" box is cleared with the others so that only JLPT 5 stays chosen.
        for (int id : new int[]{R.id.testStart_checkBox_jlptAll, R.id.testStart_checkBox_jlpt1, R.id.testStart_checkBox_jlpt2,
                R.id.testStart_checkBox_jlpt3, R.id.testStart_checkBox_jlpt4}) {
            box(id).setChecked(false);
        }
        box(R.id.testStart_checkBox_jlpt5).setChecked(true);
        // Runs any main-looper work posted by the check box changes before Start is pressed.
        ShadowLooper.idleMainLooper();
        ((EditText) start.findViewById(R.id.testStart_editText_numberOfQuestions)).setText(questions);
        start.findViewById(R.id.testStart_textView_startTest).performClick();
        // This is null when validation refuses the options.
        return shadowOf(start).getNextStartedActivity();
    }

    private TestChoice quiz(Intent intent) {
        return Robolectric.buildActivity(TestChoice.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The word whose meanings the question shows. */
    private static VocabularyWord asked(TestChoice quiz) throws Exception {
        // Scans the whole dictionary and returns the first word whose joined meanings equal the
        // question text.
        for (Object item : JlptVocabularyApplication.getDictionary()) {
            if (((VocabularyWord) item).joinMeanings().equals(text(quiz, R.id.testChoice_textView_questionVerbText))) {
                return (VocabularyWord) item;
            }
        }
        throw new AssertionError("question is no word's meaning");
    }

    @Test
    public void startValidatesTheOptionsSavesThemAndOpensTheQuiz() {
        // With kanji unchecked and kana not yet checked, Start is refused with the script-type
        // message. Checking kana then gets past that check.
        box(R.id.testStart_checkBox_kanji).setChecked(false);
        start.findViewById(R.id.testStart_textView_startTest).performClick();
        assertEquals(start.getString(R.string.testStart_validationScriptTypeMessage), ShadowToast.getTextOfLatestToast());
        box(R.id.testStart_checkBox_kana).setChecked(true);

        // Clicking the "all" box unticks it and clears every level box, so no level is chosen and
        // Start gives the JLPT message. The second click below ticks them all again.
        box(R.id.testStart_checkBox_jlptAll).performClick();
        assertFalse(box(R.id.testStart_checkBox_jlpt3).isChecked());
        start.findViewById(R.id.testStart_textView_startTest).performClick();
        assertEquals(start.getString(R.string.testStart_validationJlptMessage), ShadowToast.getTextOfLatestToast());
        box(R.id.testStart_checkBox_jlptAll).performClick();

        // Empty text, non-numbers, 4 and 1001 are refused, while 5 and 7 are accepted below, so
        // the accepted range lies between 5 and 1000.
        for (String wrong : new String[]{"", "abc", "4", "1001"}) {
            ((EditText) start.findViewById(R.id.testStart_editText_numberOfQuestions)).setText(wrong);
            start.findViewById(R.id.testStart_textView_startTest).performClick();
            assertEquals(start.getString(R.string.testStart_validationNumberOfQuestionsMessage), ShadowToast.getTextOfLatestToast());
        }
        // No refused attempt started an activity.
        assertNull(shadowOf(start).getNextStartedActivity());

        // With favourites only on and no word starred, Start gives the no-favourites toast and
        // opens nothing.
        box(R.id.test_start_favouritesOnly).setChecked(true);
        Intent none = startQuiz("5", false);
        assertNull(none);
        assertEquals(start.getString(R.string.noFavouritesLeft4), ShadowToast.getTextOfLatestToast());
        box(R.id.test_start_favouritesOnly).setChecked(false);

        Intent intent = startQuiz("7", false);
        assertEquals(TestChoice.class.getName(), intent.getComponent().getClassName());
        // The intent carries one boolean per level and per script: JLPT 5 is on, JLPT 1 is off,
        // and kana is on from the earlier step.
        assertTrue(intent.getBooleanExtra("jlpt5", false) && !intent.getBooleanExtra("jlpt1", true) && intent.getBooleanExtra("kana", false));
        assertEquals(7, intent.getIntExtra("numberOfQuestions", 0));
        SharedPreferences prefs = start.getSharedPreferences("testStart", Context.MODE_PRIVATE);
        // The chosen options are also saved in the "testStart" preferences.
        assertEquals(7, prefs.getInt("testStart_numberOfQuestions", 0));
        assertFalse(prefs.getBoolean("testStart_jlpt1", true));
    }

    private Button answer(TestChoice quiz, boolean right) throws Exception {
        // A correct button shows all of the word's kanji joined with " / ".
        String expected = String.join(" / ", asked(quiz).kanji);
        int[] ids = {R.id.testChoice_button_answer1, R.id.testChoice_button_answer2, R.id.testChoice_button_answer3, R.id.testChoice_button_answer4};
        Set<String> texts = new HashSet<>();
        Button chosen = null;
        for (int id : ids) {
            Button button = (Button) quiz.findViewById(id);
            texts.add(button.getText().toString());
            // When right is true, only the button equal to expected can match, because the four
            // texts are distinct. When false, chosen is the last button that differs from it.
            if (button.getText().toString().equals(expected) == right) chosen = button;
        }
        // Every question offers four different texts, one of them correct.
        assertEquals(4, texts.size());
        assertTrue(texts.contains(expected));
        return chosen;
    }

    @Test
    public void multipleChoiceQuizScoresSavesTheRatingAndEnds() throws Exception {
        TestChoice quiz = quiz(startQuiz("5", false));
        VocabularyWord first = asked(quiz);
        assertEquals("JLPT 5", text(quiz, R.id.testChoice_textView_jlptLevel));
        Button right = answer(quiz, true);
        right.performClick();
        assertEquals(quiz.getString(R.string.testChoice_correctAnswerShort), text(quiz, R.id.testChoice_textView_resultShort));
        assertEquals(quiz.getResources().getColor(R.color.green), right.getCurrentTextColor());
        assertEquals("Correct: 1/1 (100%)", text(quiz, R.id.testChoice_textView_correctCount));
        // The in-memory strength rises to 1.0 at once, while the database write lands later, hence
        // the await.
        assertEquals(1.0, first.strength, 0);
        TestSupport.await(() -> (Double) ProgressDatabase.loadProgress(quiz).get(first.wordId, 0d) == 1.0);
        // After an answer the action reads Next. Before an answer it reads Skip, and pressing Skip
        // counts a skip.
        assertEquals("Next", text(quiz, R.id.testChoice_textView_action));
        quiz.findViewById(R.id.testChoice_textView_action).performClick();

        assertEquals("Question 2/5 ", text(quiz, R.id.testChoice_textView_questionNo));
        Button wrong = answer(quiz, false);
        wrong.performClick();
        assertEquals(quiz.getString(R.string.testChoice_wrongAnswerShort), text(quiz, R.id.testChoice_textView_resultShort));
        assertEquals(quiz.getResources().getColor(R.color.red), wrong.getCurrentTextColor());
        quiz.findViewById(R.id.testChoice_textView_action).performClick();

        assertEquals("Skip", text(quiz, R.id.testChoice_textView_action));
        quiz.findViewById(R.id.testChoice_textView_action).performClick();
        assertEquals("Skipped: 1", text(quiz, R.id.testChoice_textView_skippedCount));

        for (int question = 4; question <= 5; question++) {
            answer(quiz, true).performClick();
            quiz.findViewById(R.id.testChoice_textView_action).performClick();
        }
        // Questions 1, 4 and 5 are right, 2 is wrong and 3 was skipped, so 3 of the 4 answered
        // questions are correct: 3/4 = 75%. The skip is left out of the total.
        assertEquals("3 of 4 correct (75%)", ShadowToast.getTextOfLatestToast());
        Map<String, String> event = ((JlptVocabularyApplication) quiz.getApplication()).getTracker().sent.get(0);
        // The finish event sends the same 75 as its value, and the quiz then opens main.
        assertEquals(Map.of("category", "Quiz", "action", "Finish", "value", "75"), event);
        assertEquals(main.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeTextIsCheckedAgainstKanjiKanaAndRomaji() throws Exception {
        // Each pass answers a new question: the first romaji, then the first kana, then the first
        // kanji are each accepted, and "xyz" is marked wrong. kind is the assertion message.
        TestChoice quiz = quiz(startQuiz("5", true));
        String[] typed = {"romaji", "kana", "kanji", "wrong"};
        for (String kind : typed) {
            VocabularyWord word = asked(quiz);
            String answer = kind.equals("romaji") ? word.romaji.get(0) : kind.equals("kana") ? word.kana.get(0) : kind.equals("kanji") ? word.kanji.get(0) : "xyz";
            ((EditText) quiz.findViewById(R.id.testChoice_editText_freeEntry)).setText(answer);
            quiz.findViewById(R.id.testChoice_textView_check).performClick();
            assertEquals(kind, quiz.getString(kind.equals("wrong") ? R.string.testChoice_wrongAnswerShort : R.string.testChoice_correctAnswerShort),
                    text(quiz, R.id.testChoice_textView_resultShort));
            quiz.findViewById(R.id.testChoice_textView_action).performClick();
        }
    }

    @Test
    public void finishedQuizShowsItsLastAnswerOnReturn() throws Exception {
        // Runs once per mode. After the fifth action click the quiz has ended, and a pause and
        // resume must still show the answered state, whose action label is Next.
        for (boolean freeText : new boolean[]{false, true}) {
            org.robolectric.android.controller.ActivityController<TestChoice> controller =
                    Robolectric.buildActivity(TestChoice.class, startQuiz("5", freeText)).setup();
            TestChoice quiz = controller.get();
            for (int question = 1; question <= 5; question++) {
                if (freeText) ((EditText) quiz.findViewById(R.id.testChoice_editText_freeEntry)).setText("xyz");
                quiz.findViewById(freeText ? R.id.testChoice_textView_check : R.id.testChoice_button_answer1).performClick();
                quiz.findViewById(R.id.testChoice_textView_action).performClick();
            }
            controller.pause().resume();
            assertEquals(quiz.getString(R.string.test_choice_next), text(quiz, R.id.testChoice_textView_action));
        }
    }

    @Test
    public void quizMenuFavouritesAndBlocksTheWord() throws Exception {
        TestChoice quiz = quiz(startQuiz("5", false));
        VocabularyWord word = asked(quiz);
        Context context = quiz.getApplicationContext();
        View mark = quiz.findViewById(R.id.testChoice_imageView_marked);

        // The favourite item stars the word, shows the mark and a toast, and then writes the
        // favourite to the database.
        shadowOf(quiz).clickMenuItem(R.id.test_menu_favourite);
        assertTrue(word.isStarred() && mark.getVisibility() == View.VISIBLE);
        assertEquals(quiz.getString(R.string.testChoice_favouriteToast), ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> ProgressDatabase.loadFavourites(context).get(word.wordId));

        shadowOf(quiz).clickMenuItem(R.id.test_menu_block);
        // Blocking a starred word also unstars it, both in memory and in the database.
        assertTrue(word.isIgnored() && !word.isStarred());
        assertEquals(quiz.getString(R.string.testChoice_blockedToast), ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> ProgressDatabase.loadBlocked(context).get(word.wordId) && !ProgressDatabase.loadFavourites(context).get(word.wordId));
    }

    private static VocabularyWord word(int id, int level, double strength) {
        // Builds the smallest word the selection reads, with kanji "k"+id, kana "n"+id and meaning
        // "m"+id, so the kanji exclusion can name "k3".
        VocabularyWord word = new VocabularyWord();
        word.wordId = id;
        word.jlptLevel = level;
        word.strength = strength;
        word.kanji.add("k" + id);
        word.kana.add("n" + id);
        word.meanings.add("m" + id);
        return word;
    }

    @Test
    public void wordSelectionRules() {
        // Word 1 is starred at level 1 with strength 5, words 2 and 3 are level 2 with strengths 0
        // and 5, and word 4 is level 3 and blocked.
        VocabularyWord favourite5Star = word(1, 1, 5), low = word(2, 2, 0), high = word(3, 2, 5), blocked = word(4, 3, 0);
        favourite5Star.setStarred(true);
        blocked.setIgnored(true);
        java.util.ArrayList<Object> all = new java.util.ArrayList<>(java.util.List.of(favourite5Star, low, high, blocked));
        // The fixed seed makes the 30 rounds repeatable, and the repeats exercise the random
        // choice.
        java.util.Random random = new java.util.Random(7);
        java.util.ArrayList<Integer> excludedIds = new java.util.ArrayList<>(java.util.List.of(2));
        java.util.ArrayList<String> excludedKanji = new java.util.ArrayList<>(java.util.List.of("k3"));
        for (int i = 0; i < 30; i++) {
            // In these calls the first three flags after the nulls pick words of levels 1, 2 and 3
            // in the fixtures, so the second flag alone yields only words 2 or 3.
            Object picked = VocabularyWord.selectWord(all, random, null, null, null, null, null, false, true, false, false, false, false, false, false);
            assertTrue(picked == low || picked == high);
            // Excluding id 2 leaves word 3, and excluding kanji "k3" leaves word 2.
            assertEquals(high, VocabularyWord.selectWord(all, random, excludedIds, null, null, null, null, false, true, false, false, false, false, false, false));
            assertEquals(low, VocabularyWord.selectWord(all, random, null, excludedKanji, null, null, null, false, true, false, false, false, false, false, false));
            // words under five stars first, five-star words when no other is left
            assertEquals(low, VocabularyWord.selectWord(all, random, null, null, null, null, null, false, true, false, false, false, true, false, false));
            assertEquals(favourite5Star, VocabularyWord.selectWord(all, random, null, null, null, null, null, true, false, false, false, false, true, false, false));
            assertEquals(favourite5Star, VocabularyWord.selectWord(all, random, null, null, null, null, null, true, true, false, false, false, false, false, true));
        }
        // The third flag reaches only word 4, which is blocked, so nothing is picked. The last
        // flag with the level-2 flag also yields null, since neither level-2 word is starred.
        assertNull(VocabularyWord.selectWord(all, random, null, null, null, null, null, false, false, true, false, false, false, false, false));
        assertNull(VocabularyWord.selectWord(all, random, null, null, null, null, null, false, true, false, false, false, true, false, true));
    }
}
