/*
 * Robolectric tests of the search screen: how matches are ranked and shown in rows, the
 * multi-select actions that write favourites, blocks and ratings to the database, and the filter
 * dialogs saved in the "search" preferences. They also test the match types recorded by
 * VocabularyWord.matches. shownInTab switches tabs and counts a tab's rows, act drives the list's
 * selection action mode, and chooseInFilterDialog confirms a filter dialog. Database writes are
 * checked with TestSupport.await because they finish after the toast.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsano.japaneseShared.ui.FilterMode;
import com.lorsano.japaneseShared.ui.SearchResultsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Search activity;

    @Before
    public void setUp() throws Exception {
        JlptVocabularyApplication.reloadDictionary();
        activity = Robolectric.buildActivity(Search.class).setup().get();
    }

    private int shownInTab(FilterMode mode) {
        // Tabs are reached by FilterMode ordinal, so the enum order must match the tab order.
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(mode.ordinal()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return ((ListView) TestSupport.tab(activity, mode).getView().findViewById(R.id.search_listView_result)).getAdapter().getCount();
    }

    /** Checks the rows as a long press does, then picks the item of the selection's action bar. */
    private void act(ListView list, int action, int... rows) throws Exception {
        for (int row : rows) list.setItemChecked(row, true);
        // AbsListView keeps its selection action mode in the private field mChoiceActionMode, and
        // checking an item starts that mode. Reflection reads it so the action can be invoked as a
        // menu press.
        java.lang.reflect.Field field = android.widget.AbsListView.class.getDeclaredField("mChoiceActionMode");
        field.setAccessible(true);
        ((android.view.ActionMode) field.get(list)).getMenu().performIdentifierAction(action, 0);
    }

    @Test
    public void searchListsMatchesBestFirstWithTheirRows() throws Exception {
        ListView list = TestSupport.search(activity, "a");
        // kana or romaji prefix matches come before meanings that only contain the phrase
        assertEquals("明日", ((com.lorsano.jlptVocabulary.dictionary.VocabularyWord) list.getAdapter().getItem(0)).kanji.get(0));
        assertEquals("歩く", ((com.lorsano.jlptVocabulary.dictionary.VocabularyWord) list.getAdapter().getItem(1)).kanji.get(0));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("明日", ((TextView) row.findViewById(R.id.searchItem_textView_kanji)).getText().toString());
        // The first reading line is kana, two spaces and romaji, and the second reading goes on
        // its own line.
        assertEquals("あした  ashita", ((TextView) row.findViewById(R.id.searchItem_textView_kanaRomaji)).getText().toString());
        assertEquals("あす  asu", ((TextView) row.findViewById(R.id.searchItem_textView_kanaRomaji2)).getText().toString());
        // The translation text ends in a space.
        assertEquals("tomorrow ", ((TextView) row.findViewById(R.id.searchItem_textView_translation)).getText().toString());
        assertEquals("JLPT 5", ((TextView) row.findViewById(R.id.searchItem_textView_jlptLevel)).getText().toString());

        TestSupport.search(activity, "zzz");
        // A phrase with no match shows the no-results view on the All tab.
        assertEquals(View.VISIBLE, TestSupport.tab(activity, FilterMode.All).getView().findViewById(R.id.search_textView_noResults).getVisibility());
    }

    @Test
    public void selectedRowsAreFavouritedBlockedAndRatedInTheDatabase() throws Exception {
        android.content.Context context = activity.getApplicationContext();
        ListView list = TestSupport.search(activity, "a");
        // The item ids are word ids, used later with TestSupport.word.
        int first = (int) list.getAdapter().getItemId(0), second = (int) list.getAdapter().getItemId(1), third = (int) list.getAdapter().getItemId(2);

        act(list, R.id.search_menu_favourite, 0, 1);
        assertEquals("Favourite changed for 2 words", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> com.lorsano.japaneseShared.data.ProgressDatabase.loadFavourites(context).size() == 2);

        act(list, R.id.search_menu_block, 2);
        // Row 2 becomes blocked in the database.
        TestSupport.await(() -> com.lorsano.japaneseShared.data.ProgressDatabase.loadBlocked(context).get(third));

        act(list, R.id.search_menu_setlearningProgress, 0, 2);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The rating dialog's view has the RatingBar as its first child. Rating 3 gives rows 0 and
        // 2 a strength of 3.0.
        android.widget.RatingBar bar = (android.widget.RatingBar) ((android.view.ViewGroup) org.robolectric.Shadows.shadowOf(dialog).getView()).getChildAt(0);
        bar.setRating(3);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("Learning progress set for 2 words", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> com.lorsano.japaneseShared.data.ProgressDatabase.loadProgress(context).size() == 2);

        // Clearing row 2 leaves one rated word, and row 2's strength drops to 0.0. The toast keeps
        // "words" even for 1.
        act(list, R.id.search_menu_clearlearningProgress, 2);
        assertEquals("Learning progress cleared for 1 words", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> com.lorsano.japaneseShared.data.ProgressDatabase.loadProgress(context).size() == 1);

        assertEquals(2, shownInTab(FilterMode.Favourite));
        assertEquals(1, shownInTab(FilterMode.Blocked));
        // Reloading from the database shows the changes were stored and not only applied in
        // memory.
        JlptVocabularyApplication.reloadDictionary();
        assertTrue(TestSupport.word(first).isStarred() && TestSupport.word(second).isStarred());
        assertTrue(TestSupport.word(third).isIgnored());
        assertEquals(3.0, TestSupport.word(first).strength, 0);
        assertEquals(0.0, TestSupport.word(third).strength, 0);
    }

    /**
     * Each clicked row toggles that choice, and the main looper is idled so the dialog and its
     * result are processed.
     */
    private void chooseInFilterDialog(int menuItem, int... rows) {
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(menuItem);
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int row : rows) org.robolectric.Shadows.shadowOf(dialog).clickOnItem(row);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void filtersNarrowTheResultsAndAreKept() throws Exception {
        int all = TestSupport.search(activity, "a").getAdapter().getCount();
        // Sets word 508's in-memory strength to 3.2, so the progress filter below has one word
        // rated 3.
        TestSupport.word(508).strength = 3.2;

        chooseInFilterDialog(R.id.search_menu_jlptLevelFilter, 0, 5);
        android.content.SharedPreferences prefs = activity.getSharedPreferences("search", 0);
        // Per the saved preferences, rows 0 and 5 leave only JLPT 5 on.
        assertTrue(prefs.getBoolean("jlpt_5", false) && !prefs.getBoolean("jlpt_1", true));
        ListView list = TestSupport.search(activity, "a");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertEquals(5, ((com.lorsano.jlptVocabulary.dictionary.VocabularyWord) list.getAdapter().getItem(i)).jlptLevel);
        }
        assertEquals("Filtered by JLPT level: 5", ShadowToast.getTextOfLatestToast());

        // Clearing the adapter lets the await detect the new adapter set when the filtered search
        // is run again.
        list.setAdapter(null);
        chooseInFilterDialog(R.id.search_menu_learningProgressFilter, 0, 4);
        TestSupport.await(() -> list.getAdapter() != null);
        // Only word 508 passes both the JLPT 5 filter and the progress-3 filter.
        assertEquals(1, list.getAdapter().getCount());
        // The toast lists every active filter, one per line.
        assertEquals("Filtered by JLPT level: 5\nFiltered by learning progress: 3", ShadowToast.getTextOfLatestToast());
        assertTrue(!prefs.getBoolean("learning_progress_0", true) && prefs.getBoolean("learning_progress_3", false));

        list.setAdapter(null);
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.search_menu_clearFilters);
        TestSupport.await(() -> list.getAdapter() != null);
        // Clearing the filters brings back as many rows as the first unfiltered search showed.
        assertEquals(all, list.getAdapter().getCount());

        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.search_menu_showHideTranslations);
        // With translations hidden the cell shows a single space, and the choice is saved as
        // show_translations false.
        assertEquals(" ", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.searchItem_textView_translation)).getText().toString());
        assertTrue(!prefs.getBoolean("show_translations", true));
    }

    @Test
    public void matchTypesRankExactBeforePrefixBeforeMeanings() throws Exception {
        com.lorsano.jlptVocabulary.dictionary.VocabularyWord eat = TestSupport.word(503);
        String[] phrases = {"食べる", "たべ", "taberu", "eat", "to e", "at", "drink"};
        int[] types = {0, 1, 0, 2, 3, 4, -1};
        for (int i = 0; i < phrases.length; i++) {
            // matches records the match type, so getMatchType is read after it. The kanji and
            // romaji give 0, a kana prefix gives 1, the exact meaning gives 2, a meaning prefix
            // gives 3, text inside a meaning gives 4, and "drink" does not match.
            assertEquals(phrases[i], types[i] >= 0, eat.matches(phrases[i]));
            if (types[i] >= 0) assertEquals(phrases[i], types[i], eat.getMatchType());
        }
        // Matching ignores letter case.
        assertTrue(eat.matches("EAT"));
    }
}
