/*
 * Reads the device address book into ContactModel objects by joining three content provider
 * queries on the contact id. The contacts table supplies id and display name, and phone and email
 * rows are then attached to the matching entry in a HashMap. Contacts without a well-formed email
 * can optionally be dropped. The paged overload uses provider-side offset and limit on API 26 and
 * later; on older releases it loads everything and slices the list in memory. Query and parse
 * errors are caught and logged rather than thrown.
 */
package com.quarenor.login;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.RequiresApi;
import android.util.Patterns;

import com.quarenor.proto.ContactModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ImportUtil {

    /**
     * Only id and display name are read from the contacts table. The phone and email projections
     * each pair the owning contact id with the value, so their rows can be matched to map entries.
     */
    static final String[] CONTACTS_SUMMARY_PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME
    };
    static final String[] CONTACTS_PHONE_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };
    static final String[] CONTACTS_EMAIL_PROJECTION = new String[]
            {ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.DATA
          };



    /**
     * Returns every contact, keeping only those with a valid email.
     */
    public static List<ContactModel> getContacts(Context ctx){

      return getContacts(ctx, true);
    }

    /**
     * Returns one page of contacts. From API 26 the provider cuts the page before filtering, so a
     * page can hold fewer than limit valid contacts. Below API 26 all contacts are loaded and
     * filtered first, and the page is cut from the filtered list, whose order follows HashMap
     * iteration rather than provider order.
     */
    public static List<ContactModel> getContacts(Context ctx, boolean onlyValid, int offset, int limit) {
        List<ContactModel> list;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            list = getContactsBatched(ctx, onlyValid, offset, limit);
        } else {
            list = new ArrayList<ContactModel>();

            HashMap<String, ContactModel> map = new HashMap<>();
            Cursor cursor;
            Cursor phones;
            Cursor emails;

            try {
                ContentResolver contentResolver = ctx.getContentResolver();

                // The contacts query must run first: the phone and email queries only enrich
                // entries it put into the map.
                cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACTS_SUMMARY_PROJECTION, null, null, null);

                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        int contactIdIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                        int contactNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                        while (cursor.moveToNext()) {
                            ContactModel contactModel = new ContactModel();
                            // Starts with an empty phone array, so contacts with no phone row do
                            // not carry a null array.
                            contactModel.setPhoneNumbers(new String[0]);
                            String contactId = cursor.getString(contactIdIndex);
                            // The id string is also the map key. A non-numeric id throws
                            // NumberFormatException, which the outer catch logs, and the list
                            // returned is then still empty.
                            contactModel.setContactId(Integer.parseInt(contactId));
                            contactModel.setFirstName(cursor.getString(contactNameIndex));
                            contactModel.setName(cursor.getString(contactNameIndex));
                            map.put(contactId, contactModel);
                        }
                    }
                    cursor.close();
                }

                phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACTS_PHONE_PROJECTION, null, null, null);
                if (phones != null) {
                    int phoneContactIdIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                    int phoneNumberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                    while (phones.moveToNext()) {
                        String contactId = phones.getString(phoneContactIdIndex);
                        String number = phones.getString(phoneNumberIndex);

                        // Phone rows for contacts not in the map are skipped. A contact with
                        // several numbers keeps only the last row read, because each match
                        // replaces the array with a one-element array.
                        ContactModel contactModel = map.get(contactId);
                        if (contactModel != null) {
                            contactModel.setPhoneNumbers(new String[]{number});
                        }

                    }
                    phones.close();
                }

                emails = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, CONTACTS_EMAIL_PROJECTION, null, null, null);
                if (emails != null) {
                    int emailContactIdIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
                    int emailIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

                    while (emails.moveToNext()) {
                        String contactId = emails.getString(emailContactIdIndex);
                        String email = emails.getString(emailIndex);

                        // Likewise only the last email row read for a contact is kept.
                        ContactModel contactModel = map.get(contactId);
                        if (contactModel != null) {
                            contactModel.setEmail(email);
                        }

                    }
                    emails.close();
                }

                // Copied into a new ArrayList so invalid entries can be removed through its
                // iterator.
                list = new ArrayList<>(map.values());

                // Filtering happens before slicing, so offset and limit here count valid contacts
                // only.
                if (onlyValid) {
                    Iterator<ContactModel> i = list.iterator();

                    while (i.hasNext()) {

                        ContactModel contactModel = i.next();
                        if (!isValidContact(contactModel)) {
                            i.remove();
                        }


                    }
                }


                // subList throws when offset is past the end. For example, 10 valid contacts with
                // offset 20 and limit 5 call subList(20, 10), which lands in the catch below.
                list = list.subList(offset, Math.min(offset + limit, list.size()));


            } catch (Exception e) {

                Timber.e(e.getMessage());


                // This recovery path clamps both bounds to the size. In the example above it
                // returns subList(10, 10), an empty page. If the failure came before the list was
                // filled, the empty list is returned as it is.
                if (list.size() != 0) {
                    //TODO make cursor to retrieve others from the offset
                    list = list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()));
                }

            }
        }
        return list;
    }

    /**
     * Provider-side paging: offset and limit go in the query Bundle for the contacts table only.
     * The phone and email queries still read every row and attach only those belonging to the
     * contacts in this page.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static List<ContactModel> getContactsBatched(Context ctx, boolean onlyValid, int offset, int limit) {
        List<ContactModel> list = new ArrayList<ContactModel>();

        HashMap<String, ContactModel> map = new HashMap<>();
        Cursor cursor;
        Cursor phones;
        Cursor emails;

        Bundle queryArgs = new Bundle();
        // These counts apply to raw contact rows before the validity filter, so offset 0 and limit
        // 20 may yield fewer than 20 valid contacts.
        queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
        queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
        try {
            ContentResolver contentResolver = ctx.getContentResolver();

            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACTS_SUMMARY_PROJECTION, queryArgs, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    int contactIdIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    int contactNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                    while (cursor.moveToNext()) {
                        ContactModel contactModel = new ContactModel();
                        contactModel.setPhoneNumbers(new String[0]);
                        String contactId = cursor.getString(contactIdIndex);
                        contactModel.setContactId(Integer.parseInt(contactId));
                        contactModel.setFirstName(cursor.getString(contactNameIndex));
                        contactModel.setName(cursor.getString(contactNameIndex));
                        map.put(contactId, contactModel);
                    }
                }
                cursor.close();
            }

            // A null Bundle applies no selection or paging, so every phone row is read and matched
            // against the page's ids.
            phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACTS_PHONE_PROJECTION, (Bundle) null, null);
            if (phones != null) {
                int phoneContactIdIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int phoneNumberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                while (phones.moveToNext()) {
                    String contactId = phones.getString(phoneContactIdIndex);
                    String number = phones.getString(phoneNumberIndex);

                    ContactModel contactModel = map.get(contactId);
                    if (contactModel != null) {
                        contactModel.setPhoneNumbers(new String[]{number});
                    }

                }
                phones.close();
            }

            emails = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, CONTACTS_EMAIL_PROJECTION, (Bundle) null, null);
            if (emails != null) {
                int emailContactIdIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
                int emailIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

                while (emails.moveToNext()) {
                    String contactId = emails.getString(emailContactIdIndex);
                    String email = emails.getString(emailIndex);

                    ContactModel contactModel = map.get(contactId);
                    if (contactModel != null) {
                        contactModel.setEmail(email);
                    }

                }
                emails.close();
            }

            list = new ArrayList<>(map.values());

            if (onlyValid) {
                Iterator<ContactModel> i = list.iterator();

                while (i.hasNext()) {

                    ContactModel contactModel = i.next();
                    if (!isValidContact(contactModel)) {
                        i.remove();
                    }


                }
            }

        } catch (Exception e) {

            // The list is returned as it stands. It is empty if the failure came before the map
            // was copied, and otherwise holds the contacts gathered up to that point.
            Timber.e(e.getMessage());

        }

        return list;
    }

    /**
     * Unpaged loader: runs the same three-query join and optional filter as above and returns
     * every contact found.
     */
    public static List<ContactModel> getContacts(Context ctx, boolean onlyValid) {

        List<ContactModel> list = new ArrayList<ContactModel>();
        HashMap<String, ContactModel> map = new HashMap<>();

          Cursor cursor;
          Cursor phones;
          Cursor emails;

        try {
            ContentResolver contentResolver = ctx.getContentResolver();

            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACTS_SUMMARY_PROJECTION, null, null, null);

            if (cursor != null) {
                // An empty cursor adds nothing but is still closed below.
                if (cursor.getCount() > 0) {
                    int contactIdIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    int contactNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                    while (cursor.moveToNext()) {
                        ContactModel contactModel = new ContactModel();
                        contactModel.setPhoneNumbers(new String[0]);
                        String contactId = cursor.getString(contactIdIndex);
                        contactModel.setContactId(Integer.parseInt(contactId));
                        contactModel.setFirstName(cursor.getString(contactNameIndex));
                        contactModel.setName(cursor.getString(contactNameIndex));
                        map.put(contactId, contactModel);
                    }
                }
                cursor.close();
            }

            phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACTS_PHONE_PROJECTION, null, null, null);
            if (phones != null) {
              int phoneContactIdIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
              int phoneNumberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

              while (phones.moveToNext()) {
                String contactId = phones.getString(phoneContactIdIndex);
                String number = phones.getString(phoneNumberIndex);

                ContactModel contactModel = map.get(contactId);
                if (contactModel != null) {
                  contactModel.setPhoneNumbers(new String[]{number});
                }

              }
                phones.close();
            }

            emails = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, CONTACTS_EMAIL_PROJECTION, null, null, null);
            if (emails != null) {
              int emailContactIdIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
              int emailIndex = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

              while (emails.moveToNext()) {
                String contactId = emails.getString(emailContactIdIndex);
                String email = emails.getString(emailIndex);

                ContactModel contactModel = map.get(contactId);
                if (contactModel != null) {
                  contactModel.setEmail(email);
                }

              }
              emails.close();
            }

                list = new ArrayList<>(map.values());

            if (onlyValid) {
                Iterator<ContactModel> i = list.iterator();

                while (i.hasNext()) {

                    ContactModel contactModel = i.next(); // must be called before you can call i.remove()
                    if (!isValidContact(contactModel)) {
                        i.remove();
                    }


                }
            }

        } catch (Exception e) {

            Timber.e(e.getMessage());

        }

      return list;
    }


    /**
     * A contact is valid when its single email matches Android's Patterns.EMAIL_ADDRESS. Failing
     * that, it is valid when any non-null entry in its email address array matches. A null email
     * and a null array both fall through to false.
     */
    private static boolean isValidContact(ContactModel contactModel) {

        if (contactModel.getEmail() != null && Patterns.EMAIL_ADDRESS.matcher(contactModel.getEmail()).matches()) {
            //if we have a valid email we are happy
            return true;
        } else {
            String[] aEmail = contactModel.getEmailAddresses();
            if (aEmail != null) {
                for (String email : aEmail) {
                    if (email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
