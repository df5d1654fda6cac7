package com.lorsano.japaneseShared.ui;

//Interfaz para declarar un método refresh de uso general
public interface Refreshable {
    /**
     * Asks the implementer to reload what it currently shows.
     */
    void refresh();

}
