/*
 * Fits the shared test screen to this app: words come from the application's dictionary, each next
 * word is picked by VocabularyWord.selectWord using the level filters and options the base class
 * holds, and analytics goes through the application tracker. The result activity is main, and
 * change log and help open this package's subclasses.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import java.io.IOException;
import java.util.ArrayList;

public class TestChoice extends com.lorsano.japaneseShared.ui.TestChoice {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make sure the analytics tracker is created
        ((JlptVocabularyApplication) getApplication()).getTracker();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected Class resultActivityClass() {
        // Returns main as it stands, the activity the base class is given for results.
        return main.class;
    }

    @Override
    protected Class getChangeLogActivityClass() {
        return ChangeLog.class;
    }

    @Override
    protected ArrayList getVerbs() {
        try {
            // Shares the one dictionary list with Statistics, so values stored on its words are
            // seen by both screens.
            return JlptVocabularyApplication.getDictionary();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected AppSettings pickVerb(ArrayList searchWords, boolean isRandomize) {
        // Before any word has been asked, currentVerb is null and all four previous-word arguments
        // are null; after that they carry that word's kanji, kana, meanings and part of speech,
        // and the cast requires currentVerb to be a VocabularyWord.
        try {
            // The filters are passed from level 1 up to level 5, in the order of the selectWord
            // parameters.
            return VocabularyWord.selectWord(JlptVocabularyApplication.getDictionary(), random, searchWords,
                    currentVerb == null ? null : ((VocabularyWord) currentVerb).kanji,
                    currentVerb == null ? null : ((VocabularyWord) currentVerb).kana,
                    currentVerb == null ? null : ((VocabularyWord) currentVerb).meanings,
                    currentVerb == null ? null : (( VocabularyWord ) currentVerb).partOfSpeech,
                    jlpt1, jlpt2, jlpt3, jlpt4, jlpt5, dontUse5Star, useLearningProgress, favouritesOnly);
        } catch (IOException e) {
            // pickVerb declares no checked exceptions here, so a failed dictionary read is
            // rethrown wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }


    @Override
    protected Class getHelpActivityClass() {
        return Help.class;
    }

    @Override
    protected Tracker analyticsTracker() {
        // Returns the tracker that getTracker builds on first call and caches, the same one
        // onCreate asks for.
        return ((JlptVocabularyApplication) getApplication()).getTracker();
    }
}
