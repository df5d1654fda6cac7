/*
 * Turns hiragana and katakana into romaji in one left-to-right pass, looking one character ahead
 * for a small ya, yu, yo or small vowel that forms a combined sound with the current one. Each
 * character yields a piece that is appended to the output, and the small kana that completes a
 * pair yields nothing on its own turn, so it is not written twice. A sokuon sets a flag that
 * doubles the first letter of the next piece, and the long-vowel mark repeats the last letter
 * already written. Characters with no case, such as kanji, digits or punctuation, add nothing, and
 * a polite past negative at the end is split into two words.
 */
package com.lorsano.japaneseShared.conjugation;

/**
 * A class for converting japanese text to romaji
 */
public class Romanizer {
	/**
	 * Converts given japanese string to romaji.
	 * @param input Japanese string
	 * @return Romaji equivalent of given string
	 */
	public static String toRomaji(String input) {
		// Built by repeated string concatenation; an empty input skips the loop and returns this
		// empty string, while a null input throws a NullPointerException at the first length call.
		String output = "";
		// Indices 0 to 2 are the hiragana small ya, yu, yo and 3 to 5 the katakana ones, so the
		// combination switch treats j and j+3 alike; 6 to 10 are the katakana small a, i, u, e, o
		// used for sounds such as fa or ti.
		char[] smallKana = new char[]{'ゃ','ゅ','ょ','ャ','ュ','ョ','ァ','ィ','ゥ','ェ','ォ'};
		// Set right after a sokuon and cleared by the very next character, whatever it is, so it
		// never carries past one position.
		boolean doubleConsonant = false;
		for(int i = 0; i < input.length(); i++)
		{
			int smallIndex = -1; //which small character vowel is found, -1 if none found
			// Only the following character is examined; the last character has no follower, so it
			// always takes the single-kana path.
			if(i + 1 < input.length()) {
				char underTest = input.charAt(i + 1);
				for(int j = 0; j < smallKana.length; j++) {
					if(underTest == smallKana[j]) {
						smallIndex = j;
						break;
					}
				}
			}
			char currentChar = input.charAt(i);
			// Stays empty for any character without a case below, so kanji, Latin letters, digits,
			// punctuation, a lone small kana and the sokuon itself add nothing here.
			String toAdd = "";
			// With no small kana after it, each character maps on its own, and the hiragana and
			// katakana for the same sound share a case.
			if(smallIndex == -1) {
				switch(currentChar)
				{
					case 'あ': //hiragana
					case 'ア': //katakana
						toAdd = "a";
						break;
					case 'い':
					case 'イ':
						toAdd = "i";
						break;
					case 'う':
					case 'ウ':
						toAdd = "u";
						break;
					case 'え':
					case 'エ':
						toAdd = "e";
						break;
					case 'お':
					case 'オ':
						toAdd = "o";
						break;
					case 'か':
					case 'カ':
						toAdd = "ka";
						break;
					case 'が':
					case 'ガ':
						toAdd = "ga";
						break;
					case 'き':
					case 'キ':
						toAdd = "ki";
						break;
					case 'ぎ':
					case 'ギ':
						toAdd = "gi";
						break;
					case 'く':
					case 'ク':
						toAdd = "ku";
						break;
					case 'ぐ':
					case 'グ':
						toAdd = "gu";
						break;
					case 'け':
					case 'ケ':
						toAdd = "ke";
						break;
					case 'げ':
					case 'ゲ':
						toAdd = "ge";
						break;
					case 'こ':
					case 'コ':
						toAdd = "ko";
						break;
					case 'ご':
					case 'ゴ':
						toAdd = "go";
						break;
					case 'さ':
					case 'サ':
						toAdd = "sa";
						break;
					case 'ざ':
					case 'ザ':
						toAdd = "za";
						break;
					case 'し':
					case 'シ':
						toAdd = "shi";
						break;
					case 'じ':
					case 'ジ':
						toAdd = "ji";
						break;
					case 'す':
					case 'ス':
						toAdd = "su";
						break;
					case 'ず':
					case 'ズ':
						toAdd = "zu";
						break;
					case 'せ':
					case 'セ':
						toAdd = "se";
						break;
					case 'ぜ':
					case 'ゼ':
						toAdd = "ze";
						break;
					case 'そ':
					case 'ソ':
						toAdd = "so";
						break;
					case 'ぞ':
					case 'ゾ':
						toAdd = "zo";
						break;
					case 'た':
					case 'タ':
						toAdd = "ta";
						break;
					case 'だ':
					case 'ダ':
						toAdd = "da";
						break;
					case 'ち':
					case 'チ':
						toAdd = "chi";
						break;
					case 'ぢ':
					case 'ヂ':
						toAdd = "ji";
						break;
					case 'つ':
					case 'ツ':
						toAdd = "tsu";
						break;
					case 'づ':
					case 'ヅ':
						toAdd = "zu";
						break;
					case 'て':
					case 'テ':
						toAdd = "te";
						break;
					case 'で':
					case 'デ':
						toAdd = "de";
						break;
					case 'と':
					case 'ト':
						toAdd = "to";
						break;
					case 'ど':
					case 'ド':
						toAdd = "do";
						break;
					case 'な':
					case 'ナ':
						toAdd = "na";
						break;
					case 'に':
					case 'ニ':
						toAdd = "ni";
						break;
					case 'ぬ':
					case 'ヌ':
						toAdd = "nu";
						break;
					case 'ね':
					case 'ネ':
						toAdd = "ne";
						break;
					case 'の':
					case 'ノ':
						toAdd = "no";
						break;
					case 'は':
					case 'ハ':
						toAdd = "ha";
						break;
					case 'ば':
					case 'バ':
						toAdd = "ba";
						break;
					case 'ぱ'://p
					case 'パ':
						toAdd = "pa";
						break;
					case 'ひ':
					case 'ヒ':
						toAdd = "hi";
						break;
					case 'び':
					case 'ビ':
						toAdd = "bi";
						break;
					case 'ぴ'://p
					case 'ピ':
						toAdd = "pi";
						break;
					case 'ふ':
					case 'フ':
						toAdd = "fu";
						break;
					case 'ぶ':
					case 'ブ':
						toAdd = "bu";
						break;
					case 'ぷ'://p
					case 'プ':
						toAdd = "pu";
						break;
					case 'へ':
					case 'ヘ':
						toAdd = "he";
						break;
					case 'べ':
					case 'ベ':
						toAdd = "be";
						break;
					case 'ぺ'://p
					case 'ペ':
						toAdd = "pe";
						break;
					case 'ほ':
					case 'ホ':
						toAdd = "ho";
						break;
					case 'ぼ':
					case 'ボ':
						toAdd = "bo";
						break;
					case 'ぽ'://p
					case 'ポ':
						toAdd = "po";
						break;
					case 'ま':
					case 'マ':
						toAdd = "ma";
						break;
					case 'み':
					case 'ミ':
						toAdd = "mi";
						break;
					case 'む':
					case 'ム':
						toAdd = "mu";
						break;
					case 'め':
					case 'メ':
						toAdd = "me";
						break;
					case 'も':
					case 'モ':
						toAdd = "mo";
						break;
					case 'や':
					case 'ヤ':
						toAdd = "ya";
						break;
					case 'ゆ':
					case 'ユ':
						toAdd = "yu";
						break;
					case 'よ':
					case 'ヨ':
						toAdd = "yo";
						break;
					case 'ら':
					case 'ラ':
						toAdd = "ra";
						break;
					case 'り':
					case 'リ':
						toAdd = "ri";
						break;
					case 'る':
					case 'ル':
						toAdd = "ru";
						break;
					case 'れ':
					case 'レ':
						toAdd = "re";
						break;
					case 'ろ':
					case 'ロ':
						toAdd = "ro";
						break;
					case 'わ':
					case 'ワ':
						toAdd = "wa";
						break;
					case 'を':
					case 'ヲ':
						toAdd = "wo";
						break;
					// ん always gives a bare n, even before a vowel, so for example かんい gives kani.
					case 'ん':
					case 'ン':
						toAdd = "n";
						break;
					// The long-vowel mark writes straight into output rather than through toAdd,
					// repeating the last letter: コーヒー goes ko, koo, koohi, koohii. At the start of
					// the string there is nothing to repeat, so the mark adds nothing.
					case 'ー': //long vowel
						if(output.length() > 0) {
							output += output.substring(output.length() - 1); //repeat the previous letter
						}
						break;
				}
			}
			else { //found a combination
				// Here the current character is the base of a pair; the small kana itself comes up
				// next in the loop, finds no case in either switch and adds nothing, so the pair
				// is written once.
				switch(currentChar) {
					case 'き':
					case 'キ':
						// Cases 0 and 3 are the hiragana and katakana small ya, so きゃ and キャ both
						// give kya, and so does a base in one script followed by the small kana of
						// the other.
						switch (smallIndex) {
							case 0:
							case 3:
								toAdd = "kya";
								break;
							case 1:
							case 4:
								toAdd = "kyu";
								break;
							case 2:
							case 5:
								toAdd = "kyo";
								break;
						}
						break;
					case 'ぎ':
					case 'ギ':
						switch (smallIndex) {
							case 0:
							case 3:
								toAdd = "gya";
								break;
							case 1:
							case 4:
								toAdd = "gyu";
								break;
							case 2:
							case 5:
								toAdd = "gyo";
								break;
						}
						break;
					case 'し':
					case 'シ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "sha";
								break;
							case 1:
							case 4:
								toAdd = "shu";
								break;
							case 2:
							case 5:
								toAdd = "sho";
								break;
							// Index 9 is the katakana small e, so シェ gives she; the same index
							// gives je and che in the two rows below.
							case 9:
								toAdd = "she";
								break;
						}
						break;
					case 'じ':
					case 'ジ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "ja";
								break;
							case 1:
							case 4:
								toAdd = "ju";
								break;
							case 2:
							case 5:
								toAdd = "jo";
								break;
							case 9:
								toAdd = "je";
								break;
						}
						break;
					// ぢ pairs give the same ja, ju, jo as じ pairs.
					case 'ぢ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "ja";
								break;
							case 1:
							case 4:
								toAdd = "ju";
								break;
							case 2:
							case 5:
								toAdd = "jo";
								break;
						}
						break;
					case 'ち':
					case 'チ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "cha";
								break;
							case 1:
							case 4:
								toAdd = "chu";
								break;
							case 2:
							case 5:
								toAdd = "cho";
								break;
							case 9:
								toAdd = "che";
								break;
						}
						break;
					case 'に':
					case 'ニ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "nya";
								break;
							case 1:
							case 4:
								toAdd = "nyu";
								break;
							case 2:
							case 5:
								toAdd = "nyo";
								break;
						}
						break;
					case 'ひ':
					case 'ヒ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "hya";
								break;
							case 1:
							case 4:
								toAdd = "hyu";
								break;
							case 2:
							case 5:
								toAdd = "hyo";
								break;
						}
						break;
					case 'び':
					case 'ビ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "bya";
								break;
							case 1:
							case 4:
								toAdd = "byu";
								break;
							case 2:
							case 5:
								toAdd = "byo";
								break;
						}
						break;
					case 'ぴ': //p
					case 'ピ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "pya";
								break;
							case 1:
							case 4:
								toAdd = "pyu";
								break;
							case 2:
							case 5:
								toAdd = "pyo";
								break;
						}
						break;
					case 'み':
					case 'ミ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "mya";
								break;
							case 1:
							case 4:
								toAdd = "myu";
								break;
							case 2:
							case 5:
								toAdd = "myo";
								break;
						}
						break;
					case 'り':
					case 'リ':
						switch(smallIndex) {
							case 0:
							case 3:
								toAdd = "rya";
								break;
							case 1:
							case 4:
								toAdd = "ryu";
								break;
							case 2:
							case 5:
								toAdd = "ryo";
								break;
						}
						break;
					// Katakana-only rows from here on build loanword sounds from small vowels: ツァ
					// gives tsa, ツィ tsi, ツェ tse and ツォ tso.
					case 'ツ':
						switch(smallIndex) {
							case 6:
								toAdd = "tsa";
								break;
							case 7:
								toAdd = "tsi";
								break;
							case 9:
								toAdd = "tse";
								break;
							case 10:
								toAdd = "tso";
								break;
						}
						break;
					// Index 4 is the katakana small yu and index 7 the small i, so テュ gives tyu
					// and ティ gives ti, with デ rows following the same pattern.
					case 'テ':
						switch(smallIndex) {
							case 4:
								toAdd = "tyu";
								break;
							case 7:
								toAdd = "ti";
								break;
						}
						break;
					case 'デ':
						switch(smallIndex) {
							case 4:
								toAdd = "dyu";
								break;
							case 7:
								toAdd = "di";
								break;
						}
						break;
					// Index 8 is the small u, so トゥ gives tu and ドゥ gives du.
					case 'ト':
						switch(smallIndex) {
							case 8:
								toAdd = "tu";
								break;
						}
						break;
					case 'ド':
						switch(smallIndex) {
							case 8:
								toAdd = "du";
								break;
						}
						break;
					// ヴ followed by small a, i, u, e or o gives va, vi, vu, ve or vo.
					case 'ヴ':
						switch(smallIndex) {
							case 6:
								toAdd = "va";
								break;
							case 7:
								toAdd = "vi";
								break;
							case 8:
								toAdd = "vu";
								break;
							case 9:
								toAdd = "ve";
								break;
							case 10:
								toAdd = "vo";
								break;
						}
						break;
					// ウ with small i, e or o gives wi, we and wo, the last being the same output
					// as plain を.
					case 'ウ':
						switch(smallIndex) {
							case 7:
								toAdd = "wi";
								break;
							case 9:
								toAdd = "we";
								break;
							case 10:
								toAdd = "wo";
								break;
						}
						break;
					case 'イ':
						switch(smallIndex) {
							case 9:
								toAdd = "ye";
								break;
						}
						break;
					// Besides the small vowels, フ takes index 4, the katakana small yu, so フュ
					// gives fyu.
					case 'フ':
						switch(smallIndex) {
							case 6:
								toAdd = "fa";
								break;
							case 7:
								toAdd = "fi";
								break;
							case 9:
								toAdd = "fe";
								break;
							case 10:
								toAdd = "fo";
								break;
							case 4:
								toAdd = "fyu";
								break;
						}
						break;
				}
			}

			// The flag is consumed by whichever character comes next, even one that produced "",
			// such as punctuation; that one stays "".
			if(doubleConsonant) {
				//take first letter of toAdd and double it
				toAdd = toAdd.isEmpty() ? toAdd : toAdd.substring(0, 1) + toAdd;
				doubleConsonant = false; //reset the flag
			}
			output += toAdd;
			// The flag is set only after the doubling check above, so it acts on the next
			// character and not on the sokuon: きって gives ki, nothing for っ, then tte, so kitte,
			// and っちゃ gives ccha.
			if(currentChar == 'っ' || currentChar == 'ッ') { //sokuon
				doubleConsonant = true;
			}
		}

		// Only the end of the result is tested, but replace changes every occurrence; たべませんでした
		// first becomes tabemasendeshita and then tabemasen deshita.
		if (output.endsWith("masendeshita")) {
			//if the past negative polite was converted, add a space between those words to make them more readable
			output = output.replace("masendeshita", "masen deshita");
		}

		return output;
	}
}
