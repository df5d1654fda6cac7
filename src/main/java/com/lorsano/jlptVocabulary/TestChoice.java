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
    protected Class getMainActivityClass() {
        // The lowercase main class is used as it stands.
        return main.class;
    }

    @Override
    protected Class getChangeLogActivityClass() {
        return ChangeLog.class;
    }

    @Override
    protected ArrayList getWords() {
        try {
            return JlptVocabularyApplication.getDictionary();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected AppSettings selectNextWord(ArrayList searchWords, boolean isRandomize) {
        try {
            // The filters are passed from level 5 down to level 1; the order must match the
            // selectWord parameters.
            return VocabularyWord.selectWord(JlptVocabularyApplication.getDictionary(), testType, searchWords,
                    currentWord == null ? null : ((VocabularyWord) currentWord).kanji,
                    currentWord == null ? null : ((VocabularyWord) currentWord).kana,
                    currentWord == null ? null : ((VocabularyWord) currentWord).meanings,
                    currentWord == null ? null : (( VocabularyWord ) currentWord).partOfSpeech,
                    jlpt5Filter, jlpt4Filter, jlpt3Filter, jlpt2Filter, jlpt1Filter, progressFilter, favouritesFilter, ignoredFilter);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected Class getHelpActivityClass() {
        return Help.class;
    }

    @Override
    protected Tracker getTracker() {
        return ((JlptVocabularyApplication) getApplication()).getTracker();
    }
}
