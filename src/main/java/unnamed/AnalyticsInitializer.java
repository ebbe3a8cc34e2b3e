/*
 * Decides whether analytics collection is on and passes that choice to Firebase analytics.
 * initializeAnalytics checks a version threshold and the client config. It then either enables
 * collection and sets a default country_code event parameter, or disables collection. The public
 * initialized and analyticsEnabled flags record the outcome, and AnalyticsCommandHandler reads
 * them before it logs events. firebaseProvider must be assigned, as AnalyticsInitializerProvider
 * does, before initializeAnalytics runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Provider;

/** Provides a way to initialize Firebase analytics.  */
public final class AnalyticsInitializer {

    private final Context context;
    private final ConfigSource configSource;
    private final Provider versionProvider;
    private final Provider countryProvider;
    /**
     * Set only at the end of a completed initializeAnalytics, so a call that throws earlier leaves
     * it false and the next call starts over.
     */
    public boolean initialized;
    /**
     * True only after collection was enabled; stays false when analytics is disabled.
     */
    public boolean analyticsEnabled;
    /**
     * Not a constructor argument; it is assigned after construction by the provider and read
     * through get at each use.
     */
    Lazy firebaseProvider;

    /** Analytics initializer constructor.  */
    public AnalyticsInitializer(
            Context context,
            ConfigSource configSource,
            Provider versionCodeProvider,
            Provider countryProvider) {
        this.initialized = false;
        this.analyticsEnabled = false;
        this.context = context;
        this.configSource = configSource;
        versionProvider = versionCodeProvider;
        this.countryProvider = countryProvider;
    }

    /** Initializes Firebase analytics, or disables it as necessary.  */
    public final void initializeAnalytics() {
        SetDefaultParamsTask defaultParamsTask;
        if (!initialized) {
            boolean isEnabled = false;
            // Three checks must all pass: the version value is at least 16200000, a config is
            // present, and its analytics config (or the default instance when unset) is enabled.
            // For example, a version value of 16199999 disables analytics whatever the config
            // says.
            if (((Integer) versionProvider.get()).intValue() >= 16200000) {
                ClientConfig clientConfigRoot = configSource.getConfig();
                if (clientConfigRoot != null) {
                    AnalyticsConfig analyticsConfig = clientConfigRoot.analyticsConfig;
                    if (analyticsConfig == null) {
                        analyticsConfig = AnalyticsConfig.defaultInstance;
                    }
                    if (analyticsConfig.enabled) {
                        isEnabled = true;
                    }
                }
            }
            if (isEnabled) {
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) firebaseProvider.get();
                Boolean valueOf = Boolean.TRUE;
                AnalyticsBackend analyticsEvents = firebaseAnalytics.a;
                SetCollectionEnabledTask enableTask = new SetCollectionEnabledTask(analyticsEvents, valueOf);
                // The task is handed to the backend executor, and analyticsEnabled is set without
                // waiting for it.
                analyticsEvents.executor.execute(enableTask);
                analyticsEnabled = true;
                FirebaseAnalytics firebaseAnalytics2 = (FirebaseAnalytics) firebaseProvider.get();
                Bundle bundle = new Bundle();
                Context context = this.context;
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                String simCountryISO;
                // The country code comes from the first non-empty source: SIM country ISO, then
                // the device country provider, then the locale country, else the literal ZZ. Each
                // is upper-cased with Locale.US so the result does not depend on the device
                // locale; for example, a SIM value of us becomes US.
                if (telephonyManager == null || TextUtils.isEmpty(simCountryISO = telephonyManager.getSimCountryIso())) {
                    // Reads the factory out of countryProvider instead of calling get, so
                    // countryProvider must be a FactoryProvider around a
                    // DeviceCountryProviderFactory. Its logger delegate must already be set, or
                    // IllegalStateException is thrown.
                    DeviceCountryProviderFactory countryFactory = (DeviceCountryProviderFactory) ((FactoryProvider) countryProvider).factory;
                    InjectProvider gservicesProviderSource = countryFactory.gservicesProviderSource;
                    InjectProvider loggerProvider = ((DelegatingProvider) countryFactory.loggerProvider).delegate;
                    if (loggerProvider == null) {
                        throw new IllegalStateException();
                    }
                    FlagBuffer logger = (FlagBuffer) loggerProvider.get();
                    String deviceCountry = new DeviceCountryProvider(gservicesProviderSource, logger).getDeviceCountry();
                    if (TextUtils.isEmpty(deviceCountry)) {
                        String country = context.getResources().getConfiguration().locale.getCountry();
                        if (TextUtils.isEmpty(country)) {
                            bundle.putString("country_code", "ZZ");
                        } else {
                            int i = StartupConstants.VALUE;
                            bundle.putString("country_code", country.toUpperCase(Locale.US));
                        }
                    } else {
                        int i2 = StartupConstants.VALUE;
                        bundle.putString("country_code", deviceCountry.toUpperCase(Locale.US));
                    }
                } else {
                    int i3 = StartupConstants.VALUE;
                    bundle.putString("country_code", simCountryISO.toUpperCase(Locale.US));
                }
                // The default-parameters task receives a copy of the bundle, not the local one.
                Bundle bundle2 = new Bundle(bundle);
                AnalyticsBackend analyticsEvents2 = firebaseAnalytics2.a;
                defaultParamsTask = new SetDefaultParamsTask(analyticsEvents2, bundle2);
                analyticsEvents2.executor.execute(defaultParamsTask);
            } else {
                Boolean valueOf2 = Boolean.FALSE;
                AnalyticsBackend analyticsEvents3 = ((FirebaseAnalytics) firebaseProvider.get()).a;
                SetCollectionEnabledTask disableTask = new SetCollectionEnabledTask(analyticsEvents3, valueOf2);
                analyticsEvents3.executor.execute(disableTask);
            }
            initialized = true;
        }
    }
}
