package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startScreenLoadsDictionary() throws Exception {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        main activity = controller.get();
        assertEquals("Search", ((TextView) activity.findViewById(R.id.main_textView_search)).getText().toString());
        for (int i = 0; i < 200 && !JlptVocabularyApplication.isDictionaryLoaded(); i++) Thread.sleep(20);
        assertTrue(JlptVocabularyApplication.isDictionaryLoaded());
    }
}
