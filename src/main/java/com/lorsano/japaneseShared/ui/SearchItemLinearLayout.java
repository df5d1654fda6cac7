/*
 * A LinearLayout that implements Checkable by recolouring its own background: list_selected when
 * checked and list_default otherwise, so a list row shows its selection directly. The state lives
 * only in the checked field, and toggle goes through setChecked so the colour and the state always
 * change together.
 */
package com.lorsano.japaneseShared.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.lorsano.japaneseShared.ColorRes;

public class SearchItemLinearLayout extends LinearLayout implements Checkable {

	/**
	 * Starts unchecked, but the background is not coloured until setChecked is first called.
	 */
	private boolean checked = false;

	public SearchItemLinearLayout(Context context) {
		super(context);
	}

	public SearchItemLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The three-argument LinearLayout constructor needs API 11, which the annotation declares.
	 */
	@TargetApi(11)
	public SearchItemLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		this.setBackgroundColor(this.checked ? getResources().getColor(ColorRes.list_selected) : getResources().getColor(ColorRes.list_default));
	}

	@Override
	public void toggle() {		
		setChecked(!checked);
	}
}
