/*
 * Holds the application instance and a lazily built dictionary of words for levels 1 to 5, read
 * from asset text files, sorted together, then given the accuracy, favourite and ignored values
 * from the progress store. The static loaders reach assets and the store through the instance set
 * in onCreate, so they need onCreate to have run first. All dictionary state is static and shared
 * by every screen that asks for it. The analytics tracker is also created here on first request.
 */
package com.lorsano.jlptVocabulary;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Romanizer;
import com.lorsano.japaneseShared.data.ProgressDatabase;
import com.lorsano.japaneseShared.ui.SharedApplication;
import com.lorsano.japaneseShared.ui.UiUtils;
import com.lorsano.jlptVocabulary.dictionary.PartOfSpeech;
import com.lorsano.jlptVocabulary.dictionary.VocabularyWord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class JlptVocabularyApplication extends SharedApplication {
    /**
     * Set in onCreate; getInstance throws IllegalStateException while it is still null.
     */
    private static JlptVocabularyApplication instance = null;
    /**
     * Null until the first getDictionary call; after that it holds every loaded word.
     */
    private static ArrayList dictionary = null;
    /**
     * reloadDictionary clears this before loading and loadDictionary sets it only as its last
     * step, so it stays false if loading throws.
     */
    private static boolean dictionaryLoaded = false;

    public static JlptVocabularyApplication getInstance() {
        checkCreated();
        return instance;
    }

    public static void checkCreated() {
        if (instance == null) {
            throw new IllegalStateException("Application not created yet!");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Loads only while the list is null; later calls return the same list object, so every caller
     * sees the same word objects.
     */
    public static ArrayList getDictionary() throws IOException {
        if (dictionary == null) {
            loadDictionary();
        }
        return dictionary;
    }

    public static boolean isDictionaryLoaded() {
        return dictionaryLoaded;
    }

    public static void reloadDictionary() throws IOException {
        dictionaryLoaded = false;
        // Builds a new list rather than clearing the old one, so a caller still holding the old
        // list keeps the old words.
        loadDictionary();
    }

    protected static void loadDictionary() throws IOException {
        dictionary = new ArrayList();
        // Reads levels 1 to 5 in turn; their order here is overridden by the sort below.
        for (var i = 1; i < 6; i++) {
            dictionary.addAll(loadLevel(i));
        }
        // The final order comes from EntryComparator applied across all levels at once.
        Collections.sort(dictionary, new EntryComparator());

        // Aplica a cada palabra los valores guardados en el almacén de progreso
        SparseArray accuracies = ProgressDatabase.loadProgress(JlptVocabularyApplication.getInstance());
        SparseBooleanArray favourites = ProgressDatabase.loadFavourites(JlptVocabularyApplication.getInstance());
        SparseBooleanArray ignored = ProgressDatabase.loadBlocked(JlptVocabularyApplication.getInstance());
        // Sólo entra si hay algún nivel de aprendizaje, favorito o ignorado
        if (accuracies.size() > 0 || favourites.size() > 0 || ignored.size() > 0) {
            // When all three stores are empty the loop is skipped, and each word keeps the values
            // it got when it was built.
            for (var element : dictionary) {
                AppSettings entry = ( AppSettings ) element;
                // All three stores are looked up by getWordId; a word absent from a store gets 0 or
                // false.
                entry.setAccuracy(( Double ) accuracies.get(entry.getWordId(), 0d));
                entry.setStarred(favourites.get(entry.getWordId(), false));
                entry.setIgnored(ignored.get(entry.getWordId(), false));
            }
        }
        // Set only after all five levels are read and the stored values applied.
        JlptVocabularyApplication.dictionaryLoaded = true;
    }

    /**
     * Each line holds comma-separated fields: id, part-of-speech code, slash-separated kanji,
     * slash-separated kana, then one field per meaning.
     */
    protected static ArrayList loadLevel(int level) throws IOException {
        ArrayList words = new ArrayList();


        // Example: level 3 opens dictionary_jlpt3.txt, while a level outside 1 to 5 opens
        // dictionary_jlpt.txt. The reader decodes with the platform default charset, since none is
        // given.
        InputStream is = instance.getAssets().open("dictionary_jlpt" + levelSuffix(level) + ".txt");
        BufferedReader assetReader = new BufferedReader(new InputStreamReader(is));
        String line;
        try {
            while ((line = assetReader.readLine()) != null) {
                // Every comma splits, so no field, meanings included, can hold one; a line with
                // fewer than four fields throws ArrayIndexOutOfBoundsException, and a non-numeric
                // id or code throws NumberFormatException.
                var lineParams = line.split(",");

                VocabularyWord word = new VocabularyWord();
                word.wordId = Integer.parseInt(lineParams[0]);
                // A code outside 1 to 6 matches no case and leaves partOfSpeech as VocabularyWord
                // set it.
                switch (Integer.parseInt(lineParams[1])) {
                    case 1:
                        word.partOfSpeech = PartOfSpeech.Verb;
                        break;
                    case 2:
                        word.partOfSpeech = PartOfSpeech.Adjective;
                        break;
                    case 3:
                        word.partOfSpeech = PartOfSpeech.Noun;
                        break;
                    case 4:
                        word.partOfSpeech = PartOfSpeech.Adverb;
                        break;
                    case 5:
                        word.partOfSpeech = PartOfSpeech.Conjunction;
                        break;
                    case 6:
                        word.partOfSpeech = PartOfSpeech.Numeral;
                        break;
                }
                String[] kanjis = lineParams[2].split("/");
                for (var j = 0; j < kanjis.length; j++) {
                    // An empty kanji field still splits into one empty string, which this test
                    // skips, as it does for the gap between doubled slashes.
                    if (kanjis[j].length() != 0) {
                        word.kanji.add(kanjis[j]);
                    }
                }
                String[] kanas = lineParams[3].split("/");
                for (var j = 0; j < kanas.length; j++) {
                    // Kana are kept even when empty, and each gets its romaji at the same index,
                    // so the kana and romaji lists grow together.
                    word.kana.add(kanas[j]);
                    word.romaji.add(Romanizer.toRomaji(kanas[j]));
                }

                // Si sólo hay kana, se usa también como escritura kanji
                if (word.kanji.size() == 0) {
                    // Example: an empty kanji field with kana a/b gives kanji a, b.
                    word.kanji.addAll(word.kana);
                }

                // Si hay más kanjis que kanas, se repite el último kana (y su romaji)
                for (var j = word.kana.size(); j < word.kanji.size(); j++) {
                    // Example: kanji A/B/C with the single kana x gives kana x, x, x and its
                    // romaji three times; more kana than kanji are left as they are.
                    word.kana.add(word.kana.get(j - 1));
                    word.romaji.add(word.romaji.get(j - 1));
                }

                word.jlptLevel = level;
                for (var j = 4; j < lineParams.length; j++) {
                    word.meanings.add(lineParams[j]);
                }
                // Meanings are sorted in String natural order, so their file order is lost and
                // uppercase sorts before lowercase.
                Collections.sort(word.meanings);

                words.add(word);
            }
        } finally {
            // Closing in finally releases the asset even when a line fails to parse; the reader
            // wraps this same stream.
            is.close();
        }

        return words;
    }

    private static String levelSuffix(int level) {
        // Levels 1 to 5 map to their own digit and any other value to an empty suffix.
        switch (level) {
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "4";
            case 5:
                return "5";
            default:
                return "";
        }
    }

    // Crea el tracker de Analytics la primera vez que se pide
    @Override
    synchronized public Tracker getTracker() {
        // tracker is inherited; the synchronized method makes concurrent first calls create just
        // one tracker.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.setDryRun(!UiUtils.isRelease(getApplicationContext()));       // Sin envío de datos salvo en la versión release
            // Auto reports are enabled once, when the tracker is first built, not on each call.
            analytics.enableAutoActivityReports(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.INFO);

            tracker = analytics.newTracker("UA-XXXXXXXX-X");
        }
        return tracker;
    }
}
