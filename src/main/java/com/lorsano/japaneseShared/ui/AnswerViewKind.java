/*
 * Chooses which text-size row ChoiceAnswerFragment.getTextSize uses for a view.
 */
package com.lorsano.japaneseShared.ui;

enum AnswerViewKind {
	AnswerButtonEnglish, AnswerButtonJapanese, SolutionText
}
