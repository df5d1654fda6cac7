package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class is just a data class for storing and re-presenting translations.
 */
public class Translation implements Serializable {
	/**
	 * Raw lists that are read back by casting each element to String, so any non-String entry
	 * throws ClassCastException when joined or searched.
	 */
	public ArrayList kanji;
	public ArrayList kana;
	public ArrayList romaji;
	public ArrayList meanings;

	public Translation() {
		kanji = new ArrayList();
		kana = new ArrayList();
		romaji = new ArrayList();
		meanings = new ArrayList();
	}

	/**
	 * Joins kanji with " / " and no trailing separator, e.g. ["食べる","喰べる"] gives "食べる /
	 * 喰べる"; an empty list gives "".
	 */
	public String joinKanji(){
		String title = "";
		for (int i = 0; i < kanji.size(); i++) {
			title += (String)kanji.get(i);
			if(i != kanji.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	public String joinKana(){
		String title = "";
		for (int i = 0; i < kana.size(); i++) {
			title += (String)kana.get(i);
			if(i != kana.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	/**
	 * Joins romaji the same way, with " / " only between entries and "" for an empty list.
	 */
	public String joinRomaji(){
		String title = "";
		for (int i = 0; i < romaji.size(); i++) {
			title += (String)romaji.get(i);
			if(i != romaji.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	/**
	 * Meanings use ", " rather than " / ", e.g. ["to eat","to consume"] gives "to eat, to consume".
	 */
	public String joinMeanings(){
		String title = "";
		for (int i = 0; i < meanings.size(); i++) {
			title += (String)meanings.get(i);
			if(i != meanings.size() - 1) {
				title += ", ";
			}
		}
		return title;
	}

	/**
	 * Exact, case-sensitive match against kanji, kana and romaji; meanings are never searched.
	 */
	public boolean containsWord(String keyword) {
		for(int i = 0; i < kanji.size(); i++) {
			if(((String)kanji.get(i)).equals(keyword)) {
				return true;
			}
		}

		for(int i = 0; i < kana.size(); i++) {
			if(((String)kana.get(i)).equals(keyword)) {
				return true;
			}
		}

		for(int i = 0; i < romaji.size(); i++) {
			if(((String)romaji.get(i)).equals(keyword)) {
				return true;
			}
		}

		return false;
	}
}
