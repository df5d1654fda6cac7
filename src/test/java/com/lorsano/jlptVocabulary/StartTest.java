/*
 * Robolectric tests of the start screen and the dictionary load. They cover the progress dialog
 * shown while the dictionary loads, the word levels and readings that were loaded, the screens
 * each button opens, the what's-new dialog, saved progress and marks being applied on reload,
 * romanization, and shared resource ids matching this app's. The dictionary is static state in
 * JlptVocabularyApplication, so setUp clears it before every test through TestSupport.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.MenuRes;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.XmlResources;
import com.lorsano.japaneseShared.conjugation.Romanizer;
import com.lorsano.japaneseShared.data.ProgressDatabase;
import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application; the first test checks that it is a JlptVocabularyApplication
     * before relying on its static dictionary.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Puts the dictionary back to not loaded, so a dictionary loaded by an earlier test in the
        // same JVM does not carry over into this one.
        TestSupport.forgetDictionary();
    }

    @Test
    public void startLoadsDictionaryBehindDialogAndOpensScreens() throws Exception {
        assertTrue(app instanceof JlptVocabularyApplication);
        // Only create() is run here, so the latest dialog is read while the dictionary is still
        // loading.
        ActivityController<main> controller = Robolectric.buildActivity(main.class).create();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        main activity = controller.start().resume().visible().get();
        List<String> texts = new ArrayList<>();
        collectTexts((ViewGroup) activity.findViewById(R.id.main_linearLayout_buttons), texts);
        System.out.println("Start screen: " + texts);
        // containsAll rather than equality, so other visible buttons in the row do not fail the
        // test.
        assertTrue(texts.containsAll(List.of("Search", "Test", "Statistics")));

        // Waits until the load dismisses the dialog: at most 500 rounds of idling plus 10 ms
        // sleeps, about 5 s, before failing.
        TestSupport.await(() -> !progress.isShowing());
        assertTrue(JlptVocabularyApplication.isDictionaryLoaded());
        Set<Integer> levels = new HashSet<>();
        // Collects the level of every word, so the dictionary must hold at least one word of each
        // level from 1 to 5.
        for (Object word : JlptVocabularyApplication.getDictionary()) levels.add(((VocabularyWord) word).jlptLevel);
        assertEquals(Set.of(1, 2, 3, 4, 5), levels);
        assertEquals("kippu", TestSupport.word(406).romaji.get(0));

        // buttons and screens are paired by index. getNextStartedActivity takes each started
        // intent off the queue, so each turn of the loop sees only the intent from its own click.
        int[] buttons = {R.id.main_textView_search, R.id.main_textView_test, R.id.main_textView_statistics};
        Class<?>[] screens = {Search.class, TestStart.class, Statistics.class};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void whatsNewShowsAfterUpgradeOnly() throws Exception {
        // The dictionary is fetched before either activity is built, so both alert checks run with
        // it already in memory.
        JlptVocabularyApplication.getDictionary();
        Robolectric.buildActivity(main.class).setup();
        // With no change-log preferences stored, the first launch must show no alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Clearing the preferences and keeping only the key "1.0" makes them look like those of an
        // earlier version. commit() writes synchronously, so the next activity reads the new
        // value.
        app.getSharedPreferences("mainChangeLog", Context.MODE_PRIVATE).edit().clear().putBoolean("1.0", true).commit();
        Robolectric.buildActivity(main.class).setup();
        assertEquals(app.getString(R.string.whatsNew_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void loadAppliesSavedProgressFavouritesAndBlocked() throws Exception {
        // Progress, a favourite and a block are saved for three different words. The reload below
        // must merge them into the loaded words.
        ProgressDatabase.upsertProgress(app, 501, 3.5);
        ProgressDatabase.updateFavourites(app, new ArrayList<>(List.of(502)), new ArrayList<>());
        ProgressDatabase.updateBlocked(app, new ArrayList<>(List.of(503)), new ArrayList<>());
        JlptVocabularyApplication.reloadDictionary();
        assertEquals(3.5, TestSupport.word(501).strength, 0);
        assertTrue(TestSupport.word(502).isStarred());
        assertTrue(TestSupport.word(503).isIgnored());
        // Word 504 had nothing saved, so it must come back neither starred nor ignored.
        assertFalse(TestSupport.word(504).isStarred() || TestSupport.word(504).isIgnored());
        // a word with two readings keeps them aligned with their romaji; a kana-only word is its own kanji
        assertEquals(List.of("nihon", "nippon"), TestSupport.word(507).romaji);
        assertEquals(List.of("ゆっくり"), TestSupport.word(506).kanji);
    }

    @Test
    public void romanizerRules() {
        // Small ya after ri gives "ryo". The small tsu in 106 doubles the next consonant ("ss").
        assertEquals("ryokou", Romanizer.toRomaji("りょこう"));
        assertEquals("gussuri", Romanizer.toRomaji("ぐっすり"));
        assertEquals("kaisha", Romanizer.toRomaji("かいしゃ"));
        // The polite past negative is split into two words, with a space before "deshita".
        assertEquals("tabemasen deshita", Romanizer.toRomaji("たべませんでした"));
        // Katakana is romanized like hiragana.
        assertEquals("kippu", Romanizer.toRomaji("キップ"));
        // A final small tsu with nothing after it, and the exclamation mark, both give no letters,
        // so only "a" remains.
        assertEquals("a", Romanizer.toRomaji("あっ！"));
    }

    @Test
    public void pinnedIdsEqualTheirMirrors() {
        // Ids pinned in the shared module must equal this app's generated R values. If they
        // differ, shared code would look up the wrong resource.
        assertEquals(StringResources.ok, R.string.ok);
        assertEquals(StringResources._1, R.string._1);
        assertEquals(IdRes.statistics_textView_stat66, R.id.statistics_textView_stat66);
        assertEquals(LayoutRes.main, R.layout.main);
        assertEquals(MenuRes.test_menu, R.menu.test_menu);
        assertEquals(XmlResources.preferences, R.xml.preferences);
        assertEquals(com.lorsano.japaneseShared.R.id.test_menu_block, R.id.test_menu_block);
    }

    /**
     * Looks only at the group's direct children, not nested ones. isShown skips views that are
     * hidden or have a hidden parent.
     */
    private static void collectTexts(ViewGroup group, List<String> texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && group.getChildAt(i).isShown()) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
    }
}
