/*
 * LRU cache of bitmaps whose sizes are counted in kilobytes, so the maxSize passed in is a
 * kilobyte budget.
 */
package com.lorsano.japaneseShared.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

class BitmapCache extends LruCache<String, Bitmap> {
	
	final SharedApplication application;
	
	BitmapCache(SharedApplication application, int maxSize) {
		super(maxSize);
		this.application = application;
	}
	
	@Override
	protected int sizeOf(String key, Bitmap value) {
		return sizeOfBitmap(key, value);
	}
	
	protected int sizeOfBitmap(String key, Bitmap value) {
		// Cache size in kb
		if (Build.VERSION.SDK_INT < 12) {
			// Before API 12 there is no getByteCount, so the size is estimated at 4 bytes per
			// pixel. For example, a 100×100 bitmap counts as 39 KB.
			return value.getWidth() * value.getHeight() * 4 / 1024; // 4 bytes (32 bits) per ARGB pixel
		}
		return value.getByteCount() / 1024;
	}
	
}
