/*
 * Holds a change log row's two TextViews so getView need not look them up again.
 */
package com.lorsano.japaneseShared.ui;

import android.widget.TextView;

class ChangeLogViewHolder {
	
	public TextView version;
	
	public TextView changes;
}
