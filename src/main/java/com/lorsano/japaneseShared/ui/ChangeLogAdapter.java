/*
 * List adapter that shows each ChangeLogEntry as a row with a version text and a changes text. It
 * inflates change_log_item only for new rows and keeps the row's two TextViews in a
 * ChangeLogViewHolder stored as the view's tag.
 */
package com.lorsano.japaneseShared.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorsano.japaneseShared.R;

import java.util.ArrayList;

public class ChangeLogAdapter extends ArrayAdapter {
	
	private ArrayList changeLogs;
	
	public ChangeLogAdapter(Context context, int textViewResourceId, ArrayList changeLogs) {
		super(context, textViewResourceId, changeLogs);
		this.changeLogs = changeLogs;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChangeLogEntry changeLogEntry = (ChangeLogEntry) changeLogs.get(position);
		View changeLogItemView = convertView;
		// A recycled convertView already carries its holder tag, so inflation and view lookups
		// happen only when no view is supplied.
		if (changeLogItemView == null) {
			LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			changeLogItemView = vi.inflate(R.layout.change_log_item, null);
			ChangeLogViewHolder holder = new ChangeLogViewHolder();
			holder.version = (TextView) changeLogItemView.findViewById(R.id.changeLogItem_version);
			holder.changes = (TextView) changeLogItemView.findViewById(R.id.changeLogItem_changes);
			changeLogItemView.setTag(holder);
		}
		// A null entry skips the text update, so a recycled row keeps whatever version and changes
		// it showed before.
		if (changeLogEntry != null) {
			ChangeLogViewHolder holder = (ChangeLogViewHolder) changeLogItemView.getTag();
			
			holder.version.setText(changeLogEntry.version);
			holder.changes.setText(changeLogEntry.changes);
		}
		return changeLogItemView;
	}
	
}
