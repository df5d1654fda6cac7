/*
 * Robolectric tests of the statistics grid and of its menu dialogs that set or clear learning
 * progress. From the asserted values, row r holds the words with r stars (0 is no progress),
 * column c is JLPT level c, and row and column 6 are totals. A zero count shows as "-".
 * progressDialog rebuilds the activity each time and stores it in the field, so cell always reads
 * the newest screen. The dialogs' work finishes in the background, so checks wait through
 * TestSupport.await.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorsano.japaneseShared.data.ProgressDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private Statistics activity;

    @Before
    public void setUp() throws Exception {
        // Reloads the dictionary so the grid counts what is currently saved.
        JlptVocabularyApplication.reloadDictionary();
        activity = Robolectric.buildActivity(Statistics.class).setup().get();
    }

    private String cell(int row, int column) {
        // Builds the view name from row and column; for example, row 3, column 5 gives
        // statistics_textView_stat35.
        int id = activity.getResources().getIdentifier("statistics_textView_stat" + row + column, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the set or clear dialog from the menu, turns the screen if asked, ticks the boxes, sets
     * the stars and presses OK.
     */
    private void progressDialog(int menuItem, boolean turn, float stars, int... boxes) {
        ActivityController<Statistics> controller = Robolectric.buildActivity(Statistics.class).setup();
        activity = controller.get();
        shadowOf(activity).clickMenuItem(menuItem);
        // Idles the looper so the dialog is showing before the activity is recreated. The recreate
        // in 179 imitates turning the screen, and the dialog must survive it, because the latest
        // alert dialog is read afterwards.
        ShadowLooper.idleMainLooper();
        if (turn) activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int box : boxes) dialog.findViewById(box).performClick();
        ((RatingBar) dialog.findViewById(R.id.setLearningProgress_ratingBar_learningProgress)).setRating(stars);
        // The star rating may be shown only in the set dialog; the clear dialog must hide it.
        assertEquals(menuItem == R.id.action_learningProgress_set,
                dialog.findViewById(R.id.setLearningProgress_ratingBar_learningProgress).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gridCountsWordsByProgressAndLevel() {
        // Before any progress is set, level 5 has 9 words and all levels together have 30, all
        // with no progress.
        assertEquals("5", cell(0, 1));
        assertEquals("9", cell(0, 5));
        assertEquals("30", cell(0, 6));
        assertEquals("-", cell(3, 5));
        // Row 6 totals each level: level 4 has 6 words.
        assertEquals("6", cell(6, 4));
        assertEquals("30", cell(6, 6));
    }

    @Test
    public void setAndClearLearningProgressForChosenLevels() throws Exception {
        // Sets 3 stars for levels 4 and 5. Row 3 should then hold 6 + 9 = 15 words, and the
        // database should hold 15 progress rows.
        progressDialog(R.id.action_learningProgress_set, false, 3, R.id.jlptFilter_checkBox_jlpt4, R.id.jlptFilter_checkBox_jlpt5);
        TestSupport.await(() -> "9".equals(cell(3, 5)));
        assertEquals("6", cell(3, 4));
        assertEquals("15", cell(3, 6));
        assertEquals(15, ProgressDatabase.loadProgress(activity).size());
        JlptVocabularyApplication.reloadDictionary();
        // After a reload, word 501 carries the 3 stars, so it belongs to level 4 or 5.
        assertEquals(3.0, TestSupport.word(501).strength, 0);

        // Clearing level 5 moves its 9 words back to row 0. Level 4 keeps its 6 words, which
        // leaves 6 saved rows.
        progressDialog(R.id.action_learningProgress_remove, false, 0, R.id.jlptFilter_checkBox_jlpt5);
        TestSupport.await(() -> "9".equals(cell(0, 5)));
        assertEquals("6", cell(3, 4));
        assertEquals(6, ProgressDatabase.loadProgress(activity).size());

        // Clears all levels, with a screen turn while the dialog is open. All 30 words return to
        // row 0 and no progress rows remain.
        progressDialog(R.id.action_learningProgress_remove, true, 0, R.id.jlptFilter_checkBox_jlptAll);
        TestSupport.await(() -> "30".equals(cell(0, 6)));
        assertTrue(ProgressDatabase.loadProgress(activity).size() == 0);
    }
}
