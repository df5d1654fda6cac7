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
	public ArrayList meanings;
	public ArrayList readings;
	public ArrayList synonyms;
	public ArrayList tags;

	public Translation() {
		meanings = new ArrayList();
		readings = new ArrayList();
		synonyms = new ArrayList();
		tags = new ArrayList();
	}

	/**
	 * Joins meanings with " / " and no trailing separator, e.g. ["eat","consume"] gives "eat /
	 * consume"; an empty list gives "".
	 */
	public String joinMeanings(){
		String title = "";
		for (int i = 0; i < meanings.size(); i++) {
			title += (String)meanings.get(i);
			if(i != meanings.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	public String joinReadings(){
		String title = "";
		for (int i = 0; i < readings.size(); i++) {
			title += (String)readings.get(i);
			if(i != readings.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	/**
	 * Joins synonyms the same way, with " / " only between entries and "" for an empty list.
	 */
	public String joinSynonyms(){
		String title = "";
		for (int i = 0; i < synonyms.size(); i++) {
			title += (String)synonyms.get(i);
			if(i != synonyms.size() - 1) {
				title += " / ";
			}
		}
		return title;
	}

	/**
	 * Tags use ", " rather than " / ", e.g. ["verb","ichidan"] gives "verb, ichidan".
	 */
	public String joinTags(){
		String title = "";
		for (int i = 0; i < tags.size(); i++) {
			title += (String)tags.get(i);
			if(i != tags.size() - 1) {
				title += ", ";
			}
		}
		return title;
	}

	/**
	 * Exact, case-sensitive match against meanings, readings and synonyms; tags are never
	 * searched.
	 */
	public boolean containsWord(String keyword) {
		for(int i = 0; i < meanings.size(); i++) {
			if(((String)meanings.get(i)).equals(keyword)) {
				return true;
			}
		}

		for(int i = 0; i < readings.size(); i++) {
			if(((String)readings.get(i)).equals(keyword)) {
				return true;
			}
		}

		for(int i = 0; i < synonyms.size(); i++) {
			if(((String)synonyms.get(i)).equals(keyword)) {
				return true;
			}
		}

		return false;
	}
}
