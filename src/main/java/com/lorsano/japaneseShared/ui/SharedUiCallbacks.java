package com.lorsano.japaneseShared.ui;

import android.os.Bundle;

import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;

// Callbacks compartidos de la interfaz de usuario
public interface SharedUiCallbacks {
    void prepareQuestion();

    void showMessage(int stringId);

    void restoreState(Bundle savedInstanceState);

    /**
     * Shows the result of an answer: choice is the picked button, solution the right one, and
     * question the form whose solution is shown.
     */
    void showResult(AppSettings settings, int choice, int solution, Conjugation question);

    void showAnswers(String[] choices);

    void resetAnswers();

    /**
     * Counterpart of restoreState; both must use the same Bundle keys.
     */
    void saveState(Bundle savedInputState);
}
