/*
 * Runs backups and restores to local storage or Dropbox from four buttons, and each click listener
 * is given this activity. A Dropbox sync starts in startDropboxSync, which builds a fresh session.
 * If an access token is stored, it runs DropboxSyncTask at once; otherwise it starts the OAuth2
 * login and leaves authPending set. When the activity is resumed after the login, onResume
 * finishes authentication, saves the token and runs the task for the remembered syncItem. When a
 * reauthorization is requested, the saved token is blanked and the whole flow starts over.
 */
package com.lorsano.japaneseShared.ui;

import android.os.Bundle;
import android.widget.Button;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session.AccessType;
import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.data.AuthCallback;
import com.lorsano.japaneseShared.data.DropboxSyncTask;
import com.lorsano.japaneseShared.data.SyncCallback;
import com.lorsano.japaneseShared.data.SyncItem;

public class BackupRestoreActivity extends SharedActivity implements SyncCallback, AuthCallback {
	
	private Button backupSdButton;
	private Button restoreSdButton;
	private Button backupDropboxButton;
	private Button restoreDropboxButton;
	/**
	 * Stays null until the first Dropbox sync and is replaced by a new instance on every
	 * startDropboxSync call, which is why onResume checks it for null first.
	 */
	private DropboxAPI<AndroidAuthSession> dropboxApi;
	/**
	 * Set by every startDropboxSync and cleared in onResume once a successful login is seen, so
	 * later resumes do not run the task a second time.
	 */
	private boolean authPending;
	/**
	 * Kept across the login round trip so onResume can start the task for the same item that was
	 * requested.
	 */
	private SyncItem syncItem;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutRes.backup_restore);

		backupSdButton = (Button)findViewById(IdRes.backupRestore_backupSD);
		backupSdButton.setOnClickListener(new BackupClickListener(this));
		
		restoreSdButton = (Button)findViewById(IdRes.backupRestore_restoreSD);
		restoreSdButton.setOnClickListener(new StartRestoreListener(this));
		
		backupDropboxButton = (Button)findViewById(IdRes.backupRestore_backupDropbox);
		backupDropboxButton.setOnClickListener(new BackupOptionListener(this));
		
		restoreDropboxButton = (Button)findViewById(IdRes.backupRestore_restoreDropbox);
		restoreDropboxButton.setOnClickListener(new RestoreOptionListener(this));
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// All three checks are needed: the API only exists after a Dropbox action, and authPending
		// stops a login that was already handled from being finished twice.
		if (dropboxApi != null && authPending && dropboxApi.getSession().authenticationSuccessful())
		{
			try 
			{
				// Cleared before finishAuthentication, so an exception below does not make every
				// later resume retry the login.
				authPending = false;
		        
		        ((AndroidAuthSession)dropboxApi.getSession()).finishAuthentication();

		        String accessToken = ((AndroidAuthSession)dropboxApi.getSession()).getOAuth2AccessToken();
		        
		        // An empty or null token is never stored, so it cannot overwrite a good one; a
		        // stored token lets the next startDropboxSync skip the login.
		        if (accessToken != null && accessToken.length() > 0)
		        	UiUtils.setStringPref(this, "PREFERENCES_DROPBOX_TOKEN", accessToken);
			    
				// Runs the task on the freshly authenticated session; the startDropboxSync path
				// passes true in the same argument position.
				new DropboxSyncTask(this, dropboxApi, syncItem, false, this).execute(null, null, null);
			}
			catch (IllegalStateException e) 
			{
				// The only recovery is this toast, so the user must press a Dropbox button again
				// to retry.
				UiUtils.showToast(this,"Problem logging into Dropbox");
			}
		}
	}	

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Entry point for both Dropbox buttons; the app key and secret come from string resources, and
	 * access is limited to the app folder.
	 */
	protected void startDropboxSync(SyncItem item)
	{
		syncItem = item;
		AppKeyPair appKeys = new AppKeyPair(getResources().getString(StringResources.DropboxAppKey), getResources().getString(StringResources.DropboxAppSecret));
		AndroidAuthSession session = new AndroidAuthSession(appKeys, AccessType.APP_FOLDER);
		dropboxApi = new DropboxAPI<AndroidAuthSession>(session);
		authPending = true;
			
		String token = UiUtils.getStringPref(this, "PREFERENCES_DROPBOX_TOKEN");
		// An empty string counts as no token, which is how onReauthRequired forces the login
		// branch.
		if(token != null && token.length() > 0)
		{
			((AndroidAuthSession)dropboxApi.getSession()).setOAuth2AccessToken(token);
		
			new DropboxSyncTask(this, dropboxApi, item, true, this).execute(null, null, null);
		}
		else
		{
			((AndroidAuthSession)dropboxApi.getSession()).startOAuth2Authentication(this);
		}
	}
	
	/**
	 * Nothing is done when a sync finishes.
	 */
	@Override
	public void onCompleted()
	{
	}
	
	@Override
	public void onReauthRequired(SyncItem item)
	{
		// Blanking the token first makes the startDropboxSync call below take the login branch
		// instead of reusing the rejected token.
		UiUtils.setStringPref(this, "PREFERENCES_DROPBOX_TOKEN", "");
		startDropboxSync(item);
	}
}
