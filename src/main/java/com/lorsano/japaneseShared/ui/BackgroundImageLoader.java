/*
 * Decodes the background image off the UI thread, crops it to the requested width if it is wider,
 * and caches it in the application's bitmap cache under a key chosen by orientation. Back on the
 * UI thread, it shows the result in the activity's sakuraImage view.
 */
package com.lorsano.japaneseShared.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.lorsano.japaneseShared.R;

class BackgroundImageLoader extends AsyncTask<Integer, Bitmap, Bitmap> {
	
	final SharedActivity activity;
	
	BackgroundImageLoader(SharedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected Bitmap doInBackground(Integer... width) {
		try {
			Bitmap result = null;
			int cropWidth = width[0];
						
			// the horizontal image is used in both orientations
			result = BitmapFactory.decodeResource(activity.getApplication()
					.getResources(),
					activity.portrait ? R.drawable.fuji_horizontal : R.drawable.fuji_horizontal);
			
			// image is not wider than requested, cache it as it is
			if (result.getWidth() <= cropWidth) {
				((SharedApplication) activity.getApplication()).cacheBitmap( 
						activity.portrait ? "BACKGROUND_IMAGE_VERTICAL" : "BACKGROUND_IMAGE_HORIZONTAL", result);
			} else {
				// The left edge is min(150, excess width). For a 1000-pixel image and cropWidth
				// 600, the crop keeps columns 150 to 749. For a 700-pixel image it starts at 100,
				// so the crop still fits.
				result = Bitmap.createBitmap(result, 
						Math.min(150, result.getWidth() - cropWidth), 0, cropWidth, result.getHeight());
				((SharedApplication) activity.getApplication()).cacheBitmap( 
						activity.portrait ? "BACKGROUND_IMAGE_VERTICAL" : "BACKGROUND_IMAGE_HORIZONTAL", result);
			}
			
			return result;
		} catch (OutOfMemoryError e) {
			// A null result from running out of memory is ignored by showBackground, and the view
			// keeps its old image.
			return null;
		}
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		showBackground(result);
	}
	
	protected void showBackground(Bitmap background) {
		if (background != null && activity.sakuraImage != null) {
			activity.sakuraImage.setImageBitmap(background);
		}
	}
	
}
