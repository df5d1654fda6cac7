/*
 * Callback the host activity implements to learn that the dictionary load finished.
 */
package com.lorsano.jlptVocabulary;

public interface DataLoadListener 
{
    void onDataLoaded();
}
