/*
 * Stores per-word scores and two sets of word ids, favourite and blocked, in a SQLite database
 * managed through SQLiteOpenHelper. Every static helper creates its own helper instance, opens the
 * database, does its work and closes it again, so callers hold no connection and need no call
 * order. Multi-row writes run in one transaction that commits only if setTransactionSuccessful is
 * reached, so an exception rolls back the whole batch. Reads copy rows into sparse arrays keyed by
 * the integer _id.
 */
package com.lorsano.japaneseShared.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.lorsano.japaneseShared.conjugation.AppSettings;
import com.lorsano.japaneseShared.conjugation.ProgressFlags;

import java.util.ArrayList;
import java.util.List;

public class ProgressDatabase extends SQLiteOpenHelper {
	/**
	 * Both backup tasks also use this name to find the database file on disk, so renaming it
	 * changes the file they copy.
	 */
	public static final String DATABASE_NAME = "applicationDatabase";
	/**
	 * Raising this runs onUpgrade on existing installs, while fresh installs get the full schema
	 * from onCreate.
	 */
	public static final int DATABASE_VERSION = 2;

	public ProgressDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		sqLiteDatabase.execSQL("create table learningProgress (_id integer primary key, score " +
				"real not null);");
		sqLiteDatabase.execSQL("create table favourite (_id integer primary key);");
		sqLiteDatabase.execSQL("create table blocked (_id integer primary key);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		// Only the step from 1 to 2 is handled. Version 1 had just learningProgress, so this step
		// adds the two id tables that onCreate builds for new installs.
		if (oldVersion == 1 && newVersion == 2) {
			sqLiteDatabase.execSQL("create table favourite (_id integer primary key);");
			sqLiteDatabase.execSQL("create table blocked (_id integer primary key);");
		}
	}

