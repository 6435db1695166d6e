/*
 * Robolectric tests of the activity and the contact accessor. The first test checks that two views
 * alternate between visible and invisible every 750 ms of main-looper time, and that the accessor
 * holds the activity's resolver. The second test registers the in-memory ContactsProvider, inserts
 * rows through the resolver and checks queries, intents and observer counts against them.
 */
package com.welsarex.sureliptype;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.provider.ContactsContract.*;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VoiceDialerActivityTest {
	private final VoiceDialerActivity activity = Robolectric.setupActivity(VoiceDialerActivity.class);
	private final ContactAccessor accessor = ContactAccessor.getInstance();
	/**
	 * Field initializers run in order, so this reads the resolver after the activity's onCreate
	 * has stored it.
	 */
	private final ContentResolver resolver = accessor.getContentResolver();
	private final Uri seven = Uri.withAppendedPath(Contacts.CONTENT_URI, "7");
	private int changes;

	@Test
	public void blinksViewsAndHandsOverResolver() {
		for (int visibility : new int[] {View.VISIBLE, View.INVISIBLE, View.VISIBLE}) {
			assertEquals(visibility, activity.findViewById(R.id.microphone_view).getVisibility());
			assertEquals(visibility, activity.findViewById(R.id.state).getVisibility());
			// Advances the main looper by 750 ms so the next posted blink step runs before the
			// next check.
			ShadowLooper.idleMainLooper(750);
		}
		assertSame(activity.getContentResolver(), resolver);
	}

	@Test
	public void namesReadsAndWatchesContacts() {
		assertEquals("Smith", accessor.getMainString("J Smith"));
		assertTrue(new Intent(QuickContact.ACTION_QUICK_CONTACT, seven).filterEquals(accessor.getQuickContactIntent(7)));
		// Must come before any insert so the resolver can route the contacts authority to the
		// stub.
		Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
		ContentObserver observer = new ContentObserver(null) {
			public void onChange(boolean selfChange) { changes++; }
		};
		accessor.registerContentObservers(resolver, observer);
		// As the first row in an empty table, Ann gets id 1, so the data row with contact_id 1
		// below belongs to her.
		Uri ann = insert(Contacts.CONTENT_URI, "display_name", "Ann");
		insert(Data.CONTENT_URI, "contact_id", "1", "mimetype", CommonDataKinds.Organization.CONTENT_ITEM_TYPE, "data1", "Acme");
		accessor.unregisterContentObservers(resolver, observer);
		insert(Contacts.CONTENT_URI, "display_name", "Bob", "has_phone_number", "1");
		// Each of the two inserts made while registered fires once; Bob's insert comes after
		// unregistering and is not counted.
		assertEquals(2, changes);
		assertEquals(2, accessor.getAllContacts(resolver).size());
		// Only Bob has has_phone_number set to 1; Ann's value is null, so she is filtered out.
		assertEquals("Bob", accessor.getAllCallContacts(resolver).get(0).displayName());
		assertEquals("Acme", accessor.getCompany(resolver, 1));
		// Id 2 is Bob, who has no organization row.
		assertNull(accessor.getCompany(resolver, 2));
		assertEquals("Ann", accessor.getContact(resolver, ann).displayName());
		// No contact has id 7, so the query is empty and getContact returns null.
		assertNull(accessor.getContact(resolver, seven));
	}

	private Uri insert(Uri uri, String... columnsAndValues) {
		ContentValues values = new ContentValues();
		// Arguments come in column and value pairs; an odd count would index past the end.
		for (int i = 0; i < columnsAndValues.length; i += 2)
			values.put(columnsAndValues[i], columnsAndValues[i + 1]);
		return resolver.insert(uri, values);
	}
}
