/*
 * Shows a 7×7 grid counting quiz items by floored accuracy and by repeat count, and lets the user
 * clear or set learning progress through a menu dialog. updateStatisticsView tallies the items
 * from getItems into an array and writes each cell into the text view picked by getTextViewId.
 * resetProgress and setProgress change the scale of every item whose repeat count is flagged in
 * ProgressFlags, then start an update task with the result. Subclasses supply the item list by
 * overriding getItems.
 */
package com.lorsano.japaneseShared.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.MenuRes;
import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.ProgressFlags;

import java.util.ArrayList;

public class Statistics extends SharedActivity {

	ProgressDialog progressDialog;
	Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		
		setContentView(LayoutRes.statistics);				
		adContainer = (LinearLayout) findViewById(IdRes.statistics_adView);
		
		setupBackground(7);
	}
	
	@Override
	public void onDestroy(){
		// A dialog left showing after its activity is destroyed leaks its window, so it is
		// dismissed before super.onDestroy.
		if(progressDialog!=null){
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
		
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.statistics_menu, menu);
		return super.onCreateOptionsMenu(menu);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;
		// The remove action opens the progress dialog in clear mode, and the set action opens it
		// with clearMode false.
		if(item.getItemId() == IdRes.action_learningProgress_remove){
			showLearningProgressDialog(this, true);
			returnValue =  true;
		}else if(item.getItemId() == IdRes.action_learningProgress_set){
			showLearningProgressDialog(this, false);
			returnValue =  true;
		}else{
		    returnValue = super.onOptionsItemSelected(item);
		}
	
		return returnValue;
	}
	
	/**
	 * Rebuilds every displayed count from the current item list, so it is safe to call again after
	 * progress changes.
	 */
	public void updateStatisticsView(){
		// The row is floored accuracy and the column is repeat count. Index 6 on either axis holds
		// totals, e.g. repeat count 2 with accuracy 3.7 adds one to [3][2], [3][6] and [6][2].
		int[][] tab = new int[7][7];
		for(AppSettings appSettings: (ArrayList<AppSettings>) getItems()){
			int level = appSettings.getJlptLevel();
			int accuracy = (int) Math.floor(appSettings.getAccuracy());
			// Items with a repeat count or floored accuracy outside 0..5 are left out of every
			// cell and both total lines.
			if(level >= 0 && level <= 5 && accuracy >=0 && accuracy <=5){
				tab[accuracy][level]++;
				tab[accuracy][6]++;
				tab[6][level]++;
			}
		}
		// The corner is overwritten with the full list size, so it includes out-of-range items and
		// can exceed the sum of the other totals.
		tab[6][6] = getItems().size();
		
		for(int i=0; i < 7; i ++){
			// Column 0 (repeat count 0) is never drawn, although those items still add to the row
			// totals in column 6.
			for(int j=1; j < 7; j++){
				TextView textView = (TextView) findViewById(getTextViewId(i, j));
				// Zero counts are shown as "-" rather than "0".
				if(textView != null && tab[i][j] != 0){
					textView.setText(Integer.toString(tab[i][j]));
				}else{
					textView.setText("-");
				}
			}
		}
	}
	
	/**
	 * The base returns null, while updateStatisticsView, resetProgress and setProgress iterate
	 * over or size this list, so they depend on an override returning one.
	 */
	protected ArrayList getItems(){
		return null;
	}
	
	/**
	 * Maps grid cell (x, y) to the text view id named statXY. Column 0, and any value outside
	 * 0..6, leave the id at 0.
	 */
	protected int getTextViewId(int x, int y){
		int id = 0;
		switch(x){
			case 0:{
				switch(y){
				case 0:{
					
					break;
				}
				case 1:{
					id = IdRes.statistics_textView_stat01;
					break;
				}
				case 2:{
					id = IdRes.statistics_textView_stat02;
					break;
				}
				case 3:{
					id = IdRes.statistics_textView_stat03;
					break;
				}
				case 4:{
					id = IdRes.statistics_textView_stat04;
					break;
				}
				case 5:{
					id = IdRes.statistics_textView_stat05;
					break;
				}
				case 6:{
					id = IdRes.statistics_textView_stat06;
					break;
				}
				}
				break;
			}
			case 1:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat11;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat12;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat13;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat14;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat15;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat16;
						break;
					}
					}
					break;
			}
			case 2:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat21;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat22;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat23;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat24;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat25;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat26;
						break;
					}
					}
					break;
			}
			case 3:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat31;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat32;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat33;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat34;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat35;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat36;
						break;
					}
					}
					break;
			}
			case 4:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat41;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat42;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat43;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat44;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat45;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat46;
						break;
					}
					}
					break;
			}
			case 5:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat51;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat52;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat53;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat54;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat55;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat56;
						break;
					}
					}
					break;
			}
			case 6:{
				switch(y){
					case 0:{
						
						break;
					}
					case 1:{
						id = IdRes.statistics_textView_stat61;
						break;
					}
					case 2:{
						id = IdRes.statistics_textView_stat62;
						break;
					}
					case 3:{
						id = IdRes.statistics_textView_stat63;
						break;
					}
					case 4:{
						id = IdRes.statistics_textView_stat64;
						break;
					}
					case 5:{
						id = IdRes.statistics_textView_stat65;
						break;
					}
					case 6:{
						id = IdRes.statistics_textView_stat66;
						break;
					}
					}
					break;
			}
		}		
		return id;
	}
	
	@Override
	protected Class getHelpActivityClass() {
		return null;
	}
	
	protected void showLearningProgressDialog(Activity activity, boolean clearMode) {
		LearningProgressDialog dialog = new LearningProgressDialog();
		dialog.clearMode = clearMode;
	    // The fragment manager shows the dialog under the tag "LearningProgressDialog".
	    dialog.show(getSupportFragmentManager(), "LearningProgressDialog");
	} 
	
	public void resetProgress(ProgressFlags progressFlags){
		// Only items whose repeat count is flagged are touched, and their scale is reset to 0.
		for(AppSettings quizItem : (ArrayList<AppSettings>) getItems()){	
			if(progressFlags.getFlag(quizItem.getJlptLevel())){
				quizItem.setAccuracy(0);
			}
		}
		// The flags themselves, not the changed items, are passed to the update task.
		new StatisticsUpdateTask(this).execute(progressFlags, null, null);
	}
	
	public void setProgress(ProgressFlags progressFlags, float newProgress){
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for(AppSettings quizItem : (ArrayList<AppSettings>) getItems()){	
			if(progressFlags.getFlag(quizItem.getJlptLevel())){
				// Each matched item's level is collected so the task can target exactly those
				// items along with the new value.
				ids.add(quizItem.getWordId());
				quizItem.setAccuracy((float)newProgress);
			}
		}
		// No task is started when no item's repeat count is flagged.
		if(ids.size()>0){
			new StatisticsFloatUpdateTask(this).execute(new Pair(ids, newProgress), null, null);
		}
	}
}