	/**
	 * Returns the new row id, or -1 when the insert fails. One such failure is a word that
	 * already has a row, because _id is the primary key.
	 */
	public static long insertProgress(Context context, int wordId, double score) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("_id", wordId);
		contentValues.put("score", score);
		long result = database.insert("learningProgress", null, contentValues);
		database.close();
		return result;
	}

	/**
	 * Reports whether any row changed. The result is false when no row exists for this word, and
	 * upsertProgress uses that to decide whether to insert.
	 */
	public static boolean updateProgress(Context context, int wordId, double score) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("score", score);
		boolean success = database.update("learningProgress", contentValues, "_id=" + wordId, null) > 0;
		database.close();
		return success;
	}

	public static void clearProgress(Context context) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		database.delete("learningProgress", null, null);
		database.close();
	}
	/**
	 * In a single transaction, deletes the score of each word whose JLPT level makes
	 * flags.getFlag return true; the other words keep their scores.
	 */
	public static void removeMatching(Context context, ArrayList<AppSettings> words, ProgressFlags flags) {
		ProgressDatabase db = new ProgressDatabase(context);
		SQLiteDatabase writableDatabase = db.getWritableDatabase();
		writableDatabase.beginTransaction();
		try {
			for (AppSettings word: words) {
				if (flags.getFlag(word.getJlptLevel())) {
					writableDatabase.delete("learningProgress", "_id=" + word.getWordId(), null);
				}
			}
			writableDatabase.setTransactionSuccessful();
		} finally {
			writableDatabase.endTransaction();
		}
		writableDatabase.close();
	}
	public static void removeProgress(Context context, ArrayList<Integer> wordIds) {
		ProgressDatabase db = new ProgressDatabase(context);
		SQLiteDatabase writableDatabase = db.getWritableDatabase();
		writableDatabase.beginTransaction();
		try {
			for (int wordId: wordIds) {
				writableDatabase.delete("learningProgress", "_id=" + wordId, null);
			}
			writableDatabase.setTransactionSuccessful();
		} finally {
			writableDatabase.endTransaction();
		}
		writableDatabase.close();
	}

	/**
	 * Returns a raw SparseArray of boxed Double scores keyed by word id. An empty table gives an
	 * empty array, because moveToFirst is then false and the loop is skipped.
	 */
	public static SparseArray loadProgress(Context context) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getReadableDatabase();
		SparseArray doubles = new SparseArray();
		Cursor query = database.query("learningProgress", new String[]{"_id", "score"}, null, null,
				null, null, null);
		if(query.moveToFirst()) {
			while(!query.isAfterLast()) {
				doubles.append(query.getInt(query.getColumnIndex("_id")),
						query.getDouble(query.getColumnIndex("score")));
				query.moveToNext();
			}
		}
		query.close();
		database.close();
		return doubles;
	}
	/**
	 * Tries an update first and inserts only if no row changed. Each step opens and closes its own
	 * connection, and the two steps do not share a transaction.
	 */
	public static void upsertProgress(Context context, int wordId, double score) {
		if (!updateProgress(context, wordId, score)) {
			insertProgress(context, wordId, score);
		}
	}
	/**
	 * Gives every listed word the same score in one transaction, updating rows that exist and
	 * inserting the ones that are missing.
	 */
	public static void saveScores(Context context, List<Integer> wordIds, double value) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		database.beginTransaction();
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put("score", value);
			for (int wordId: wordIds) {
				boolean success;
				// _id is reset on each pass, so the shared ContentValues carries the current word
				// into both the update and the fallback insert.
				contentValues.remove("_id");
				contentValues.put("_id", wordId);
				success = database.update("learningProgress", contentValues, "_id=" + wordId, null) > 0;
				if (!success) {
					contentValues.put("_id", wordId);
					database.insert("learningProgress", null, contentValues);
				}
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		database.close();
	}

	/**
	 * Only presence matters: each stored id maps to true, and an id absent from the table reads as
	 * false through the SparseBooleanArray default.
	 */
	public static SparseBooleanArray loadFavourites(Context context) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getReadableDatabase();
		SparseBooleanArray favourites = new SparseBooleanArray();
		Cursor results = database.query("favourite", new String[]{"_id"}, null, null, null, null, null);
		if (results.moveToFirst()) {
			while (!results.isAfterLast()) {
				favourites.append(results.getInt(0), true);
				results.moveToNext();
			}
		}
		results.close();
		database.close();
		return favourites;
	}

	/**
	 * Inserts run before deletes, so an id in both lists ends up removed. Inserting an id that is
	 * already stored hits the primary key, so the insert fails and one row remains.
	 */
	public static void updateFavourites(Context context, ArrayList<Integer> adding, ArrayList<Integer> removing) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		database.beginTransaction();
		try {
			for (int add : adding) {
				ContentValues contentValues = new ContentValues();
				contentValues.put("_id", add);
				database.insert("favourite", null, contentValues);
			}
			for (int remove : removing) {
				database.delete("favourite", "_id=" + remove, null);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		database.close();
	}

	/**
	 * Same as loadFavourites, but reads the blocked table.
	 */
	public static SparseBooleanArray loadBlocked(Context context) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getReadableDatabase();
		SparseBooleanArray blocked = new SparseBooleanArray();
		Cursor results = database.query("blocked", new String[]{"_id"}, null, null, null, null, null);
		if (results.moveToFirst()) {
			while (!results.isAfterLast()) {
				blocked.append(results.getInt(0), true);
				results.moveToNext();
			}
		}
		results.close();
		database.close();
		return blocked;
	}

	/**
	 * Same add-then-remove order and duplicate handling as updateFavourites, applied to the
	 * blocked table.
	 */
	public static void updateBlocked(Context context, ArrayList<Integer> adding, ArrayList<Integer> removing) {
		ProgressDatabase progressDatabase = new ProgressDatabase(context);
		SQLiteDatabase database = progressDatabase.getWritableDatabase();
		database.beginTransaction();
		try {
			for (int add : adding) {
				ContentValues contentValues = new ContentValues();
				contentValues.put("_id", add);
				database.insert("blocked", null, contentValues);
			}
			for (int remove : removing) {
				database.delete("blocked", "_id=" + remove, null);
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		database.close();
	}

}
