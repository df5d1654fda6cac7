/*
 * Click handler that starts the activity class returned by owner.getStatisticsActivity() with
 * request code 0, so any result returns to the owner.
 */
package com.lorsano.japaneseShared.ui;

import android.content.Intent;
import android.view.View;

class OpenStatisticsScreenListener implements View.OnClickListener {
	
	final main owner;
	
	OpenStatisticsScreenListener(main owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent openStartingPoint = new Intent(v.getContext(), owner.getStatisticsActivity());
		owner.startActivityForResult(openStartingPoint, 0);
	}
}
