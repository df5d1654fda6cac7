/*
 * Base activity for the app's screens: it records the orientation at creation, loads the
 * background image, shows a banner ad in adContainer while resumed, and handles the common menu.
 * Subclasses must set adContainer after setContentView and before onResume. onResume adds a new
 * AdView each time and onPause removes all views, so only one ad exists per resumed period. Menu
 * entries open activities whose classes come from overridable getters; the change-log and help
 * getters return null here, and the preferences class is chosen by SDK version.
 */
package com.lorsano.japaneseShared.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorsano.japaneseShared.ArrayRes;
import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.MenuRes;
import com.lorsano.japaneseShared.StringResources;

public class SharedActivity extends ActionBarActivity {
	
	/**
	 * Set once in onCreate; setupBackground uses it to choose the vertical or horizontal image
	 * key.
	 */
	protected boolean portrait;
	protected LinearLayout adContainer;
	protected ImageView sakuraImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
    	portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
	
	protected void setupBackground(int alpha)
	{
		sakuraImage = (ImageView) findViewById(IdRes.imageView_sakura);
		if (sakuraImage != null)
		{
			// Heaps of 24,000,000 bytes or less get no background image at all.
			long maxMemory = Runtime.getRuntime().maxMemory();
			if (maxMemory > 24000000L) //big enough memory to fully load image
			{ 
				try
				{
					String key = portrait ? "BACKGROUND_IMAGE_VERTICAL" : "BACKGROUND_IMAGE_HORIZONTAL";
					// A bitmap cached by the application is reused; otherwise
					// BackgroundImageLoader is started with the screen width in pixels.
					Bitmap bmp = ((SharedApplication)getApplication()).getBitmap(key);
					if (bmp != null) { 
						sakuraImage.setImageBitmap(bmp);
					}
					else {
						new BackgroundImageLoader (this).execute(getScreenWidth());
					}
				}
				catch(OutOfMemoryError e)
				{
					// If decoding runs out of memory, resource 0 clears the image instead of
					// crashing.
					sakuraImage.setImageResource(0);
				}
				// setAlpha is applied only for values below 100 on pre-Honeycomb devices.
				if (alpha < 100 && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
					sakuraImage.setAlpha(alpha);
			}
		}
	}
	
	@Override
    public void onResume() {
		super.onResume();

    	if(adContainer != null)
    	{
			WebView webView = new WebView(this);
			// WebView timers are process-wide, so resuming them on a throwaway instance affects
			// every WebView, including the one inside the ad.
			webView.resumeTimers();

	    	AdView adView = new AdView(this);
			// The view is added hidden, and its listener is given the view.
			adView.setVisibility(View.GONE);
			adContainer.addView(adView);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(getResources().getString(StringResources.ad_publisher_id));
			adView.setAdListener(new BannerAdListener(this, adView));
	
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			// The emulator and every id in the testDevices array receive test ads instead of live
			// ones.
			adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
			String[] testDevices = getResources().getStringArray(ArrayRes.testDevices);
			for(String device : testDevices)
				adRequestBuilder.addTestDevice(device);
			adView.loadAd(adRequestBuilder.build());
    	}
    }
	
	@Override
    public void onPause() {
		// Removing the views drops the ad, so the next onResume can add a new one without stacking
		// them; timers are paused only when an ad was present.
		if(adContainer != null && adContainer.getChildCount() > 0)
		{
			adContainer.removeAllViews();
			WebView webView = new WebView(this);
			webView.pauseTimers();
		}
		
    	super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuRes.common_menu, menu);

		return true;		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean consumed = true;
		if (item.getItemId() == IdRes.main_menu_changeLog) {
			Intent changeLogIntent = new Intent(this, getChangeLogActivityClass());
			startActivityForResult(changeLogIntent, 0);
		} 
		else if (item.getItemId() == IdRes.main_menu_preferences) {
			Intent preferencesIntent = new Intent(this, getPreferencesActivityClass());
			startActivityForResult(preferencesIntent, 0);
		}  
		else if (item.getItemId() == IdRes.main_menu_Help) {
			Intent helpIntent = new Intent(this, getHelpActivityClass());
			startActivityForResult(helpIntent, 0);
		}  
		else if (item.getItemId() == IdRes.main_menu_feedback) {
			UiUtils.sendFeedbackEmail(this);
		}  
		else if (item.getItemId() == IdRes.main_menu_getMoreApps) {
			// Opens a store search through a market: URI.
			startActivity(new Intent(Intent.ACTION_VIEW,
			       Uri.parse("market://search?q=Example Publisher")));
		}
		else 
			consumed = super.onOptionsItemSelected(item);

		return consumed;
	}
	
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	protected int getScreenWidth()
	{
		int width;
		// getSize needs API 13; older devices use the deprecated getWidth. Both give the width in
		// pixels for the current orientation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) 
		{ 
			Point size = new Point();
			getWindowManager().getDefaultDisplay().getSize(size);
			width = size.x;
		}
		else
			width = getWindowManager().getDefaultDisplay().getWidth();

		return width;
	}
	
	protected Class getChangeLogActivityClass()
	{
		return null;
	}
	
	protected Class getHelpActivityClass()
	{
		return null;
	}

	@SuppressWarnings("rawtypes")
	protected Class getPreferencesActivityClass()
	{
		Class preferenceClass;
		
		// Below Honeycomb PreferencesBefore11 is used; otherwise the PreferenceActivity of this
		// package, since android.preference.PreferenceActivity is not imported here.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			preferenceClass = PreferencesBefore11.class;
		else
			preferenceClass = PreferenceActivity.class;
		
		return preferenceClass;
	}
}
