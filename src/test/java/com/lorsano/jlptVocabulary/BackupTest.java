/*
 * Robolectric tests of the backup and restore screen, for both the SD card and Dropbox. setUp
 * saves a known rating, with word 501 at 4.0, and opens the screen through the main menu. Each
 * round trip backs up, alters progress with changeProgress, restores, and then checks with
 * assertRestored that the saved values are back. Outcomes are read from toasts: press and
 * returnFromSignIn reset the toast record, act, and wait for a new toast. Dropbox files go into a
 * JUnit temporary folder through the "dropbox.folder" system property.
 */
package com.lorsano.jlptVocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;

import com.lorsano.japaneseShared.data.ProgressDatabase;
import com.lorsano.japaneseShared.ui.UiUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * Files sent to Dropbox land in this folder, and JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder dropbox = new TemporaryFolder();

    private ActivityController<BackupRestoreActivity> controller;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The code finds the database under Environment.getDataDirectory() (ANDROID_DATA, set by the
        // build) as on a device; Robolectric keeps the app's data folder elsewhere, so link the two.
        main start = Robolectric.buildActivity(main.class).setup().get();
        context = start.getApplicationContext();
        // The link goes at <data dir>/data/<package> and points to the folder Robolectric really
        // uses.
        Path link = Paths.get(Environment.getDataDirectory().getPath(), "data", context.getPackageName());
        Files.createDirectories(link.getParent());
        // A link left behind by an earlier test would make createSymbolicLink throw
        // FileAlreadyExistsException, so it is removed first.
        Files.deleteIfExists(link);
        Files.createSymbolicLink(link, context.getDataDir().toPath());
        System.setProperty("dropbox.folder", dropbox.getRoot().getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reloading the dictionary makes the in-memory words carry the saved rating before the
        // backup screen opens.
        ProgressDatabase.upsertProgress(context, 501, 4.0);
        JlptVocabularyApplication.reloadDictionary();

        shadowOf(start).clickMenuItem(R.id.main_menu_backupRestore);
        // The screen is built from the intent the menu click started, so it opens the same way the
        // app opens it.
        controller = Robolectric.buildActivity(BackupRestoreActivity.class, shadowOf(start).getNextStartedActivity()).setup();
    }

    private void press(int button, String expectedToast) throws InterruptedException {
        // Clears older toasts, so awaitToast can only succeed on a toast raised by this click.
        ShadowToast.reset();
        controller.get().findViewById(button).performClick();
        awaitToast(expectedToast);
    }

    /** The sign-in leaves the screen for the browser; the transfer goes on when the screen is back. */
    private void returnFromSignIn(String expectedToast) throws InterruptedException {
        ShadowToast.reset();
        controller.pause().resume();
        awaitToast(expectedToast);
    }

    private void awaitToast(String expected) throws InterruptedException {
        // The transfer may report after performClick returns, so this polls until a toast exists
        // and then compares the newest one.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private void changeProgress() throws Exception {
        // Moves 501 to 1.0 and stars 502. Both differ from the backed-up state, which has 501 at
        // 4.0 and 502 unstarred, so a restore is visible.
        ProgressDatabase.upsertProgress(context, 501, 1.0);
        ProgressDatabase.updateFavourites(context, new ArrayList<>(List.of(502)), new ArrayList<>());
        JlptVocabularyApplication.reloadDictionary();
    }

    private void assertRestored() throws Exception {
        // Reads the words from the reloaded dictionary, so this passes only if the restore reached
        // both memory and the database.
        assertEquals(4.0, TestSupport.word(501).strength, 0);
        assertFalse(TestSupport.word(502).isStarred());
    }

    @Test
    public void sdCardBackupAndRestore() throws Exception {
        press(R.id.backupRestore_backupSD, "Backup successful");
        // The SD backup is one file at jlptVocabulary/jlptVocabulary_backup.bak under external
        // storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jlptVocabulary/jlptVocabulary_backup.bak").isFile());
        changeProgress();
        press(R.id.backupRestore_restoreSD, "Restored successfully");
        assertRestored();
    }

    @Test
    public void sdCardErrors() throws Exception {
        // No backup file exists yet, so the restore is refused and 501 keeps its 4.0.
        press(R.id.backupRestore_restoreSD, "Backup file doesn't exist in the correct location - check the instructions.");
        assertEquals(4.0, (Double) ProgressDatabase.loadProgress(context).get(501), 0);
        // a folder where the backup file belongs fails both copies
        assertTrue(new File(Environment.getExternalStorageDirectory(), "jlptVocabulary/jlptVocabulary_backup.bak").mkdirs());
        // A directory in the file's place makes the write fail.
        press(R.id.backupRestore_backupSD, "Cannot write to the SD card. Backup failed.");
        ShadowToast.reset();
        controller.get().findViewById(R.id.backupRestore_restoreSD).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the prefix is checked, because the rest of the message is not fixed here.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup cannot be restored - "));
        assertEquals(4.0, (Double) ProgressDatabase.loadProgress(context).get(501), 0);
        // An unmounted card gives the same failure toast as a failed write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        press(R.id.backupRestore_backupSD, "Cannot write to the SD card. Backup failed.");
    }

    @Test
    public void dropboxBackupSignsInThenRestores() throws Exception {
        // With no stored token the click starts a sign-in, and returnFromSignIn finishes the
        // backup once the screen resumes.
        controller.get().findViewById(R.id.backupRestore_backupDropbox).performClick();
        returnFromSignIn("Backup to Dropbox successful");
        // A successful sign-in leaves a non-empty token in preferences.
        assertFalse(UiUtils.getStringPref(context, "PREFERENCES_DROPBOX_TOKEN", "").isEmpty());
        assertTrue(new File(dropbox.getRoot(), "files/jlptVocabulary_backup.bak").isFile());

        changeProgress();
        press(R.id.backupRestore_restoreDropbox, "Restore from Dropbox successful");
        assertRestored();
    }

    @Test
    public void dropboxWithoutBackupOrWithARevokedToken() throws Exception {
        UiUtils.setStringPref(context, "PREFERENCES_DROPBOX_TOKEN", "revoked");
        controller.get().findViewById(R.id.backupRestore_restoreDropbox).performClick();
        // The wait passes once the stored token is no longer "revoked", which shows the restore
        // attempt did something with the bad token.
        TestSupport.await(() -> !"revoked".equals(UiUtils.getStringPref(context, "PREFERENCES_DROPBOX_TOKEN")));
        // The Dropbox folder is empty in a fresh test, so after signing in again the restore finds
        // no backup.
        returnFromSignIn("Backup file doesn't exist in Dropbox");
        // The failed restore leaves 501 at 4.0.
        assertEquals(4.0, (Double) ProgressDatabase.loadProgress(context).get(501), 0);
    }
}
