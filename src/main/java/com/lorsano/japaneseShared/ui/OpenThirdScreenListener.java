package com.lorsano.japaneseShared.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the activity from getTestActivity; request code 0 is shared with the other screen
 * listeners.
 */
class OpenThirdScreenListener implements View.OnClickListener {
	
	final main owner;
	
	OpenThirdScreenListener(main owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent openStartingPoint = new Intent(v.getContext(), owner.getTestActivity());
		owner.startActivityForResult(openStartingPoint, 0);
	}
}
