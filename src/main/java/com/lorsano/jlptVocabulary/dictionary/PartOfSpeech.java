/*
 * Fixed set of word classes that a vocabulary entry can carry.
 */
package com.lorsano.jlptVocabulary.dictionary;

public enum PartOfSpeech {
    Verb, Adjective, Noun, Adverb, Conjunction, Numeral
}
