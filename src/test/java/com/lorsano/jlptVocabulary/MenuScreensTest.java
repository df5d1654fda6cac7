/*
 * Robolectric tests that the main menu items open their screens and that those screens show the
 * expected content. The menu helper clicks an item on the main activity and returns the intent it
 * started. Each test builds the target activity from that intent, as the app would launch it, and
 * then inspects views, preferences or nested intents. The dictionary is reloaded before each test.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsano.japaneseShared.ui.PreferenceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    private main start;

    @Before
    public void setUp() throws Exception {
        JlptVocabularyApplication.reloadDictionary();
        start = Robolectric.buildActivity(main.class).setup().get();
    }

    /**
     * getNextStartedActivity returns null when the click started nothing.
     */
    private Intent menu(int item) {
        shadowOf(start).clickMenuItem(item);
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void preferencesSetFontSizeAndRomajiForQuizAndSearch() throws Exception {
        Intent intent = menu(R.id.main_menu_preferences);
        PreferenceActivity preferences = Robolectric.buildActivity(PreferenceActivity.class, intent).setup().get();
        // PreferenceActivity puts its fragment in android.R.id.content, so the fragment is found
        // there.
        PreferenceFragment fragment = (PreferenceFragment) preferences.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference fontSize = (ListPreference) fragment.findPreference("font_size");
        // The summary shows the chosen entry: "Medium" at first, then "Large" once the value is
        // set.
        assertEquals("Medium", fontSize.getSummary());
        fontSize.setValue("Large");
        assertEquals("Large", fontSize.getSummary());
        ((CheckBoxPreference) fragment.findPreference("show_romaji")).setChecked(false);

        // The quiz and search screens are built after the preferences change, so they read the new
        // values when they are created.
        TestChoice quiz = Robolectric.buildActivity(TestChoice.class).setup().get();
        TextView question = (TextView) quiz.findViewById(R.id.testChoice_textView_questionVerbText);
        // The "Large" setting gives the question text 21sp, converted to pixels with the emulated
        // display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, quiz.getResources().getDisplayMetrics()), question.getTextSize(), 0.01);
        ListView list = TestSupport.search(Robolectric.buildActivity(Search.class).setup().get(), "ashita");
        TextView reading = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.searchItem_textView_kanaRomaji);
        // With romaji off, the reading is the kana and two spaces with nothing after them.
        // SearchTest expects "あした  ashita" when romaji is shown.
        assertEquals("あした  ", reading.getText().toString());
    }

    @Test
    public void changeLogListsEveryVersion() {
        ChangeLog changeLog = Robolectric.buildActivity(ChangeLog.class, menu(R.id.main_menu_changeLog)).setup().get();
        ListView list = (ListView) changeLog.findViewById(R.id.changeLog_list);
        // The change log has two entries, and the first row shows "Version 1.1".
        assertEquals(2, list.getAdapter().getCount());
        TextView version = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.changeLogItem_version);
        assertEquals("Version 1.1", version.getText().toString());
    }

    @Test
    public void helpShowsTheVersionAndOpensTheLink() {
        org.robolectric.android.controller.ActivityController<Help> controller = Robolectric.buildActivity(Help.class, menu(R.id.main_menu_Help)).setup();
        Help help = controller.get();
        // the ad banner is requested on resume and stays hidden, as no ad loads here
        android.view.ViewGroup ads = (android.view.ViewGroup) help.findViewById(R.id.help_adView);
        // Child 0 of the ad container is the banner view.
        assertEquals(android.view.View.GONE, ads.getChildAt(0).getVisibility());
        controller.pause();
        // Pausing removes the banner from its container.
        assertEquals(0, ads.getChildCount());
        controller.resume();
        // The version label ends in a space.
        assertEquals("Version 1.1 ", ((TextView) help.findViewById(R.id.help_textView_version)).getText().toString());
        help.findViewById(R.id.help_textView_thanksUrl1).performClick();
        Intent link = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The started intent is a view intent whose data is the help_thanksUrl string.
        assertEquals(help.getString(R.string.help_thanksUrl), link.getDataString());
    }

    @Test
    public void feedbackAndMoreApps() {
        Intent chooser = menu(R.id.main_menu_feedback);
        // Feedback wraps the mail intent in a chooser, so the mail intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(start.getString(R.string.main_feedback_emailSubject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent market = menu(R.id.main_menu_getMoreApps);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // More apps opens a view intent with a market: URI.
        assertEquals("market", market.getData().getScheme());
    }
}
