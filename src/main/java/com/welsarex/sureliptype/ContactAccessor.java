package com.welsarex.sureliptype;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/**
 * The purpose of this class is to abstract out the step of accessing the contacts
 * database so that old and new versions of Android can be supported; the matching
 * implementation is loaded by class name at runtime.
 */
public abstract class ContactAccessor {

	protected static ContentResolver sContentResolver;
	private static ContactAccessor sInstance;

	/** Htc Contacts package constant. */
	public static final String PACKAGE_HTC_CONTACTS = "com.android.htccontacts";
	public static final boolean lite = true;

	/**
	 * Lazily creates one shared instance. The implementation is picked by SDK level and loaded by
	 * name, so no subclass is named directly here.
	 */
	public static ContactAccessor getInstance() {
		if (sInstance == null) {
			String className;
			int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
			// Only Froyo itself takes the second branch. Every level above Froyo falls through to
			// the last one.
			if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
				// Pre-Eclair
				className = "com.welsarex.sureliptype.h";
			} else if (sdkVersion == Build.VERSION_CODES.FROYO) {
				// Froyo
				className = "com.welsarex.sureliptype.g";
			} else {
				// Eclair or newer
				className = "com.welsarex.sureliptype.d";
			}

			try {
				Class<? extends ContactAccessor> clazz =
						Class.forName(className).asSubclass(ContactAccessor.class);
				sInstance = clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return sInstance;
	}
	
	/**
	 * Returns the first space-separated word with at least two characters,
	 * or the first word if there is none.
	 */
	public String getMainString(String inString) {
		// For example, "J Smith" gives "Smith" and "A B" gives "A". Double spaces produce empty
		// words, which are skipped. An empty input returns "".
		String[] inArray = inString.split(" ", -1);
		int counter = 0;
		for (; counter < inArray.length; counter++) {
			if (inArray[counter].length() >= 2) {
				break;
			}
		}
		if (counter >= inArray.length)
			counter = 0;
		
		return inArray[counter];
	}
	
	/**
     * Get intent that will bring up the system contact picker activity.
     */
    public abstract Intent getPickContactIntent();

    /**
     * Get intent that will bring up the quick contact view for a contact.
     */
    public abstract Intent getQuickContactIntent(long contactId);

    /**
     * Given an intent action and a contact id, get the intent
     */
    public abstract Intent getContactIntent(String action, long contactId);

    /**
     * Get intent that will search all contacts
     */
    public abstract Intent getSearchAllContactsIntent();

    /**
     * Get intent that will view all contacts
     */
    public abstract Intent getViewAllContactsIntent();

    /**
     * Obtains the contact list.
     *
     * @return A list of the contacts.
     */
    public abstract List<ContactInfo> getAllContacts(ContentResolver resolver);
    
    /**
     * Obtains the call contact list.
     *
     * @return A list of the call contacts.
     */
    public abstract List<ContactInfo> getAllCallContacts(ContentResolver resolver);

    
    /**
     * 
     * @return company name for contact
     */
    public abstract String getCompany(ContentResolver resolver, long contactId);

    /**
     * 
     * @return Contact details about specified contact.
     */
    public abstract ContactInfo getContact (ContentResolver resolver, Uri contactUri);

    /**
     * Returns the content resolver for this app.
     */
    public ContentResolver getContentResolver() {
        return sContentResolver;
    }

    /**
     * Registers content observers to watch the contacts database.
     */
    public abstract void registerContentObservers(ContentResolver resolver,
            ContentObserver contentObserver);

    /**
     * A single unregister call removes the observer from every URI it was registered on.
     */
    public void unregisterContentObservers(ContentResolver resolver,
            ContentObserver contentObserver) {
        resolver.unregisterContentObserver(contentObserver);
    }

}
