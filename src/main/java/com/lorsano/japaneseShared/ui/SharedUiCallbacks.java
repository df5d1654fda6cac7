package com.lorsano.japaneseShared.ui;

import android.os.Bundle;

import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.Conjugation;

// Callbacks compartidos de la interfaz de usuario
public interface SharedUiCallbacks {
    void refreshData();

    void showMessage(int stringId);

    void restoreState(Bundle savedInstanceState);

    /**
     * Starts a search for a form, with a result count and a parent id.
     */
    void startSearch(AppSettings settingsInput, int itemsCount, int newParentId, Conjugation currentForm);

    void showList(String[] list);

    void clearData();

    /**
     * Counterpart of restoreState; both must use the same Bundle keys.
     */
    void saveState(Bundle savedInputState);
}
