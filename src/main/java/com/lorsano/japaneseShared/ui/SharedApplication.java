/*
 * Keeps one app-wide bitmap cache, created in onCreate, and offers lookup plus
 * insert-only-if-absent access to it. It also hands out the tracker field through a getter that
 * locks on the application instance.
 */
package com.lorsano.japaneseShared.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.google.android.gms.analytics.Tracker;

public class SharedApplication extends Application {

	/*Google analytics*/
	protected Tracker tracker;
	private LruCache bitmapCache;
	
	private void initCache() {
		// The budget is one eighth of the maximum heap in kilobytes, so a 64 MB heap gives 65536 /
		// 8 = 8192. The cache stays null until onCreate runs.
		bitmapCache = new BitmapCache(this, (((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8));
	}

	public void cacheBitmap(String string, Bitmap bitmap){
		// The first bitmap stored under a key wins, and later calls never replace it.
		if(getBitmap(string) == null){
			bitmapCache.put(string, bitmap);
		}
	}
	
	public Bitmap getBitmap(String string){
		return (Bitmap) bitmapCache.get(string);
	}
	
	 @Override
	 public void onCreate() {
	  super.onCreate();
	  initCache();
	 }

	synchronized public Tracker getTracker() {
	    return tracker;
	}
}
