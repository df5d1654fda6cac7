/*
 * Helpers shared by the activity tests. forgetDictionary resets JlptVocabularyApplication's static
 * fields through reflection. await drives the main looper while background work finishes, and
 * search relies on it. word and tab do linear lookups and throw AssertionError when nothing
 * matches, so a missing id or tab fails the test with its name.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorsano.japaneseShared.ui.FilterMode;
import com.lorsano.japaneseShared.ui.SearchResultsFragment;

import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared steps of the tests: a dictionary not yet loaded, waiting for background work, lookups. */
final class TestSupport {
    private TestSupport() {
    }

    /** Forgets the dictionary that an earlier test of this JVM loaded. */
    static void forgetDictionary() throws Exception {
        // Sets the private static fields through reflection: dictionary to null and
        // dictionaryLoaded to FALSE. The null target works because the fields are static. Renaming
        // either field makes getDeclaredField throw NoSuchFieldException.
        for (String name : new String[]{"dictionary", "dictionaryLoaded"}) {
            Field field = JlptVocabularyApplication.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("dictionary") ? null : Boolean.FALSE);
        }
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Idles before each check so callbacks that background threads posted to the main
            // thread run first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeps so background threads can progress. 500 rounds give roughly 5 s before fail.
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * Linear scan of the whole dictionary, comparing wordId.
     */
    static VocabularyWord word(int id) throws Exception {
        for (Object item : JlptVocabularyApplication.getDictionary()) {
            if (((VocabularyWord) item).wordId == id) {
                return (VocabularyWord) item;
            }
        }
        throw new AssertionError("no word " + id);
    }

    static SearchResultsFragment tab(Search activity, FilterMode mode) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first results fragment whose list type equals the mode.
            if (fragment instanceof SearchResultsFragment && ((SearchResultsFragment) fragment).getListType() == mode) {
                return (SearchResultsFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + mode);
    }

    /** Types the phrase into the All tab and presses search. */
    static ListView search(Search activity, String phrase) throws Exception {
        View view = tab(activity, FilterMode.All).getView();
        ((EditText) view.findViewById(R.id.search_editText_searchText)).setText(phrase);
        ListView list = (ListView) view.findViewById(R.id.search_listView_result);
        // Clears the adapter first, so an adapter left by an earlier search cannot satisfy the
        // wait below.
        list.setAdapter(null);
        view.findViewById(com.lorsano.japaneseShared.IdRes.search_imageButton_search).performClick();
        // The search is done when either a result adapter is set or the no-results text is
        // visible.
        TestSupport.await(() -> list.getAdapter() != null || view.findViewById(R.id.search_textView_noResults).getVisibility() == View.VISIBLE);
        return list;
    }
}
