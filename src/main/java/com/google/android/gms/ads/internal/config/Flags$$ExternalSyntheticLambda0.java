/*
 * Supplier that runs the one-time setup of the shared ads flag store and returns null on every
 * path. Under flagStore.lock it records the package identity and manifest metadata, chooses a
 * SharedPreferences file for flags (the GMS package's, or the app's own when local flags are on),
 * may stop with the store disabled when crash or init counters in the app's "admob" preferences
 * reach their limits, sets up adapter settings, registers change listeners and loads the flags.
 * The initialized field marks completion for later calls, and the finally block clears
 * initializing and opens initDone whatever the outcome.
 */
package com.google.android.gms.ads.internal.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdsClientSingletons;
import unnamed.AdapterFlagStore;
import unnamed.FlagRegistry;
import unnamed.PreferencesHelper;
import unnamed.PreferencesFlagSource;
import unnamed.FlagStore;
import unnamed.FlagDefinitions;
import unnamed.FlagReader;
import unnamed.CrashGuardFlags;
import unnamed.FlagSetupFlags;
import unnamed.FlagSourceHolder;
import unnamed.AdsLog;
import unnamed.PackageManagerWrapper;
import unnamed.PackageManagerWrapperFactory;

public final class Flags$$ExternalSyntheticLambda0 implements Supplier {
    public final Context context;

