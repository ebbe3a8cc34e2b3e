/*
 * Turns caller-supplied email addresses, phone numbers and postal addresses from a Bundle into
 * normalized, hashed values, and hands the result to the service client's setHashedUserData. Each
 * list is processed entry by entry: normalize, check against patterns from ComponentManager2,
 * hash, then cap by per-app limits read from config. Invalid entries are logged as warnings and
 * reported to the measurement stats. When the feature flag is off or nothing valid survives, null
 * is passed instead. When the collection state is not 0, nothing is passed and only a warning is
 * written.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import googledata.experiments.mobile.gmscore.measurement.features.UserProvidedData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class HashedUserDataTask implements Runnable {
    public final MeasurementService2 service;
    public final Bundle extras;

    public HashedUserDataTask(MeasurementService2 measurementService2, Bundle bundle) {
        this.service = measurementService2;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        MeasurementService2 service = this.service;
        // Any non-zero collection state skips all processing and goes to the warning branch at the
        // end.
        if (service.app.getCollectionState() == 0) {
            AppComponents4 components = service.app;
            // The app id keys the per-app limits below, so the settings must be initialized and
            // must hold an id.
            AppComponents4.requireInitialized(components.appSettings);
            AppSettings settings = components.appSettings;
            if (!settings.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            String appId = settings.appId;
            if (appId == null) {
                throw new NullPointerException("null reference");
            }
            AppComponents4 serviceComponents = service.app;
            ComponentManager2 utils = serviceComponents.componentManager2;
            if (utils == null) {
                throw new IllegalStateException("Component not created");
            }
            ConfigFetcher2 config = serviceComponents.config;
            // Each limit is clamped into 0..100. A config value of 250 gives 100 and -5 gives 0. A
            // limit of 0 drops every valid entry of that kind.
            int maxEmails = Math.max(Math.min(config.getInt(appId, Flags2.maxHashedEmails), 100), 0);
            int maxPhoneNumbers = Math.max(Math.min(config.getInt(appId, Flags2.maxHashedPhoneNumbers), 100), 0);
            int maxAddresses = Math.max(Math.min(config.getInt(appId, Flags2.maxHashedAddresses), 100), 0);
            MeasurementStats stats = service.measurementStats;
            ProvidedDataFeature feature = UserProvidedData.a.b;
            AppComponents4 utilsComponents = utils.appComponents;
            PhenotypeFlag enabledFlag = Flags2.hashedUserDataEnabled;
            ConfigFetcher2 utilsConfig = utilsComponents.config;
            Bundle userData = null;
            // With the flag off, userData stays null, so the code at the end logs that no valid
            // data was received and passes null.
            if (utilsConfig.getBoolean(null, enabledFlag)) {
                Bundle extras = this.extras;
                userData = new Bundle();

                // The LinkedHashSet drops duplicate hashes and keeps first-seen order. Because
                // equivalent addresses normalize to equal strings, case or dot variants of one
                // address collapse into a single entry.
                LinkedHashSet<String> hashedEmails = new LinkedHashSet<>();
                List<String> emails = extras.getStringArrayList("email_addresses");
                if (emails != null) {
                    int size = emails.size();
                    for (int i = 0; i < size; i++) {
                        String email = emails.get(i);
                        String hashed = null;
                        if (!TextUtils.isEmpty(email)) {
                            // Trimming and US-locale lowercasing keep the hash independent of
                            // letter case, surrounding spaces and the device locale.
                            String normalized = email.trim().toLowerCase(Locale.US);
                            int atIndex = normalized.indexOf('@');
                            // Requires exactly one '@' with at least one character before it;
                            // "@x.com" and "a@b@c" fall through with hashed still null.
                            if (atIndex > 0 && atIndex == normalized.lastIndexOf('@')) {
                                String localPart = normalized.substring(0, atIndex);
                                String domain = normalized.substring(atIndex + 1);
                                // Strips dots from the local part of Gmail addresses
                                if (domain.startsWith("gmail.") || domain.startsWith("googlemail.")) {
                                    normalized = localPart.replace(".", "") + "@" + domain;
                                }
                                if (ComponentManager2.emailPattern.matcher(normalized).matches()) {
                                    hashed = ComponentManager2.hash(normalized);
                                }
                            }
                        }
                        // Empty, malformed or unhashable entries are logged and reported with code
                        // 29 under "_ev". They never count toward the cap.
                        if (hashed == null) {
                            LoggerHolder3 logger = utilsComponents.logger;
                            AppComponents4.requireCreated(logger);
                            LogContext log = logger.warningLog;
                            log.writer.write(log.level, log.toService, log.toLocal, "Invalid user data field is dropped. field", "email_address", null, null);
                            ComponentManager2.reportError(stats, null, 29, "_ev", "email_address", 0);
                        } else if (hashedEmails.size() < maxEmails) {
                            hashedEmails.add(hashed);
                        }
                    }
                }
                // When no email survives, the key is left out entirely rather than stored as an
                // empty list.
                if (!hashedEmails.isEmpty()) {
                    userData.putStringArrayList("email_addresses", new ArrayList<>(hashedEmails));
                }

                LinkedHashSet<String> hashedPhoneNumbers = new LinkedHashSet<>();
                List<String> phoneNumbers = extras.getStringArrayList("phone_numbers");
                if (phoneNumbers != null) {
                    int size = phoneNumbers.size();
                    for (int i = 0; i < size; i++) {
                        String phoneNumber = phoneNumbers.get(i);
                        String hashed = null;
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            // The cleanup pattern runs before the leading '+' is ensured, so a
                            // number that lacks one gets it prefixed before the phone pattern is
                            // checked.
                            String normalized = ComponentManager2.phoneCleanupPattern.matcher(phoneNumber).replaceAll("");
                            if (!normalized.startsWith("+")) {
                                normalized = "+".concat(String.valueOf(normalized));
                            }
                            if (ComponentManager2.phonePattern.matcher(normalized).matches()) {
                                hashed = ComponentManager2.hash(normalized);
                            }
                        }
                        if (hashed == null) {
                            LoggerHolder3 logger = utilsComponents.logger;
                            AppComponents4.requireCreated(logger);
                            LogContext log = logger.warningLog;
                            log.writer.write(log.level, log.toService, log.toLocal, "Invalid user data field is dropped. field", "phone_number", null, null);
                            ComponentManager2.reportError(stats, null, 29, "_ev", "phone_number", 0);
                        } else if (hashedPhoneNumbers.size() < maxPhoneNumbers) {
                            hashedPhoneNumbers.add(hashed);
                        }
                    }
                }
                if (!hashedPhoneNumbers.isEmpty()) {
                    userData.putStringArrayList("phone_numbers", new ArrayList<>(hashedPhoneNumbers));
                }

                ArrayList<Bundle> addresses = new ArrayList<>();
                List<Bundle> addressList;
                // API 34 and above use the typed getParcelableArrayList overload. Older releases
                // fall back to the untyped one, which the platform deprecated in API 33.
                if (Build.VERSION.SDK_INT >= 34) {
                    addressList = extras.getParcelableArrayList("addresses", Bundle.class);
                } else {
                    addressList = extras.getParcelableArrayList("addresses");
                }
                if (addressList != null) {
                    int size = addressList.size();
                    for (int i = 0; i < size; i++) {
                        Bundle source = addressList.get(i);
                        Bundle address;
                        if (source == null) {
                            address = null;
                        } else {
                            // Each subfield is normalized and hashed on its own, and only
                            // non-empty hashes are stored, so an address may carry any subset of
                            // the seven keys.
                            address = new Bundle();
                            String firstName = ComponentManager2.normalizeName(source.getString("first_name"));
                            if (!TextUtils.isEmpty(firstName)) {
                                String hashed = ComponentManager2.hash(firstName);
                                if (hashed != null) {
                                    address.putString("first_name", hashed);
                                }
                            }
                            String lastName = ComponentManager2.normalizeName(source.getString("last_name"));
                            if (!TextUtils.isEmpty(lastName)) {
                                String hashed = ComponentManager2.hash(lastName);
                                if (hashed != null) {
                                    address.putString("last_name", hashed);
                                }
                            }
                            String street = ComponentManager2.normalizeAddress(source.getString("street"));
                            if (!TextUtils.isEmpty(street)) {
                                String hashed = ComponentManager2.hash(street);
                                if (hashed != null) {
                                    address.putString("street", hashed);
                                }
                            }
                            // City, region, postal code and country go through utils.putHashed,
                            // which also receives the stats object; names and street are hashed
                            // inline above.
                            utils.putHashed(address, "city", ComponentManager2.normalizeAddress(source.getString("city")), stats);
                            utils.putHashed(address, "region", ComponentManager2.normalizeAddress(source.getString("region")), stats);
                            String postalCode = source.getString("postal_code");
                            String cleanedPostalCode = null;
                            if (!TextUtils.isEmpty(postalCode)) {
                                // Postal code and country share the postal cleanup pattern and are
                                // trimmed afterwards; a missing or empty value is passed on as
                                // null.
                                cleanedPostalCode = ComponentManager2.postalCleanupPattern.matcher(postalCode).replaceAll("").trim();
                            }
                            utils.putHashed(address, "postal_code", cleanedPostalCode, stats);
                            String country = source.getString("country");
                            utils.putHashed(address, "country",
                                    TextUtils.isEmpty(country) ? null : ComponentManager2.postalCleanupPattern.matcher(country).replaceAll("").trim(), stats);
                            // An address with no subfield left is treated like a null entry and
                            // dropped with a warning.
                            if (address.isEmpty()) {
                                address = null;
                            }
                        }
                        if (address == null) {
                            LoggerHolder3 logger = utilsComponents.logger;
                            AppComponents4.requireCreated(logger);
                            LogContext log = logger.warningLog;
                            log.writer.write(log.level, log.toService, log.toLocal,
                                    "Received a user address missing valid address subfield. A user address is dropped.",
                                    null, null, null);
                            ComponentManager2.reportError(stats, null, 29, "_ev", "address", 0);
                        } else if (addresses.size() < maxAddresses) {
                            addresses.add(address);
                        }
                    }
                }
                if (!addresses.isEmpty()) {
                    userData.putParcelableArrayList("addresses", addresses);
                }
                // If every list was empty or fully invalid, null replaces the empty Bundle so the
                // shared no-data path below runs.
                if (userData.isEmpty()) {
                    userData = null;
                }
            }
            // Both branches call setHashedUserData, so null is passed when nothing valid arrived
            // rather than the call being skipped.
            if (userData == null) {
                LoggerHolder3 logger = serviceComponents.logger;
                AppComponents4.requireCreated(logger);
                LogContext log = logger.warningLog;
                log.writer.write(log.level, log.toService, log.toLocal, "No valid hashed user data received.", null, null, null);
                AppComponents4.requireInitialized(components.componentManager);
                components.componentManager.setHashedUserData(null);
            } else {
                AppComponents4.requireInitialized(components.componentManager);
                components.componentManager.setHashedUserData(userData);
            }
        } else {
            LoggerHolder3 logger = service.app.logger;
            AppComponents4.requireCreated(logger);
            LogContext log = logger.warningLog;
            log.writer.write(log.level, log.toService, log.toLocal, "Analytics disabled. Hashed user data not set.", null, null, null);
        }
    }
}
