/*
 * Main screen activity that plugs this app's banner and activity classes into the shared main
 * screen and prepares dictionary loading. onCreate shows a what's-new dialog once per app version,
 * skipping fresh installs, then attaches a DataLoadFragment kept under the tag "task" and, if the
 * dictionary is not yet loaded, shows a progress dialog. As a DataLoadListener it dismisses that
 * dialog in onDataLoaded; onPause dismisses it too. Analytics are told when the activity starts
 * and stops.
 */
package com.lorsano.jlptVocabulary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorsano.japaneseShared.ui.UiUtils;

@SuppressWarnings("rawtypes")
public class main extends com.lorsano.japaneseShared.ui.main implements DataLoadListener {
    private ProgressDialog progressDialog;
    private DataLoadFragment taskFragment;

    @Override
    protected int getBannerResource() {
        return R.drawable.main_banner_jlpt_new;
    }

    @Override
    protected Class getHelpActivityClass() {
        return Help.class;
    }

    @Override
    protected Class getSearchActivity() {
        return Search.class;
    }

    @Override
    protected Class getTestActivity() {
        return TestStart.class;
    }

    @Override
    protected Class getStatisticsActivity() {
        return Statistics.class;
    }

    @Override
    protected Class getBackupRestoreActivity() {
        return BackupRestoreActivity.class;
    }

    @Override
    protected Class getChangeLogActivityClass() {
        return ChangeLog.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JlptVocabularyApplication jlptApp = (JlptVocabularyApplication) getApplication();
        jlptApp.checkCreated();

        // check version information
        SharedPreferences mainPrefs = getSharedPreferences("mainChangeLog", Context.MODE_PRIVATE);
        // The "mainChangeLog" preferences map each version name already shown to true.
        if (mainPrefs != null) {
            String version = UiUtils.getVersionName(this);
            // if version was not displayed on main screen yet
            boolean versionNotDisplayed = !mainPrefs.getBoolean(version, false);
            // check all versions, if none was ever checked, this must be new installation
            if (versionNotDisplayed) {
                // Entries carry a "Version " prefix that is stripped before lookup, so an entry
                // "Version X" is checked under key "X".
                String[] versions = getResources().getStringArray(R.array.versionNumbers);
                // If no listed version was ever marked, this counts as a new installation and the
                // what's-new dialog is skipped.
                boolean newInstallation = true;
                for (String versionName : versions) {
                    boolean returned = mainPrefs.getBoolean(versionName.replace("Version ", ""), false);
                    if (returned) {
                        newInstallation = false;
                        break;
                    }
                }

                if (!newInstallation)
                    UiUtils.showMessageDialog(this, R.string.main_whatsNew, R.string.whatsNew_text);
            }
            // Mark current version as displayed in preferences
            if (versionNotDisplayed) {
                // The current version is marked whether or not the dialog appeared, so it shows at
                // most once per version.
                SharedPreferences.Editor prefsEditor = mainPrefs.edit();
                if (prefsEditor != null) {
                    prefsEditor.putBoolean(version, true);
                    // commit writes synchronously, so the mark is stored before onCreate
                    // continues.
                    prefsEditor.commit();
                }
            }
        }

        // Insert task fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the retained fragment is found by tag; a new one is added
        // only when none exists, so two loaders never run side by side.
        taskFragment = (DataLoadFragment) fragmentManager.findFragmentByTag("task");

        // If the Fragment is non-null, then it is currently being
        // retained across a configuration change.
        if (taskFragment == null) {
            taskFragment = new DataLoadFragment();
            fragmentManager.beginTransaction().add(taskFragment, "task").commit();
        }
        // check whether dictionary is already loaded
        if (!JlptVocabularyApplication.isDictionaryLoaded()) {
            // The dialog appears only while loading is pending; onDataLoaded or onPause dismisses
            // it.
            showProgressDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start google analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onDataLoaded() {
        // The dialog is created only when loading was needed, hence the null check.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        String message = getResources().getString(R.string.progress_message);
        progressDialog.setMessage(message); // Setting text message
        progressDialog.setTitle(R.string.loadingDictionary_title);
        // Not cancelable, so the user cannot dismiss it before the dictionary is ready.
        progressDialog.setCancelable(false);
        progressDialog.show(); // Shows Progress
    }

    @Override
    public void onPause() {
        // Dismiss the dialog if it has been already shown
        if ((progressDialog != null) && progressDialog.isShowing()) {
            // Dismissing here keeps the dialog from staying attached to an activity that is going
            // away; this code does not show it again on resume.
            progressDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // stop google analytics
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // The stop is reported before the superclass stops, mirroring the start reported after
        // super.onStart.
        super.onStop();
    }
}
