/*
 * Stores user-provided contact data for one app when the userDataEnabled flag is on for it. Email
 * addresses, phone numbers and address bundles are read from the extras, and only entries that
 * pass the database validators and fit the per-app limits are built into a UserData protobuf. A
 * non-empty result is stamped with the current time, serialized and written to the user_data table
 * under the app id. A null bundle or a result with no entries instead purges the app's stored
 * data. SQLite errors during the write are logged, not thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import googledata.experiments.mobile.gmscore.measurement.features.UserProvidedData;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class StoreUserDataTask implements Runnable {
    public final AppContext3 service;
    public final String appId;
    public final Bundle extras;

    public StoreUserDataTask(AppContext3 appContext3, String str, Bundle bundle) {
        this.service = appContext3;
        this.appId = str;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        UserProvidedDataFlags userProvidedDataFlags = UserProvidedData.a.b;
        MeasurementEngine measurement = this.service.measurement;
        AppComponents4 components = measurement.components;
        if (components == null) {
            throw new NullPointerException("null reference");
        }
        String str = this.appId;
        // With the flag off for this app the task does nothing, not even a purge.
        if (components.configFetcher.isEnabled(str, Flags2.userDataEnabled)) {
            Bundle bundle = this.extras;
            measurement.ensureTaskReady();
            // A null extras bundle purges the app's stored data and ends the task; nothing is
            // built.
            if (bundle == null) {
                DatabaseHelper database = measurement.database;
                MeasurementEngine.checkReady(database);
                database.purgeUserData(str);
                return;
            }
            DatabaseHelper database = measurement.database;
            MeasurementEngine.checkReady(database);
            AppComponents4 databaseComponents = database.components;
            TaskExecutor2 taskExecutor = databaseComponents.taskExecutor;
            AppComponents4.checkInitialized(taskExecutor);
            // From here on the database must be initialized and the caller must be on its worker
            // thread. An empty app id is rejected before any builder is created.
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!database.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            if (TextUtils.isEmpty(str)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }

            UserDataBuilder userDataBuilder = (UserDataBuilder) UserData.DEFAULT_INSTANCE.createBuilder();

            ConfigFetcher2 appConfigFetcher = databaseComponents.configFetcher;
            // Each limit is clamped to 0..100, so a configured 250 becomes 100 and -3 becomes 0. A
            // limit of 0 makes the matching loop break on its first item, leaving that kind empty.
            int max = Math.max(0, Math.min(appConfigFetcher.getIntValue(str, Flags2.emailLimit), 100));
            int max2 = Math.max(0, Math.min(appConfigFetcher.getIntValue(str, Flags2.phoneLimit), 100));
            int max3 = Math.max(0, Math.min(appConfigFetcher.getIntValue(str, Flags2.addressLimit), 100));

            /* Process email_addresses */
            List stringArrayList = bundle.getStringArrayList("email_addresses");
            if (stringArrayList != null) {
                int size = stringArrayList.size();
                // The limit is checked before each element against the entries already accepted,
                // so rejected values do not use it up. Example: max 2 and [a, bad, b, c] with bad
                // failing validation keeps a and b, then stops at c.
                for (int j = 0; j < size; j++) {
                    String s = (String) stringArrayList.get(j);
                    if (((UserData) userDataBuilder.instance).emails.size() >= max) {
                        break;
                    }
                    // Emails and phone numbers are validated per app through isValidForApp, with
                    // the field name as the key.
                    if (database.isValidForApp(str, "email_address", s)) {
                        // copyOnWrite gives the builder its own instance before a list field is
                        // changed.
                        userDataBuilder.copyOnWrite();
                        UserData someData = (UserData) userDataBuilder.instance;
                        // Null check
                        s.getClass();

                        ProtobufList emails = someData.emails;
                        // Protobuf-lite message lists can be immutable, for example the shared
                        // empty list of a default instance, so a mutable copy replaces the list
                        // before adding.
                        if (!emails.isModifiable()) {
                            someData.emails = GeneratedMessageLite.mutableCopy(emails);
                        }
                        someData.emails.add(s);
                    }
                }
            }

            /* Process phone_numbers */
            List stringArrayList2 = bundle.getStringArrayList("phone_numbers");
            if (stringArrayList2 != null) {
                int size2 = stringArrayList2.size();
                // Same scheme as for emails: max2 is checked first, then phone_number is validated
                // per app.
                for (int j = 0; j < size2; j++) {
                    String s = (String) stringArrayList2.get(j);
                    if (((UserData) userDataBuilder.instance).phoneNumbers.size() >= max2) {
                        break;
                    }
                    if (database.isValidForApp(str, "phone_number", s)) {
                        userDataBuilder.copyOnWrite();
                        UserData someData = (UserData) userDataBuilder.instance;
                        // Null check
                        s.getClass();

                        ProtobufList phoneNumbers = someData.phoneNumbers;
                        if (!phoneNumbers.isModifiable()) {
                            someData.phoneNumbers = GeneratedMessageLite.mutableCopy(phoneNumbers);
                        }
                        someData.phoneNumbers.add(s);
                    }
                }
            }

            /* Process addresses */
            List arrayList;
            // On API level 34 and above the typed getParcelableArrayList overload is called, and
            // below it the untyped one. Either returns null when the key is absent, which skips
            // addresses.
            if (Build.VERSION.SDK_INT >= 34) {
                arrayList = bundle.getParcelableArrayList("addresses", Bundle.class);
            } else {
                arrayList = bundle.getParcelableArrayList("addresses");
            }

            if (arrayList != null) {
                int size3 = arrayList.size();
                for (int j = 0; j < size3; j++) {
                    Bundle bundle2 = (Bundle) arrayList.get(j);
                    // Only addresses actually added count toward max3; null bundles and empty
                    // addresses pass without counting.
                    if (((UserData) userDataBuilder.instance).addresses.size() >= max3) {
                        break;
                    }
                    // A null entry in the list is skipped.
                    if (bundle2 != null) {
                        AddressBuilder addressBuilder = (AddressBuilder) AddressData.DEFAULT_INSTANCE.createBuilder();

                        // Each field is copied only if it is present and valid, and its has-bit is
                        // ORed into bitField: first_name 1, last_name 2, street 4, city 8, region
                        // 16, postal_code 32, country 64. An address with only first_name and city
                        // ends with bitField 9.
                        String string = bundle2.getString("first_name");
                        if (string != null && database.isValidForApp(str, "address.first_name", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 1;
                            addressData.bitField = f;
                            addressData.firstName = string;
                        }

                        string = bundle2.getString("last_name");
                        if (string != null && database.isValidForApp(str, "address.last_name", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 2;
                            addressData.bitField = f;
                            addressData.lastName = string;
                        }

                        string = bundle2.getString("street");
                        if (string != null && database.isValidForApp(str, "address.street", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 4;
                            addressData.bitField = f;
                            addressData.street = string;
                        }

                        string = bundle2.getString("city");
                        // City, region, postal code and country go through isValid, which takes no
                        // app id; the name and street fields use the per-app isValidForApp.
                        if (string != null && database.isValid("address.city", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 8;
                            addressData.bitField = f;
                            addressData.city = string;
                        }

                        string = bundle2.getString("region");
                        if (string != null && database.isValid("address.region", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 16;
                            addressData.bitField = f;
                            addressData.region = string;
                        }

                        string = bundle2.getString("postal_code");
                        if (string != null && database.isValid("address.postal_code", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 32;
                            addressData.bitField = f;
                            addressData.postalCode = string;
                        }

                        string = bundle2.getString("country");
                        if (string != null && database.isValid("address.country", string)) {
                            addressBuilder.copyOnWrite();
                            AddressData addressData = (AddressData) addressBuilder.instance;
                            int f = addressData.bitField | 64;
                            addressData.bitField = f;
                            addressData.country = string;
                        }

                        AddressData addressData = (AddressData) addressBuilder.build();

                        // A serialized size of zero means no field was set, so an address whose
                        // fields were all missing or rejected is not added.
                        if (addressData.getSerializedSize() > 0) {
                            userDataBuilder.copyOnWrite();
                            UserData someData = (UserData) userDataBuilder.instance;
                            // Null check
                            addressData.getClass();

                            ProtobufList addresses = someData.addresses;
                            if (!addresses.isModifiable()) {
                                someData.addresses = GeneratedMessageLite.mutableCopy(addresses);
                            }
                            someData.addresses.add(addressData);
                        }
                    }
                }
            }

            UserData data = (UserData) userDataBuilder.build();
            // If all three lists ended up empty, the stored row is purged instead of writing an
            // empty record. This also covers extras that have none of the three keys.
            if (data.emails.size() == 0 && data.phoneNumbers.size() == 0 && data.addresses.size() == 0) {
                database.purgeUserData(str);
                return;
            }

            // The built message is reopened with toBuilder to add the timestamp; bit 1 of bitField
            // marks timestampMillis as set.
            UserDataBuilder userDataBuilder2 = (UserDataBuilder) data.toBuilder();

            long currentTimeMillis = System.currentTimeMillis();
            userDataBuilder2.copyOnWrite();
            UserData someData = (UserData) userDataBuilder2.instance;
            someData.bitField |= 1;
            someData.timestampMillis = currentTimeMillis;

            UserData processedData = (UserData) userDataBuilder2.build();
            ContentValues contentValues = new ContentValues();
            contentValues.put("app_id", str);
            // The row holds the app id and the serialized UserData bytes.
            contentValues.put("data", processedData.toByteArray());

            try {
                // The worker-thread check is repeated just before the write. Its
                // IllegalStateException is not an SQLiteException, so it is not caught below.
                AppComponents4.checkInitialized(taskExecutor);
                if (Thread.currentThread() != taskExecutor.workerThread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                SQLiteDatabase writableDatabase;
                try {
                    writableDatabase = database.openHelper.getWritableDatabase();
                } catch (SQLiteException e) {
                    LoggerHolder3 loggerHolder = database.components.loggerHolder;
                    AppComponents4.checkInitialized(loggerHolder);
                    LogContext databaseLog = loggerHolder.databaseLog;
                    databaseLog.logger.log(databaseLog.level, databaseLog.remoteEnabled, databaseLog.localEnabled, "Error opening database", e, null, null);
                    throw e;
                }

                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that collides
                // on a constraint is replaced. A return of -1 marks a failed insert and is only
                // logged.
                if (writableDatabase.insertWithOnConflict("user_data", (String) null, contentValues, 5) == -1L) {
                    LoggerHolder3 loggerHolder = database.components.loggerHolder;
                    AppComponents4.checkInitialized(loggerHolder);
                    LogContext errorLog = loggerHolder.errorLog;
                    StringLogParam logParam = new StringLogParam(str);
                    errorLog.logger.log(errorLog.level, errorLog.remoteEnabled, errorLog.localEnabled, "Failed to insert user data (got -1). appId", logParam, null, null);
                }
            } catch (SQLiteException e) {
                LoggerHolder3 loggerHolder = database.components.loggerHolder;
                AppComponents4.checkInitialized(loggerHolder);
                LogContext errorLog = loggerHolder.errorLog;
                StringLogParam logParam = new StringLogParam(str);
                errorLog.logger.log(errorLog.level, errorLog.remoteEnabled, errorLog.localEnabled, "Error storing user data. appId", logParam, e, null);
            }
        }
    }
}