    public Flags$$ExternalSyntheticLambda0(Context context) {
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        FlagRegistry registry = FlagDefinitions.registry;
        FlagStore flagStore = AdsClientSingletons.instance.flags;
        // Double-checked: the unlocked test skips the lock once setup is done, and the second test
        // under the lock stops a thread that waited from running setup again.
        if (!flagStore.initialized) {
            synchronized (flagStore.lock) {
                if (!flagStore.initialized) {
                    if (!flagStore.initializing) {
                        flagStore.initializing = true;
                    }
                    // True only when the caller's own package is GMS; when true, the crash guards
                    // and adapter settings below are skipped.
                    flagStore.isGmsProcess = TextUtils.equals(this.context.getPackageName(), "com.google.android.gms");
                    Context context = this.context;
                    flagStore.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    try {
                        try {
                            Context context2 = flagStore.context;
                            PackageManagerWrapper wrapper = PackageManagerWrapperFactory.instance.get(context2);
                            String packageName = flagStore.context.getPackageName();
                            // 128 is PackageManager.GET_META_DATA, without which metaData is not
                            // filled; a missing package or a null anywhere is swallowed and
                            // metaData keeps its previous value.
                            flagStore.metaData = wrapper.context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
                        } catch (PackageManager.NameNotFoundException e) {
                        } catch (NullPointerException e) {
                        }
                        // Prefer the GMS package context, then the application context.
                        Context flagsContext = flagStore.context;
                        SharedPreferences sharedPreferences = null;
                        if (flagsContext != null) {
                            Context packageContext;
                            try {
                                // Fallback chain for the flags file: the GMS package context, else
                                // the application context, else flagStore.context itself.
                                packageContext = flagsContext.createPackageContext("com.google.android.gms", 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                packageContext = null;
                            }
                            if (packageContext == null) {
                                packageContext = flagsContext.getApplicationContext();
                            }
                            if (packageContext != null) {
                                flagsContext = packageContext;
                            }
                            PreferencesHelper preferencesHelper = AdsClientSingletons.instance.preferences;
                            try {
                                // On IllegalStateException the error is logged, sharedPreferences
                                // stays null and no flag source is installed.
                                sharedPreferences = flagsContext.getSharedPreferences("google_ads_flags", 0);
                            } catch (IllegalStateException e) {
                                int logLevel = AdsLog.level;
                                Log.w("Ads", "", e);
                            }
                        }
                        if (sharedPreferences != null) {
                            // Installed before the CrashGuardFlags and FlagSetupFlags values below
                            // are read.
                            FlagSourceHolder.source.set(new PreferencesFlagSource(sharedPreferences));
                        }
                        // Outside GMS a positive crashWithoutWriteLimit turns on a guard: a stored
                        // count at or above the limit, e.g. limit 3 with crash_without_write 3,
                        // marks the store disabled and initialized and returns before preferences
                        // are assigned or flags loaded. A limit of 0 or less turns the guard off.
                        if (!flagStore.isGmsProcess && ((Long) CrashGuardFlags.crashWithoutWriteLimit.get()).longValue() > 0) {
                            SharedPreferences sharedPreferences2 = flagStore.context.getSharedPreferences("admob", 0);
                            int crashCount = 0;
                            if (sharedPreferences2 != null) {
                                try {
                                    crashCount = sharedPreferences2.getInt("crash_without_write", 0);
                                } catch (ClassCastException e) {
                                }
                            }
                            if (crashCount >= ((Long) CrashGuardFlags.crashWithoutWriteLimit.get()).longValue()) {
                                flagStore.disabled = true;
                                flagStore.initialized = true;
                                return null;
                            }
                        }
                        // Same guard as above, using init_without_write against
                        // initWithoutWriteLimit.
                        if (!flagStore.isGmsProcess && ((Long) CrashGuardFlags.initWithoutWriteLimit.get()).longValue() > 0) {
                            SharedPreferences sharedPreferences3 = flagStore.context.getSharedPreferences("admob", 0);
                            int initCount = 0;
                            if (sharedPreferences3 != null) {
                                try {
                                    initCount = sharedPreferences3.getInt("init_without_write", 0);
                                } catch (ClassCastException e) {
                                }
                            }
                            if (initCount >= ((Long) CrashGuardFlags.initWithoutWriteLimit.get()).longValue()) {
                                flagStore.disabled = true;
                                flagStore.initialized = true;
                                return null;
                            }
                        }
                        // Local flags read the app's own preferences instead of the GMS ones.
                        Context localContext = flagStore.context;
                        // forceLocalFlags wins; otherwise, when checkLocalFlagsSetting is on, the
                        // JSON configuration from the app's "admob" preferences decides through
                        // its local_flags_enabled field, and malformed JSON leaves it false.
                        boolean useLocalFlags = ((Boolean) FlagSetupFlags.forceLocalFlags.get()).booleanValue();
                        if (!useLocalFlags && ((Boolean) FlagSetupFlags.checkLocalFlagsSetting.get()).booleanValue()) {
                            SharedPreferences sharedPreferences4 = localContext.getSharedPreferences("admob", 0);
                            if (sharedPreferences4 != null) {
                                String configuration = (String) FlagReader.read(new FlagValueProvider$$ExternalSyntheticLambda0(sharedPreferences4));
                                try {
                                    useLocalFlags = new JSONObject(configuration).optBoolean("local_flags_enabled");
                                } catch (JSONException e) {
                                }
                            }
                        }
                        if (useLocalFlags) {
                            // Switches from the GMS or application context chosen above to the
                            // app's own context.
                            flagsContext = flagStore.context;
                        }
                        // Returning here leaves initialized false, so the next get() runs setup
                        // again; the finally block still runs.
                        if (flagsContext == null) {
                            return null;
                        }
                        PreferencesHelper preferencesHelper = AdsClientSingletons.instance.preferences;
                        SharedPreferences sharedPreferences5 = null;
                        try {
                            sharedPreferences5 = flagsContext.getSharedPreferences("google_ads_flags", 0);
                        } catch (IllegalStateException e) {
                            int logLevel = AdsLog.level;
                            Log.w("Ads", "", e);
                        }
                        // May be null when getSharedPreferences threw; it is stored anyway and
                        // passed to loadFlags.
                        flagStore.preferences = sharedPreferences5;
                        if (!flagStore.isGmsProcess && ((Boolean) FlagSetupFlags.adapterSettingsEnabled.get()).booleanValue()) {
                            AdsClientSingletons singletons = AdsClientSingletons.instance;
                            AdapterFlagStore adapterFlagStore = singletons.adapterSettings;
                            Context context5 = flagStore.context;
                            synchronized (adapterFlagStore.lock) {
                                // Setup runs only while the adapter store has no preferences yet,
                                // and the lock keeps two callers from doing it at once.
                                if (adapterFlagStore.preferences == null) {
                                    Context context6 = context5.getApplicationContext() != null ? context5.getApplicationContext() : context5;
                                    PreferencesHelper adapterPreferencesHelper = singletons.preferences;
                                    SharedPreferences sharedPreferences6 = null;
                                    try {
                                        sharedPreferences6 = context6.getSharedPreferences("google_adapter_flags", 0);
                                    } catch (IllegalStateException e) {
                                        int logLevel = AdsLog.level;
                                        Log.w("Ads", "", e);
                                    }
                                    adapterFlagStore.preferences = sharedPreferences6;
                                    SharedPreferences sharedPreferences7 = adapterFlagStore.preferences;
                                    if (sharedPreferences7 != null) {
                                        try {
                                            new JSONObject((String) FlagReader.read(new AdapterSettingsInternal$$ExternalSyntheticLambda0(sharedPreferences7)));
                                        } catch (JSONException e) {
                                        }
                                    }
                                    // Unless skipped, the adapter store is registered to hear
                                    // changes to its preferences file.
                                    if (!((Boolean) FlagSetupFlags.skipAdapterSettingsListener.get()).booleanValue()) {
                                        SharedPreferences adapterPreferences = adapterFlagStore.preferences;
                                        if (adapterPreferences != null) {
                                            adapterPreferences.registerOnSharedPreferenceChangeListener(adapterFlagStore);
                                        }
                                    }
                                }
                            }
                        }
                        // Unless skipped, the flag store is registered to hear changes to the
                        // chosen flags file.
                        if (!((Boolean) FlagSetupFlags.skipFlagsListener.get()).booleanValue()) {
                            SharedPreferences sharedPreferences8 = flagStore.preferences;
                            if (sharedPreferences8 != null) {
                                sharedPreferences8.registerOnSharedPreferenceChangeListener(flagStore);
                            }
                        }
                        // initialized is set only after loadFlags returns; if loadFlags throws, it
                        // stays false and the finally block still runs.
                        flagStore.loadFlags(flagStore.preferences);
                        flagStore.initialized = true;
                    } finally {
                        // Runs on every exit, including the early returns and exceptions above, so
                        // initializing never stays true and initDone is opened even when the store
                        // was disabled or setup failed.
                        flagStore.initializing = false;
                        flagStore.initDone.open();
                    }
                }
            }
            return null;
        }
        return null;
    }
}
