/*
 * Dependency-injection provider that resolves the ping client's collaborators and returns a new
 * PlaybackTrackingUrlPingClientFactory on each get. It unwraps five DelegatingProvider holders,
 * calls two providers directly and reads four more through their provider fields. Three of those
 * results are wrapped in the BaseAdsModule lambda classes that PlaybackTrackingUrlPingClient and
 * PlaybackEventTask cast back to.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.net.config.DeviceClassification;

import java.util.concurrent.Executor;

public final class PlaybackTrackingUrlPingClientProvider implements Provider2 {
    private final InjectProvider adsCoreHolder;
    private final InjectProvider adsLoaderHolder;
    private final InjectProvider adsSettingsHolder;
    private final InjectProvider configHolderProvider;
    private final InjectProvider deviceClassProvider;
    private final InjectProvider eventLoggerHolder;
    private final InjectProvider executorHolder;
    private final InjectProvider flagSetHolder;
    private final InjectProvider networkMonitorHolder;
    private final InjectProvider pingSenderHolder;
    private final InjectProvider sessionProviderHolder;

    public PlaybackTrackingUrlPingClientProvider(InjectProvider pingSenderHolder, InjectProvider networkMonitorHolder,
            InjectProvider deviceClassProvider, InjectProvider adsCoreHolder, InjectProvider executorHolder, InjectProvider sessionProviderHolder,
            InjectProvider eventLoggerHolder, InjectProvider configHolderProvider, InjectProvider adsSettingsHolder, InjectProvider adsLoaderHolder,
            InjectProvider flagSetHolder) {
        this.pingSenderHolder = pingSenderHolder;
        this.networkMonitorHolder = networkMonitorHolder;
        this.deviceClassProvider = deviceClassProvider;
        this.adsCoreHolder = adsCoreHolder;
        this.executorHolder = executorHolder;
        this.sessionProviderHolder = sessionProviderHolder;
        this.eventLoggerHolder = eventLoggerHolder;
        this.configHolderProvider = configHolderProvider;
        this.adsSettingsHolder = adsSettingsHolder;
        this.adsLoaderHolder = adsLoaderHolder;
        this.flagSetHolder = flagSetHolder;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in order; if any DelegatingProvider has no delegate yet,
        // control falls through to the IllegalStateException at the end, after the earlier get
        // calls have already run.
        InjectProvider pingSenderProvider = ((DelegatingProvider) pingSenderHolder).delegate;
        if (pingSenderProvider != null) {
            HttpPingSender httpPingSender = (HttpPingSender) pingSenderProvider.get();

            InjectProvider networkMonitorProvider = ((DelegatingProvider) this.networkMonitorHolder).delegate;
            if (networkMonitorProvider != null) {
                NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorProvider.get();

                DeviceClassification deviceClassification = (DeviceClassification) this.deviceClassProvider.get();

                AdsModuleConfig adsCore = (AdsModuleConfig) ((AdsModuleProvider) adsCoreHolder).adsProvider.get();
                // getClass throws NullPointerException on a null adsCore before it is wrapped;
                // loaderCore is checked the same way below.
                adsCore.getClass();
                // Becomes the factory's adsSupplier; the client casts adsSupplier to this lambda
                // class to reach adsModule.adsConfig.
                BaseAdsModule$$ExternalSyntheticLambda0 baseAdsModule$$ExternalSyntheticLambda0 = new BaseAdsModule$$ExternalSyntheticLambda0(adsCore);

                InjectProvider executorProvider = ((DelegatingProvider) executorHolder).delegate;
                if (executorProvider != null) {
                    Executor executor = (Executor) executorProvider.get();

                    // The AdsSettings from sessionProviderHolder feed a UrlFilter, which becomes
                    // the factory's urlRewriter and whose three match rules gate URL rewriting.
                    AdsSettings adsSettings = (AdsSettings) ((BaseSessionIdProvider) sessionProviderHolder).sessionProvider.get();
                    UrlFilter urlFilter = new UrlFilter(adsSettings);

                    InjectProvider eventLoggerProvider = ((DelegatingProvider) eventLoggerHolder).delegate;
                    if (eventLoggerProvider != null) {
                        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();

                        ConfigHolder configHolder = (ConfigHolder) configHolderProvider.get();

                        AdInfoCallable settings = (AdInfoCallable) ((AdsAdapterProvider) adsSettingsHolder).adsProvider.get();
                        // Passed in the disabledSupplier position; PlaybackEventTask reads its
                        // Boolean result to cancel the mobile event.
                        BaseAdsModule$$ExternalSyntheticLambda2 baseAdsModule$$ExternalSyntheticLambda2 = new BaseAdsModule$$ExternalSyntheticLambda2(settings);

                        AdsModuleConfig loaderCore = (AdsModuleConfig) ((AdsCallbackProvider) adsLoaderHolder).adsProvider.get();
                        loaderCore.getClass();
                        // Passed in the sessionSupplier position; PlaybackEventTask casts it back
                        // to this lambda class to read the session id.
                        BaseAdsModule$$ExternalSyntheticLambda1 baseAdsModule$$ExternalSyntheticLambda1 = new BaseAdsModule$$ExternalSyntheticLambda1(loaderCore);

                        InjectProvider flagSetProvider = ((DelegatingProvider) flagSetHolder).delegate;
                        if (flagSetProvider != null) {
                            FlagSet flagSet = (FlagSet) flagSetProvider.get();

                            // Argument order must match the factory constructor: the three lambdas
                            // fill adsSupplier, disabledSupplier and sessionSupplier respectively.
                            return new PlaybackTrackingUrlPingClientFactory(httpPingSender, networkMonitor, deviceClassification, baseAdsModule$$ExternalSyntheticLambda0, executor, urlFilter, eventLogger, configHolder, baseAdsModule$$ExternalSyntheticLambda2, baseAdsModule$$ExternalSyntheticLambda1, flagSet);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five delegates is null.
        throw new IllegalStateException();
    }
}
