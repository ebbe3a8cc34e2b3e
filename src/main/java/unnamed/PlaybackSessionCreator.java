/*
 * Builds a PlaybackStatsSession for one playback by resolving 25 injected providers and passing
 * their values, along with the caller's nonces, player response and session id, to that session's
 * constructor. The constructor only stores the providers. createSession calls get() or reads a
 * holder field on each of them every time it runs, so each session receives whatever the providers
 * hand out at that moment. Many fields are not used as plain Providers: createSession casts them
 * to wrapper types and reads their delegate, factory, value or nested provider fields directly.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class PlaybackSessionCreator {
    /**
     * Must be a DelegatingProvider whose delegate yields the ScheduledExecutorService. It is
     * resolved first, so a null delegate here ends createSession before any other provider is
     * touched.
     */
    public final Provider executorService;

    public final Provider httpPingSenderProvider;

    /**
     * Cast to VssPingConfigProvider. Its factory yields an HttpPingConfig, and only the VSS config
     * set taken from that object reaches the session.
     */
    public final Provider vssConfigProvider;

    public final Provider clockProvider;

    public final Provider networkMonitorProvider;

    public final Provider configManagerProvider;

    public final Provider classificationProvider;

    public final Provider substitutorProvider;

    /**
     * Cast in createSession to ManagedResultProvider. Its resultFactory supplies the StateTracker,
     * and its sessionProvider supplies a StreamingController on which prepare() is called.
     */
    public final Provider stateTrackerProvider;

    public final Provider streamingControllerProvider;

    /**
     * Cast to IdentityProviderSupplier, whose wrapperProvider must itself be a DelegatingProvider
     * holding the IdentityProvider, so identity sits two wrappers deep.
     */
    public final Provider identityHolderProvider;


    /**
     * Its value is fetched as Object and is cast to VisitorDataStore only inside the
     * PlaybackStatsSession constructor call, without a null check.
     */
    public final Provider visitorDataStoreProvider;


    public final Provider configLoaderProvider;

    public final Provider configFetchRequestProvider;

    public final Provider appComponentsProvider;

    public final Provider playerViewStateProvider;

    public final Provider signalQueueProvider;

    public final Provider captionTrackProvider;

    public final Provider playbackIdentityProvider;




    /**
     * Read as OptionalHolder2.value rather than through get(), as are playbackRequestProvider and
     * mapProvider.
     */
    public final Provider playbackStartProvider;


    public final Provider playbackRequestProvider;









    public final Provider keyBundleProvider;

    public final Provider mapProvider;










    /**
     * Stored and later passed to the session as the Provider itself; no value is fetched from it
     * in this class.
     */
    public final Provider callbackProvider;

    public final Provider extraEntriesProvider;

    /**
     * Calling getClass() on a parameter throws NullPointerException when it is null, so
     * construction fails fast for 21 of the 25 parameters.
     */
    public PlaybackSessionCreator(Provider executorService,
                          Provider httpPingSender,
                          Provider vssPingConfigProvider,
                          Provider currentTimeSourceSupplier,
                          Provider updatableMonitorProvider,
                          Provider configManager,
                          Provider deviceClassification,
                          Provider uriMacrosSubstitutorProvider,
                          Provider converterSupplier,
                          Provider managedResultProvider,

                          Provider identityProviderSupplier,
                          Provider visitorDataStore,
                          Provider configLoader,

                          Provider configFetchRequestSupplier,
                          Provider appComponents,

                          Provider stickyLiveHeadPlayabilityUtil,
                          Provider signalQueue,

                          Provider captionTrackProvider,
                          Provider playbackIdentity,

                          Provider playbackStartDescriptor,
                          Provider playbackRequest,

                          Provider interfaceSupplier,

                          Provider headerMap,

                          Provider playbackMonitorCallback,
                          Provider extraEntries) {
        executorService.getClass();
        this.executorService = executorService;
        httpPingSender.getClass();
        this.httpPingSenderProvider = httpPingSender;
        vssPingConfigProvider.getClass();
        this.vssConfigProvider = vssPingConfigProvider;
        currentTimeSourceSupplier.getClass();
        this.clockProvider = currentTimeSourceSupplier;
        updatableMonitorProvider.getClass();
        this.networkMonitorProvider = updatableMonitorProvider;
        configManager.getClass();
        this.configManagerProvider = configManager;
        deviceClassification.getClass();
        this.classificationProvider = deviceClassification;
        uriMacrosSubstitutorProvider.getClass();
        this.substitutorProvider = uriMacrosSubstitutorProvider;
        converterSupplier.getClass();
        this.stateTrackerProvider = converterSupplier;
        managedResultProvider.getClass();
        this.streamingControllerProvider = managedResultProvider;
        identityProviderSupplier.getClass();
        this.identityHolderProvider = identityProviderSupplier;
        visitorDataStore.getClass();
        this.visitorDataStoreProvider = visitorDataStore;
        configLoader.getClass();
        this.configLoaderProvider = configLoader;
        configFetchRequestSupplier.getClass();
        this.configFetchRequestProvider = configFetchRequestSupplier;
        appComponents.getClass();
        this.appComponentsProvider = appComponents;
        stickyLiveHeadPlayabilityUtil.getClass();
        this.playerViewStateProvider = stickyLiveHeadPlayabilityUtil;
        signalQueue.getClass();
        this.signalQueueProvider = signalQueue;
        // These four are stored without that check, so a null here is accepted now and only fails
        // in createSession, when it is dereferenced or cast to a holder and read.
        this.captionTrackProvider = captionTrackProvider;
        this.playbackIdentityProvider = playbackIdentity;
        this.playbackStartProvider = playbackStartDescriptor;
        this.playbackRequestProvider = playbackRequest;
        interfaceSupplier.getClass();
        this.keyBundleProvider = interfaceSupplier;
        headerMap.getClass();
        this.mapProvider = headerMap;
        playbackMonitorCallback.getClass();
        this.callbackProvider = playbackMonitorCallback;
        extraEntries.getClass();
        this.extraEntriesProvider = extraEntries;
    }

    /**
     * Dependencies are resolved in a fixed order. A null DelegatingProvider delegate skips the rest
     * and ends in IllegalStateException, and the providers are expected to be the concrete wrapper
     * types cast below, or a ClassCastException is thrown.
     */
    public final PlaybackStatsSession createSession(String playbackNonce, PlayerResponseModel playerResponse, String clientPlaybackNonce, int sessionId) {
        ProvidedValue executorDelegate = ((DelegatingProvider) this.executorService).delegate;

        if (executorDelegate != null) {
            // The getClass() after each get() rejects a null value with NullPointerException,
            // which is distinct from the IllegalStateException thrown for a null delegate.
            ScheduledExecutorService executor = (ScheduledExecutorService) executorDelegate.get();
            executor.getClass();

            ProvidedValue httpPingSender = ((DelegatingProvider) this.httpPingSenderProvider).delegate;

            if (httpPingSender != null) {
                HttpPingSender httpPingSenderObj = (HttpPingSender) httpPingSender.get();
                httpPingSenderObj.getClass();

                // The HttpPingConfig itself is not kept and is used only to reach getVssConfig().
                // Only the returned config set is null-checked.
                HttpPingConfig pingConfig = (HttpPingConfig) ((VssPingConfigProvider) this.vssConfigProvider).factory.get();
                HttpPingConfigSet httpPingConfigSet = pingConfig.getVssConfig();
                httpPingConfigSet.getClass();

                // The clock goes through the plain Provider interface, unlike the wrapped
                // providers around it, so any Provider implementation works here.
                TimeSource clock = (TimeSource) clockProvider.get();
                clock.getClass();

                ProvidedValue networkMonitorAux = ((DelegatingProvider) this.networkMonitorProvider).delegate;

                if (networkMonitorAux != null) {
                    NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorAux.get();
                    networkMonitor.getClass();

                    ConfigManager configManagerObj = (ConfigManager) this.configManagerProvider.get();
                    configManagerObj.getClass();

                    DeviceClassification deviceClassification = (DeviceClassification) this.classificationProvider.get();
                    deviceClassification.getClass();

                    UriMacrosSubstitutor uriMacrosSubstitutor = (UriMacrosSubstitutor) this.substitutorProvider.get();
                    uriMacrosSubstitutor.getClass();

                    // The StateTracker from resultFactory is passed on without a null check.
                    // prepare() runs on every createSession call before identity is resolved, so
                    // it has already run even when a later null delegate makes the call throw.
                    ManagedResultProvider managedResultProviderAux = (ManagedResultProvider) this.stateTrackerProvider;
                    StateTracker stateTracker = (StateTracker) managedResultProviderAux.resultFactory.get();
                    StreamingController streamingController = (StreamingController) managedResultProviderAux.sessionProvider.get();
                    streamingController.prepare();

                    StreamingController newStreamingController = (StreamingController) this.streamingControllerProvider.get();
                    newStreamingController.getClass();

                    // Unwraps IdentityProviderSupplier, then its DelegatingProvider, and only then
                    // calls get() on the delegate. A wrapperProvider of another type fails with
                    // ClassCastException.
                    IdentityProviderSupplier identityProviderSupplier = (IdentityProviderSupplier) this.identityHolderProvider;
                    ProvidedValue identityProviderDelegate = ((DelegatingProvider) identityProviderSupplier.wrapperProvider).delegate;

                    if (identityProviderDelegate != null) {
                        IdentityProvider identityProvider = (IdentityProvider) identityProviderDelegate.get();
                        identityProvider.getClass();

                        // Because the cast is deferred to the constructor call, a value of the
                        // wrong type surfaces as ClassCastException only after every other
                        // dependency has been resolved.
                        Object visitorDataStoreObj = this.visitorDataStoreProvider.get();
                        ConfigLoader configLoaderObj = (ConfigLoader) this.configLoaderProvider.get();
                        configLoaderObj.getClass();

                        ProvidedValue configFetchRequestDelegate = ((DelegatingProvider) this.configFetchRequestProvider).delegate;

                        if (configFetchRequestDelegate != null) {
                            ConfigFetchRequest configFetchRequest = (ConfigFetchRequest) configFetchRequestDelegate.get();
                            configFetchRequest.getClass();

                            AppComponents appComponents = (AppComponents) this.appComponentsProvider.get();
                            appComponents.getClass();

                            PlayerViewState stickyLiveHeadPlayabilityUtil = (PlayerViewState) this.playerViewStateProvider.get();
                            stickyLiveHeadPlayabilityUtil.getClass();

                            SignalQueue signalQueue = (SignalQueue) this.signalQueueProvider.get();
                            signalQueue.getClass();

                            // The caption track is not null-checked, so a null value reaches the
                            // session as null.
                            CaptionTrack captionTrackProvider = (CaptionTrack) this.captionTrackProvider.get();

                            PlaybackIdentity playbackIdentity = (PlaybackIdentity) this.playbackIdentityProvider.get();
                            playbackIdentity.getClass();

                            // Both values come straight from OptionalHolder2.value with no get()
                            // and no null check. Either may reach the session as null, but a null
                            // holder throws NullPointerException on the field read.
                            PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) ((OptionalHolder2) playbackStartProvider).value;
                            PlaybackRequest playbackRequest = (PlaybackRequest) ((OptionalHolder2) playbackRequestProvider).value;

                            ProvidedValue interfaceSupplier = ((DelegatingProvider) this.keyBundleProvider).delegate;

                            if (interfaceSupplier != null) {
                                KeyBundle keyBundle = (KeyBundle) interfaceSupplier.get();
                                keyBundle.getClass();

                                // The header map is also an OptionalHolder2 value, but unlike the
                                // two above it must be non-null.
                                Map headerMap = (Map) ((OptionalHolder2) mapProvider).value;
                                headerMap.getClass();

                                // Kept as a Provider and handed over unresolved, unlike every
                                // other dependency, which is resolved to its value before the
                                // constructor call.
                                Provider playbackMonitorCallback = this.callbackProvider;

                                // Resolved last through the plain Provider interface, so a null
                                // value here throws NullPointerException only after prepare() and
                                // all the earlier get() calls have already run.
                                ExtraEntries externalSignalQueue = (ExtraEntries) this.extraEntriesProvider.get();
                                externalSignalQueue.getClass();

                                // The argument order must match the PlaybackStatsSession
                                // constructor. The dependencies follow the order in which they
                                // were resolved, then come the caller's four arguments unchanged,
                                // then three constant false values.
                                return new PlaybackStatsSession(executor,
                                        httpPingSenderObj,
                                        httpPingConfigSet,
                                        clock,
                                        networkMonitor,
                                        configManagerObj,
                                        deviceClassification,
                                        uriMacrosSubstitutor,
                                        stateTracker,
                                        identityProvider,
                                        (VisitorDataStore) visitorDataStoreObj,
                                        configLoaderObj,
                                        configFetchRequest,
                                        appComponents,
                                        stickyLiveHeadPlayabilityUtil,
                                        signalQueue,
                                        captionTrackProvider,
                                        playbackIdentity,
                                        playbackStartDescriptor,
                                        playbackRequest,
                                        keyBundle,
                                        headerMap,
                                        playbackMonitorCallback,
                                        externalSignalQueue,
                                        playbackNonce,
                                        playerResponse,
                                        clientPlaybackNonce,
                                        sessionId,
                                        false,
                                        false,
                                        false);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the DelegatingProvider delegates (executor, ping sender, network
        // monitor, identity, config fetch request or key bundle) is null.
        throw new IllegalStateException();
    }
}
