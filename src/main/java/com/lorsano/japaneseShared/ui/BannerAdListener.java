package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Ad listener that reveals the banner once onAdLoaded() fires; the view stays as it was until then.
 */
class BannerAdListener extends AdListener {
	
	private final AdView bannerView;
	
	final SharedActivity activity;
	
	BannerAdListener(SharedActivity activity, AdView bannerView) {
		this.activity = activity;
		this.bannerView = bannerView;
	}
	
	@Override
	public void onAdLoaded() {
		// Base behaviour runs before the banner is made visible.
		super.onAdLoaded();
		bannerView.setVisibility(View.VISIBLE);
	}
	
}
