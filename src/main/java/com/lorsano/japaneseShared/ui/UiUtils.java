/*
 * Static helpers shared by the screens: alert dialogs, toasts, a feedback email chooser, JLPT
 * label styling and check-box wiring, plus reads and writes of the default SharedPreferences.
 * showRomaji and getFontSize, which both fragments call, read the show_romaji and font_size keys
 * from the same preference store that the get and set helpers use.
 */
package com.lorsano.japaneseShared.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsano.japaneseShared.R;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.conjugation.Size;

/**
 * Helper class with various methods not related to one specific thing.
 */
public class UiUtils {

	/**
	 * title and message are string resource ids, and the OK button cancels the dialog through
	 * CancelClickListener.
	 */
	public static void showMessageDialog(Activity activity, int title, int message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setPositiveButton(android.R.string.ok, new CancelClickListener());

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * view is a layout resource id, inflated with no parent and shown as the body of the dialog.
	 */
	public static void showViewDialog(Activity activity, int title, int view) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View messageView = inflater.inflate(view, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(messageView);
		builder.setTitle(title);
		builder.setPositiveButton(android.R.string.ok, new ViewDialogOkListener());
		
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public static boolean isRelease(Context context) {
		// The app counts as a release build when the debuggable flag is clear, so flags with
		// FLAG_DEBUGGABLE set give false.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
	}

	public static boolean showRomaji(Context context) {
		// Defaults to true, so romaji shows until the user turns it off.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_romaji", true);
	}
	
	/**
	 * Reads font_size, with the name of Medium as the default. Index strings map by position, so
	 * "2" gives Large, and any other value is parsed as a Size name. A name that is not a Size
	 * makes valueOf throw IllegalArgumentException.
	 */
	public static Size getFontSize(Context context) {
		
		String setting = PreferenceManager
				.getDefaultSharedPreferences(context).getString("font_size", Size.Medium.toString());
		
		// The setting may hold an index instead of a size name
		
		if(setting.equals("0")) {
			return Size.Small;
		}else if(setting.equals("1")) {
			return Size.Medium;
		}else if(setting.equals("2")) {
			return Size.Large;
		}else {
			return Size.valueOf(setting);
		}
		
	}

	public static String getVersionName(Context context) {
		String versionName = "";
		// If the package is not found, the empty starting value is returned.
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		return versionName;
	}

	public static void sendFeedbackEmail(Activity activity) {
		// Sends an ACTION_SEND of type message/rfc822 through a chooser whose title comes from a
		// string resource, so the user picks an email app.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(StringResources.main_feedback_emailSubject));
		intent.setType("message/rfc822");
		activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(StringResources.main_feedback_message)));
	}

	public static boolean getBooleanPref(Context context, String prefName, boolean defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getBoolean(prefName, defaultValue);
	}

	public static String getStringPref(Context context, String prefName, String defaultValue) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		return settings.getString(prefName, defaultValue);
	}

	/**
	 * Returns null when prefName has no stored value.
	 */
	public static String getStringPref(Context context, String prefName) {
		return getStringPref(context, prefName, null);
	}

	public static void setBooleanPref(Context context, String prefName, boolean value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(prefName, value);
		// commit writes synchronously on the calling thread, and its success result is not
		// checked.
		editor.commit();
	}
	
	public static void setStringPref(Context context, String prefName, String value) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(prefName, value);
		editor.commit();
	}
	
	
	/**
	 * The all box gets a listener over the five level boxes, while the five boxes share one
	 * JlptAllCheckListener that also receives the all box as its last argument.
	 */
	public static void setupCheckBoxes(CheckBox all, CheckBox one, CheckBox two, CheckBox three, CheckBox four, CheckBox five) {
		all.setOnClickListener(new SelectAllCheckBoxListener(all, one, two, three, four, five));

		JlptAllCheckListener listener = new JlptAllCheckListener(one, two, three, four, five, all);

		one.setOnClickListener(listener);
		two.setOnClickListener(listener);
		three.setOnClickListener(listener);
		four.setOnClickListener(listener);
		five.setOnClickListener(listener);
	}
	
	public static void setJlptLabel(TextView marker, int number) {
		marker.setText("JLPT " + number);

		// Numbers outside 1 to 5 still set the text but leave the background unchanged.
		switch(number) {
		case 1:		marker.setBackgroundResource(R.drawable.background_jlpt1); break;
		case 2:		marker.setBackgroundResource(R.drawable.background_jlpt2); break;
		case 3:		marker.setBackgroundResource(R.drawable.background_jlpt3); break;
		case 4:		marker.setBackgroundResource(R.drawable.background_jlpt4); break;
		case 5:		marker.setBackgroundResource(R.drawable.background_jlpt5); break;
		default:	break;
		}
	}
	
	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context context, int messageId) {
		// Resolves the string resource first, then shows it as a short toast.
		showToast(context, context.getResources().getString(messageId));
	}
}
