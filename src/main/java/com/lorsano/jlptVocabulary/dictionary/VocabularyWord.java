/*
 * Represents one dictionary entry as kanji, kana, romaji and meaning lists plus a level, a part of
 * speech and a strength score, and picks test words from a list of such entries. selectWord
 * filters the list by level, ignored flag and exclusion lists, narrows it by strength and
 * favourites, then draws random candidates until one passes the part-of-speech, strength and
 * weighting checks. matches searches an entry for a filter and stores how it matched in matchType,
 * which getMatchType later reports. The setters keep the starred and ignored flags mutually
 * exclusive.
 */
package com.lorsano.jlptVocabulary.dictionary;

import android.content.Context;

import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;
import com.lorsano.japaneseShared.conjugation.Translation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class VocabularyWord implements AppSettings, Serializable {
    public int wordId;
    /**
     * Raw list; matches and joinMeanings cast each item to String, so only strings may be stored
     * here.
     */
    public ArrayList meanings = new ArrayList();
    public ArrayList<String> kana = new ArrayList<>();
    public ArrayList<String> kanji = new ArrayList<>();
    /**
     * matches reads romaji at the same index as kana, so this list needs at least as many entries
     * as kana.
     */
    public ArrayList<String> romaji = new ArrayList<>();
    public int jlptLevel;
    public PartOfSpeech partOfSpeech;
    /**
     * Below 5.0 a word counts as weak in selectWord's accuracy mode; getAccuracy and setAccuracy
     * read and write this value.
     */
    public double strength;
    /**
     * Result of the latest successful matches call; a failed match leaves the previous value in
     * place.
     */
    public int matchType = 0;
    private boolean ignored;
    private boolean starred;

    /**
     * Returns null when filtering leaves no candidate, otherwise a random candidate. Each element
     * of allWords must be a VocabularyWord, because the filter casts every one; null exclusion
     * lists are skipped.
     */
    public static AppSettings selectWord(ArrayList allWords, Random r, ArrayList invalidIds,
                                         ArrayList excludedKanji, ArrayList excludedKana,
                                         ArrayList excludedMeanings, PartOfSpeech partOfSpeech,
                                         boolean jlpt1, boolean jlpt2, boolean jlpt3,
                                         boolean jlpt4, boolean jlpt5, boolean considerAccuracy,
                                         boolean weighting, boolean inFavouritesOnly) {
        // generate word from dictionary
        // step 1: narrow list down by JLPT level and invalidIds
        ArrayList filteredWords = new ArrayList<AppSettings>();
        for (AppSettings word : (ArrayList<AppSettings>) allWords) {
            // A word is kept when any enabled flag equals its level; for example jlpt4 and jlpt5
            // set keeps levels 4 and 5 only, and all five flags false skips every word, so the
            // method returns null.
            int jlptNumber = word.getJlptLevel();
            // disregard if this word is not from requested level
            if ((!jlpt1 || (jlptNumber != (1))) && (!jlpt2 || (jlptNumber != (2))) &&
                    (!jlpt3 || (jlptNumber != (3))) && (!jlpt4 || (jlptNumber != (4))) &&
                    (!jlpt5 || (jlptNumber != (5))))
                continue;
            // disregard if this word is ignored
            if (word.isIgnored()) continue;

            // disregard if this word has an excluded id, kanji, kana or meaning
            boolean disregard = false;
            if (invalidIds != null) {
                // The id is boxed to Integer and compared with equals, so invalidIds must hold
                // Integer values to match.
                disregard = invalidIds.contains(word.getWordId());
            }
            if (!disregard && (excludedKanji != null)) {
                boolean invalid = false;
                // One exact string shared with excludedKanji drops the word; the kana and meaning
                // checks below work the same way and run only while the word is still kept.
                for (Object item : excludedKanji) {
                    String kanji = (String) item;
                    if (((VocabularyWord) word).kanji.contains(kanji)) {
                        invalid = true;
                        break;
                    }
                }
                disregard = invalid;
            }
            if (!disregard && (excludedKana != null)) {
                boolean invalid = false;
                for (Object item : excludedKana) {
                    String kana = (String) item;
                    if (((VocabularyWord) word).kana.contains(kana)) {
                        invalid = true;
                        break;
                    }
                }
                disregard = invalid;
            }
            if (!disregard && (excludedMeanings != null)) {
                boolean invalid = false;
                for (Object item : excludedMeanings) {
                    String meaning = (String) item;
                    if (((VocabularyWord) word).meanings.contains(meaning)) {
                        invalid = true;
                        break;
                    }
                }
                disregard = invalid;
            }
            if (disregard) continue;

            // passed all tests, add to list
            filteredWords.add((VocabularyWord) word);
        }
        // pick the list of candidate words
        ArrayList priorityWords = filteredWords;
        // Accuracy mode prefers weak words: the first pass keeps only strength below 5.0, also
        // requiring a star when inFavouritesOnly is set.
        if (considerAccuracy) {
            // select priority words
            priorityWords = new ArrayList<AppSettings>();
            // first pass - only words with strength below 5
            for (Object item : filteredWords) {
                AppSettings prompt = (AppSettings) item;
                if (((VocabularyWord) prompt).strength < 5.0 &&
                        (!inFavouritesOnly || ((VocabularyWord) prompt).isStarred())) {
                    priorityWords.add(prompt);
                }
            }
            // With no weak word, every filtered word (starred only, if requested) becomes a
            // candidate; the strength test in the loop still rejects strong ones until the last
            // try.
            if (priorityWords.size() == 0) {
                // second pass - any strength (favourites only if requested)
                for (Object item : filteredWords) {
                    AppSettings prompt = (AppSettings) item;
                    if (!inFavouritesOnly || ((VocabularyWord) prompt).isStarred()) {
                        priorityWords.add(prompt);
                    }
                }
            }
        } else if (inFavouritesOnly) {
            // favourites only
            priorityWords = new ArrayList<AppSettings>();
            for (Object item : filteredWords) {
                AppSettings prompt = (AppSettings) item;
                if (((VocabularyWord) prompt).isStarred()) {
                    priorityWords.add(prompt);
                }
            }
        }

        // Empty when nothing passed filtering, or when favourites-only found no starred word.
        if (priorityWords.size() == 0) return null;

        // Drawn once in 0..106 and shared by all tries. Weighting lets a word through when
        // sin(strength/π)*100 is at most this draw: strength 0 gives 0 and always passes, strength
        // 2 gives about 59.4 and passes for draws of 60 or more, strength 5 gives about 99.98 and
        // passes only for draws 100..106.
        int weightNumber = r.nextInt(107);
        // allow 100 tries (maximum)
        for (int attempt = 0; attempt < 100; attempt++) {
            // pick up random entry from the candidates
            VocabularyWord currentWord = (VocabularyWord) priorityWords.get(r.nextInt(priorityWords.size()));
            // part of speech must match, unless almost all tries are used up;
            // strength and weighting conditions are dropped on the last try
            if ((partOfSpeech == null || currentWord.partOfSpeech == partOfSpeech || attempt > 95)
                    && (!considerAccuracy || currentWord.strength < 5.0 || attempt == 99)
                    && (attempt == 99 || !weighting
                    || Math.sin(currentWord.strength / Math.PI) * 100.0 <= weightNumber)) {
                // On attempt 99 all three conditions hold, since 99 > 95 waives part of speech and
                // the other two name attempt 99, so a non-empty candidate list always yields a
                // word.
                return currentWord;
            }
        }
        return null;
    }

    @Override
    public int getMatchType() {
        // Set by matches: 0 exact and 1 prefix on kanji, kana or romaji; 2 exact, 3 prefix, 4
        // contained in a meaning.
        return this.matchType;
    }

    @Override
    public boolean matches(String filter) {
        // Only the filter is lowercased; entries are compared as stored, so an entry containing
        // capitals cannot match a lowercase filter at those letters.
        String constraintLowerCase = filter.toLowerCase();
        boolean match;
        // try to match every kanji entry
        match = false;
        // Lists are searched in priority order: kanji, then kana or romaji, then meanings, and the
        // first hit returns. An empty filter is a prefix of everything, so it matches the first
        // kanji entry with type 1, or type 0 if that entry is empty.
        for (int i = 0; i < this.kanji.size(); i++) {
            String entry = (String) this.kanji.get(i);
            if (entry.startsWith(constraintLowerCase)) {
                match = true;
                // exact match is type 0, longer word is type 1
                if (entry.equals(constraintLowerCase)) {
                    this.matchType = 0;
                } else {
                    this.matchType = 1;
                }
                return true;
            }
        }
        // try to match every kana entry
        match = false;
        // Kana and romaji are paired by index; for example filter "ne" against romaji "neko" is a
        // prefix hit of type 1, while "neko" itself gives type 0.
        for (int i = 0; i < this.kana.size(); i++) {
            // compare with kana or romaji
            if (((String) this.kana.get(i)).startsWith(constraintLowerCase) || ((String) this
                    .romaji.get(i)).startsWith(constraintLowerCase)) {
                match = true;
                // exact match is type 0, longer word is type 1
                if (((String) this.kana.get(i)).equals(constraintLowerCase) || ((String) this
                        .romaji.get(i)).equals(constraintLowerCase)) {
                    this.matchType = 0;
                } else {
                    this.matchType = 1;
                }
                return true;
            }
        }
        // compare with word meaning
        match = false;
        // Example with filter "eat": meaning "to eat" gives type 2, "to eat quickly" gives type 3,
        // and "great" contains "eat" and gives type 4.
        for (int i = 0; i < this.meanings.size(); i++) {
            // compare with meaning
            String entry = (String) this.meanings.get(i);
            if (entry.contains(constraintLowerCase)) {
                match = true;
                // exact match to phrase, or match to phrase with "to" prefix
                if (entry.equals(constraintLowerCase) || entry.equals("to " + constraintLowerCase)) {
                    this.matchType = 2;
                } else {
                    // match to beginning of the definition
                    if (entry.startsWith(constraintLowerCase) || entry.startsWith("to " +
                            constraintLowerCase)) {
                        this.matchType = 3;
                    } else {
                        // word contained in definition
                        this.matchType = 4;
                    }
                }
                return true;
            }
        }
        // Reached only when no list matched, so this is always false and matchType keeps its old
        // value.
        return match;
    }

    @Override
    public int compareKana(AppSettings word) {
        // Orders by the first kana entry only, ignoring case; both words need at least one kana
        // entry, and the argument must be a VocabularyWord.
        return ((String) this.kana.get(0)).compareToIgnoreCase(((String) ((VocabularyWord) word)
                .kana.get(0)));
    }

    @Override
    public String getTranslation(Context context) {
        // The context is not used; the translation is the comma-joined meaning list.
        return this.joinMeanings();
    }

    public String joinMeanings() {
        String all = "";
        // Separator goes between entries only: ["cat", "feline"] becomes "cat, feline", and an
        // empty list gives "".
        for (int i = 0; i < this.meanings.size(); i++) {
            all += (String) this.meanings.get(i);
            if (i != this.meanings.size() - 1) all += ", ";
        }
        return all;
    }

    @Override
    public Translation conjugate(Conjugation mode) {
        // convert word to translation object
        Translation result = new Translation();
        // The mode argument is not used; all four lists are copied into a new Translation
        // unchanged.
        result.kanji.addAll(this.kanji);
        result.kana.addAll(this.kana);
        result.romaji.addAll(this.romaji);
        result.meanings.addAll(this.meanings);
        return result;
    }

    @Override
    public int getJlptLevel() {
        return this.jlptLevel;
    }

    @Override
    public double getAccuracy() {
        return this.strength;
    }

    @Override
    public void setAccuracy(double accuracy) {
        this.strength = accuracy;
    }

    @Override
    public int getWordId() {
        return this.wordId;
    }

    @Override
    public String getTitle() {
        // Title is the first kana entry; an empty kana list throws IndexOutOfBoundsException.
        return (String) this.kana.get(0);
    }

    @Override
    public boolean isStarred() {
        return this.starred;
    }

    @Override
    public boolean isIgnored() {
        return this.ignored;
    }

    @Override
    public void setStarred(boolean selected) {
        // Starring clears ignored; unstarring leaves ignored untouched.
        this.starred = selected;
        if (this.starred) {
            ignored = false;
        }
    }

    @Override
    public void setIgnored(boolean ignored) {
        // Ignoring clears starred, so an ignored word never counts as a favourite; selectWord
        // drops ignored words before any favourites check.
        this.ignored = ignored;
        if (ignored) {
            starred = false;
        }
    }

    @Override
    public void toggleStarred() {
        // Both toggles go through the setters so the starred/ignored exclusivity still holds.
        this.setStarred(!this.starred);
    }

    @Override
    public void toggleIgnored() {
        this.setIgnored(!this.ignored);
    }
}
