package com.lorsano.japaneseShared.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.MenuRes;

// For the actual use see including application.
@SuppressWarnings("static-method")
public class main extends SharedActivity {

	/**
	 * Sets up the start screen with four entry buttons and hands their targets to subclasses.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.main);
		
		// The argument is passed straight to SharedActivity's setupBackground.
		setupBackground(100);
		
		setupButtons();
	}

	public void setupButtons() {
		LinearLayout layout = ((LinearLayout)findViewById(IdRes.main_linearLayout_buttons));
		// Converts 20 dp to pixels, rounded, for example 20 × 1.5 + 0.5 gives 30 px.
		int sidePadding = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
		// In landscape the left padding becomes 45% of the screen width, pushing the buttons to
		// the right side.
		if(!portrait) {
			float x = 0.45f * getScreenWidth();
			sidePadding = (int) x;
		}
		// Only the left padding changes; the other three sides keep their layout values.
		layout.setPadding(sidePadding, layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
		
		((ImageView)findViewById(IdRes.main_imageView_banner)).setImageResource(getBannerResource());
		
		TextView learnButton = (TextView) findViewById(IdRes.main_textView_learn);
		// Learn is hidden unless a subclass enables it, since getLearnActivity returns null by
		// default.
		if(isLearnEnabled()) {
			learnButton.setOnClickListener(new OpenLearnScreenListener(this));	
		}else {
			learnButton.setVisibility(View.GONE);
		}

		TextView searchButton = (TextView) findViewById(IdRes.main_textView_search);
		searchButton.setOnClickListener(new OpenSearchScreenListener(this));

		TextView testButton = (TextView) findViewById(IdRes.main_textView_test);
		testButton.setOnClickListener(new OpenTestScreenListener(this));
		
		TextView statButton = (TextView) findViewById(IdRes.main_textView_statistics);
		statButton.setOnClickListener(new OpenStatisticsScreenListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Shared entries are inflated first, then the items specific to this screen are appended.
		inflater.inflate(MenuRes.common_menu, menu);
		inflater.inflate(MenuRes.main_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		
		// Backup and restore is handled here; every other item goes to SharedActivity.
		if(item.getItemId() == IdRes.main_menu_backupRestore) {
			startActivityForResult(new Intent(this, getBackupRestoreActivity()), 0);
			result = true;
		}else {
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	/** Returns resource id for proper banner. To be overriden by including application. */
	protected int getBannerResource() { return 0; }
	/** Returns Java class of given activity. To be overriden by including application. */
	@SuppressWarnings("rawtypes")
	protected Class getLearnActivity() { return null; }
	/** Returns Java class of given activity. To be overriden by including application. */
	@SuppressWarnings("rawtypes")
	protected Class getSearchActivity() { return null; }
	/** Returns Java class of given activity. To be overriden by including application. */
	@SuppressWarnings("rawtypes")
	protected Class getTestActivity() { return null; }
	/** Returns Java class of given activity. To be overriden by including application. */
	@SuppressWarnings("rawtypes")
	protected Class getStatisticsActivity() { return null; }
	/** Returns Java class of given activity. To be overriden by including application. */
	@SuppressWarnings("rawtypes")
	protected Class getBackupRestoreActivity() { return null; }
	/** Disabled by default. To be overriden by including application. */
	protected boolean isLearnEnabled() { return false; }
}
