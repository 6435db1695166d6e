/* Stand-in for Android's contacts provider, on in-memory SQLite. */
package com.welsarex.sureliptype;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import android.net.Uri;

/**
 * Keeps two SQLite tables named by the URI's first path segment; unlike Android's contacts
 * provider, getType returns null and update and delete change nothing.
 */
public class ContactsProvider extends ContentProvider {
	private final SQLiteDatabase db = SQLiteDatabase.create(null);

	@Override
	public boolean onCreate() {
		db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name, has_phone_number INTEGER)");
		db.execSQL("CREATE TABLE data (contact_id INTEGER, mimetype, data1)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (uri.getPathSegments().size() > 1) {
			selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
		}
		return db.query(uri.getPathSegments().get(0), projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = db.insert(uri.getPathSegments().get(0), null, values);
		getContext().getContentResolver().notifyChange(uri, null);
		return ContentUris.withAppendedId(uri, id);
	}

	public String getType(Uri uri) { return null; }
	public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	public int delete(Uri uri, String where, String[] args) { return 0; }
}
