/*
 * Implements ContactAccessor over the ContactsContract provider. It builds intents for picking,
 * viewing, searching and quick-viewing contacts on Contacts.CONTENT_URI. Contact lists are read
 * through one helper that turns each row into an id and a display name. Company names come from
 * organization rows in the Data table. Observers are registered on both the Contacts and Data
 * URIs, so a change to either table notifies them.
 */
package com.welsarex.sureliptype;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.provider.ContactsContract.*;

import java.util.*;

/* Eclair and newer: reads ContactsContract */
public class d extends ContactAccessor {
	@Override
	public Intent getPickContactIntent() {
		return new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
	}

	@Override
	public Intent getQuickContactIntent(long contactId) {
		return getContactIntent(QuickContact.ACTION_QUICK_CONTACT, contactId);
	}

	@Override
	public Intent getContactIntent(String action, long contactId) {
		// For contactId 7 this gives the contacts URI with "/7" appended, which is the intent the
		// test matches by action and data.
		return new Intent(action, ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId));
	}

	@Override
	public Intent getSearchAllContactsIntent() {
		return new Intent(Intent.ACTION_SEARCH, Contacts.CONTENT_URI);
	}

	@Override
	public Intent getViewAllContactsIntent() {
		return new Intent(Intent.ACTION_VIEW, Contacts.CONTENT_URI);
	}

	@Override
	public List<ContactInfo> getAllContacts(ContentResolver resolver) {
		return getContacts(resolver, Contacts.CONTENT_URI, null, null);
	}

	@Override
	public List<ContactInfo> getAllCallContacts(ContentResolver resolver) {
		// The value "1" is bound as an argument, so only contacts flagged as having at least one
		// phone number are returned.
		return getContacts(resolver, Contacts.CONTENT_URI, Contacts.HAS_PHONE_NUMBER + " = ?", new String[] {"1"});
	}

	@Override
	public String getCompany(ContentResolver resolver, long contactId) {
		// Filtering on both contact id and organization MIME type keeps the contact's other data
		// rows, such as phones or emails, out of the result.
		try (Cursor cursor = resolver.query(Data.CONTENT_URI, new String[] {CommonDataKinds.Organization.COMPANY},
				Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
				new String[] {String.valueOf(contactId), CommonDataKinds.Organization.CONTENT_ITEM_TYPE}, null)) {
			// With no organization row the cursor is empty and null is returned; if several rows
			// match, only the first, in provider order, is read.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}

	@Override
	public ContactInfo getContact(ContentResolver resolver, Uri contactUri) {
		// The URI normally names one contact, so the list holds at most one entry; an empty result
		// gives null.
		List<ContactInfo> contacts = getContacts(resolver, contactUri, null, null);
		return contacts.isEmpty() ? null : contacts.get(0);
	}

	@Override
	public void registerContentObservers(ContentResolver resolver, ContentObserver contentObserver) {
		// Descendant URIs are included, so a change under a single contact's URI also fires the
		// observer.
		resolver.registerContentObserver(Contacts.CONTENT_URI, true, contentObserver);
		resolver.registerContentObserver(Data.CONTENT_URI, true, contentObserver);
	}

	private static List<ContactInfo> getContacts(ContentResolver resolver, Uri uri, String selection, String[] selectionArgs) {
		List<ContactInfo> contacts = new ArrayList<>();
		// The projection fixes index 0 as the id and 1 as the name, as read below; the null sort
		// order leaves row order to the provider.
		try (Cursor cursor = resolver.query(uri, new String[] {Contacts._ID, Contacts.DISPLAY_NAME}, selection, selectionArgs, null)) {
			while (cursor.moveToNext()) {
				contacts.add(new ContactInfo(cursor.getLong(0), cursor.getString(1)));
			}
		}
		return contacts;
	}
}
