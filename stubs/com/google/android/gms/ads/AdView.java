/*
 * Stand-in for the Google Play services ad banner: no ad service is reachable here, so a request
 * never loads an ad and the listener is never told of one; the view stays as its caller left it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	/** Loads an ad for the request; with no ad server nothing loads. */
	public void loadAd(AdRequest request) {
	}
}
