/*
 * Chooses and builds the media renderer for a playback, or returns null. get() reads two
 * experiment flags from the PlaybackRequest. Flag 45787427 in primaryFlags must be an enabled
 * boolean for any renderer to be built. Flag 45778192 in secondaryFlags then picks
 * MediaFetchManager when enabled, or MediaFetchOrchestrator otherwise. Both branches resolve the
 * same dependencies in the same order, pass them in the same constructor positions, and finish by
 * handing an AbrStateFactory to setListener. Several dependencies come from DelegatingProvider
 * slots, some nested inside holders, whose delegate must be set, or IllegalStateException is
 * thrown.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;
import dagger.Lazy;

public final class MediaRendererProvider implements Provider2 {
    private final InjectProvider sessionSlot;
    private final InjectProvider eventLogSlot;
    private final InjectProvider clockProvider;
    private final InjectProvider abrStateFactoryProvider;
    private final InjectProvider netFetchFactoryProvider;
    /**
     * Two distinct slots each supply a StreamBuffer. Which slot is read first decides which buffer
     * lands in which constructor position.
     */
    private final InjectProvider firstStreamBufferSlot;
    private final InjectProvider secondStreamBufferSlot;
    private final InjectProvider schedulerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider playerDependenciesProvider;
    private final InjectProvider priorityTrackerProvider;
    private final InjectProvider viewportProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider clientInfoSlot;
    private final InjectProvider cacheConfigProvider;
    private final InjectProvider networkFactorySlot;
    private final InjectProvider poTokenProvider;
    private final InjectProvider playerCacheSlot;
    private final InjectProvider eventDispatcherProvider;
    private final InjectProvider metadataStoreProvider;
    /**
     * This slot is handed to the renderer as a dagger Lazy rather than as a resolved value.
     */
    private final InjectProvider lazySlot;
    private final InjectProvider stringProvider;
    private final InjectProvider watchdogProvider;

    public MediaRendererProvider(InjectProvider sessionSlot, InjectProvider eventLogSlot, InjectProvider clockProvider, InjectProvider abrStateFactoryProvider, InjectProvider netFetchFactoryProvider, InjectProvider firstStreamBufferSlot, InjectProvider secondStreamBufferSlot, InjectProvider schedulerProvider, InjectProvider executorProvider, InjectProvider playerDependenciesProvider, InjectProvider priorityTrackerProvider, InjectProvider viewportProvider, InjectProvider playbackRequestProvider, InjectProvider clientInfoSlot, InjectProvider cacheConfigProvider, InjectProvider networkFactorySlot, InjectProvider poTokenProvider, InjectProvider playerCacheSlot, InjectProvider eventDispatcherProvider, InjectProvider metadataStoreProvider, InjectProvider lazySlot, InjectProvider stringProvider, InjectProvider watchdogProvider) {
        this.sessionSlot = sessionSlot;
        this.eventLogSlot = eventLogSlot;
        this.clockProvider = clockProvider;
        this.abrStateFactoryProvider = abrStateFactoryProvider;
        this.netFetchFactoryProvider = netFetchFactoryProvider;
        this.firstStreamBufferSlot = firstStreamBufferSlot;
        this.secondStreamBufferSlot = secondStreamBufferSlot;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.playerDependenciesProvider = playerDependenciesProvider;
        this.priorityTrackerProvider = priorityTrackerProvider;
        this.viewportProvider = viewportProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.clientInfoSlot = clientInfoSlot;
        this.cacheConfigProvider = cacheConfigProvider;
        this.networkFactorySlot = networkFactorySlot;
        this.poTokenProvider = poTokenProvider;
        this.playerCacheSlot = playerCacheSlot;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.metadataStoreProvider = metadataStoreProvider;
        this.lazySlot = lazySlot;
        this.stringProvider = stringProvider;
        this.watchdogProvider = watchdogProvider;
    }

    @Override
    public final Object get() {
        // The request is resolved first because both flag lookups read its FlagValues and both
        // renderers receive it.
        PlaybackRequest playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
        FlagValues flagValues = playbackRequest.primaryFlags;
        int offset = flagValues.startOffset + 394;
        // The Lazy is created before the flag check, so it exists even when get() returns null.
        // Wrapping the slot instead of calling its get() leaves resolution to the Lazy's own
        // get().
        Lazy lazy = ScopedProvider.lazy(this.lazySlot);
        if (offset >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean stateLoaded = flagState.loaded;
        ConfigSource configSnapshot = flagValues.snapshot;
        // Without a snapshot no flag can be read, so control skips to the final return null.
        if (configSnapshot != null) {
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A missing experiment config is replaced by the default instance, so the flag map
                // lookup below still has a map to read.
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            // The map is keyed by the long flag id. An absent id yields null, which the next test
            // treats as disabled.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45787427L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The renderer is only provided when this experiment is enabled.
            if (experimentFlag != null && experimentFlag.valueType == 1 && (Boolean) experimentFlag.value) {
                // The second flag is read from secondaryFlags, a separate FlagValues from the one
                // that gates the whole renderer.
                FlagValues flagValues2 = playbackRequest.secondaryFlags;
                if (flagValues2.startOffset + 31 >= 0) {
                    boolean secondaryLoaded = flagState.loaded;
                }
                // Fields are copied into locals once, so both branches below use the same provider
                // references.
                Provider watchdogProvider = this.watchdogProvider;
                Provider stringProvider = this.stringProvider;
                Provider metadataStoreProvider = this.metadataStoreProvider;
                Provider eventDispatcherProvider = this.eventDispatcherProvider;
                InjectProvider playerCacheSlot = this.playerCacheSlot;
                Provider poTokenProvider = this.poTokenProvider;
                InjectProvider networkFactorySlot = this.networkFactorySlot;
                Provider cacheConfigProvider = this.cacheConfigProvider;
                InjectProvider clientInfoSlot = this.clientInfoSlot;
                Provider viewportProvider = this.viewportProvider;
                Provider priorityTrackerProvider = this.priorityTrackerProvider;
                Provider playerDependenciesProvider = this.playerDependenciesProvider;
                Provider executorProvider = this.executorProvider;
                Provider schedulerProvider = this.schedulerProvider;
                InjectProvider secondStreamBufferSlot = this.secondStreamBufferSlot;
                InjectProvider firstStreamBufferSlot = this.firstStreamBufferSlot;
                InjectProvider netFetchFactoryProvider = this.netFetchFactoryProvider;
                Provider abrStateFactoryProvider = this.abrStateFactoryProvider;
                Provider clockProvider = this.clockProvider;
                InjectProvider eventLogSlot = this.eventLogSlot;
                Provider sessionSlot = this.sessionSlot;
                boolean stateLoaded2 = flagState.loaded;
                ConfigSource configSnapshot2 = flagValues2.snapshot;
                MediaRenderer mediaRenderer;
                // As with the first flag, a null snapshot here leads to the MediaFetchOrchestrator
                // branch.
                if (configSnapshot2 != null) {
                    ExperimentConfig experimentConfig2 = configSnapshot2.getConfig().experimentConfig;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT;
                    }
                    ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45778192L);
                    if (experimentFlag2 == null) {
                        experimentFlag2 = null;
                    }
                    // Enabled means valueType 1 and a true Boolean. For example, valueType 1 with
                    // false, or any other valueType, falls through to MediaFetchOrchestrator.
                    if (experimentFlag2 != null && (experimentFlag2.valueType == 1 && (Boolean) experimentFlag2.value)) {
                        // Dependencies are resolved roughly in constructor-argument order. Any
                        // get() or slot check that throws stops the method before a renderer
                        // exists.
                        PlayerDependencies playerDependencies = (PlayerDependencies) playerDependenciesProvider.get();
                        // The Handler comes from the session slot through a plain get(), with no
                        // delegate check.
                        Handler handler = (Handler) sessionSlot.get();
                        // A DelegatingProvider with no delegate has nothing to supply, which is
                        // treated as an illegal state.
                        InjectProvider eventLogBinding = ((DelegatingProvider) eventLogSlot).delegate;
                        if (eventLogBinding == null) {
                            throw new IllegalStateException();
                        }
                        PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
                        TimeSource clock3 = (TimeSource) clockProvider.get();
                        AbrStateFactory abrStateFactory = (AbrStateFactory) abrStateFactoryProvider.get();
                        // The net fetch factory provider is cast to its concrete type so its typed
                        // get() can be called directly.
                        NetFetchFactory3 netFetchFactory3 = ((NetFetchFactoryProvider2) netFetchFactoryProvider).get();
                        // The two stream buffer slots are checked separately. An unset delegate in
                        // either one throws before the later dependencies are fetched.
                        InjectProvider firstStreamBufferBinding = ((DelegatingProvider) firstStreamBufferSlot).delegate;
                        if (firstStreamBufferBinding == null) {
                            throw new IllegalStateException();
                        }
                        StreamBuffer streamBuffer = (StreamBuffer) firstStreamBufferBinding.get();
                        InjectProvider secondStreamBufferBinding = ((DelegatingProvider) secondStreamBufferSlot).delegate;
                        if (secondStreamBufferBinding == null) {
                            throw new IllegalStateException();
                        }
                        StreamBuffer streamBuffer2 = (StreamBuffer) secondStreamBufferBinding.get();
                        Scheduler2 scheduler2 = (Scheduler2) schedulerProvider.get();
                        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorProvider.get();
                        PriorityTracker priorityTracker = (PriorityTracker) priorityTrackerProvider.get();
                        ViewportDimensionsSupplier viewportDimensionsSupplier = (ViewportDimensionsSupplier) viewportProvider.get();
                        // ClientInfo is taken from the slot's inner clientInfoProvider, not from
                        // the slot's own get().
                        ClientInfo clientInfo = (ClientInfo) ((ClientInfoLambdaOneProvider) clientInfoSlot).clientInfoProvider.get();
                        // getClass() makes a null ClientInfo fail here with a
                        // NullPointerException.
                        clientInfo.getClass();
                        // The renderer receives this lambda, which is given the resolved
                        // ClientInfo, rather than the ClientInfo itself.
                        ClientInfoModule$$ExternalSyntheticLambda1 clientInfoLambda = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
                        CacheConfig cacheConfig = (CacheConfig) cacheConfigProvider.get();
                        // The network component is two holders deep: the holder's factory is
                        // itself a DelegatingProvider whose delegate must be set.
                        InjectProvider networkComponentBinding = ((DelegatingProvider) ((NetworkFactoryHolder) networkFactorySlot).factory).delegate;
                        if (networkComponentBinding == null) {
                            throw new IllegalStateException();
                        }
                        // The Observable2 comes from the network component's monitorSupplier.
                        // getClass() on the next line rejects null.
                        Observable2 observable2 = (Observable2) ((NetworkComponent) networkComponentBinding.get()).monitorSupplier.get();
                        observable2.getClass();
                        PoTokenProvider tokenProvider = (PoTokenProvider) poTokenProvider.get();
                        // The player cache follows the same unset-delegate rule as the event log
                        // and stream buffer slots.
                        InjectProvider playerCacheBinding = ((DelegatingProvider) playerCacheSlot).delegate;
                        if (playerCacheBinding == null) {
                            throw new IllegalStateException();
                        }
                        PlayerCache playerCache = (PlayerCache) playerCacheBinding.get();
                        EventDispatcher2 eventDispatcher2 = (EventDispatcher2) eventDispatcherProvider.get();
                        PlatypusMetadataStore platypusMetadataStore = (PlatypusMetadataStore) metadataStoreProvider.get();
                        String str = (String) stringProvider.get();
                        PlayerWatchdog playerWatchdog = (PlayerWatchdog) watchdogProvider.get();
                        // Arguments are positional and must match the MediaFetchManager
                        // constructor. streamBuffer comes from the first slot and streamBuffer2
                        // from the second.
                        mediaRenderer = new MediaFetchManager(playerDependencies, handler, playerEventLog, abrStateFactory, netFetchFactory3, streamBuffer, streamBuffer2, scheduler2, priorityTracker, viewportDimensionsSupplier, playbackRequest, clientInfoLambda, cacheConfig, observable2, tokenProvider, playerCache, eventDispatcher2, platypusMetadataStore, lazy, str, playerWatchdog);
                        // setListener receives an AbrStateFactory from a new get() call, not the
                        // one passed to the constructor. The two are the same object only if that
                        // provider returns the same instance.
                        mediaRenderer.setListener((AbrStateFactory) abrStateFactoryProvider.get());
                        return mediaRenderer;
                    }
                }
                // This fallback branch is reached when the second snapshot is null or flag
                // 45778192 is not an enabled boolean. It repeats the resolution steps and slot
                // checks of the branch above.
                PlayerDependencies playerDependencies2 = (PlayerDependencies) playerDependenciesProvider.get();
                Handler handler2 = (Handler) sessionSlot.get();
                InjectProvider eventLogBinding2 = ((DelegatingProvider) eventLogSlot).delegate;
                if (eventLogBinding2 == null) {
                    throw new IllegalStateException();
                }
                PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding2.get();
                TimeSource clock3 = (TimeSource) clockProvider.get();
                AbrStateFactory abrStateFactory = (AbrStateFactory) abrStateFactoryProvider.get();
                NetFetchFactory3 netFetchFactory3 = ((NetFetchFactoryProvider2) netFetchFactoryProvider).get();
                InjectProvider firstStreamBufferBinding = ((DelegatingProvider) firstStreamBufferSlot).delegate;
                if (firstStreamBufferBinding == null) {
                    throw new IllegalStateException();
                }
                StreamBuffer streamBuffer = (StreamBuffer) firstStreamBufferBinding.get();
                InjectProvider secondStreamBufferBinding = ((DelegatingProvider) secondStreamBufferSlot).delegate;
                if (secondStreamBufferBinding == null) {
                    throw new IllegalStateException();
                }
                StreamBuffer streamBuffer2 = (StreamBuffer) secondStreamBufferBinding.get();
                Scheduler2 scheduler2 = (Scheduler2) schedulerProvider.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorProvider.get();
                PriorityTracker priorityTracker = (PriorityTracker) priorityTrackerProvider.get();
                ViewportDimensionsSupplier viewportDimensionsSupplier = (ViewportDimensionsSupplier) viewportProvider.get();
                ClientInfo clientInfo = (ClientInfo) ((ClientInfoLambdaOneProvider) clientInfoSlot).clientInfoProvider.get();
                clientInfo.getClass();
                ClientInfoModule$$ExternalSyntheticLambda1 clientInfoModule$$ExternalSyntheticLambda1 = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
                CacheConfig cacheConfig = (CacheConfig) cacheConfigProvider.get();
                // This is the same two-level lookup as above: the holder's factory must be a
                // DelegatingProvider with its delegate set.
                InjectProvider networkComponentBinding = ((DelegatingProvider) ((NetworkFactoryHolder) networkFactorySlot).factory).delegate;
                if (networkComponentBinding == null) {
                    throw new IllegalStateException();
                }
                Observable2 observable2 = (Observable2) ((NetworkComponent) networkComponentBinding.get()).monitorSupplier.get();
                observable2.getClass();
                PoTokenProvider tokenProvider = (PoTokenProvider) poTokenProvider.get();
                InjectProvider playerCacheBinding = ((DelegatingProvider) playerCacheSlot).delegate;
                if (playerCacheBinding == null) {
                    throw new IllegalStateException();
                }
                PlayerCache playerCache = (PlayerCache) playerCacheBinding.get();
                EventDispatcher2 eventDispatcher2 = (EventDispatcher2) eventDispatcherProvider.get();
                PlatypusMetadataStore platypusMetadataStore = (PlatypusMetadataStore) metadataStoreProvider.get();
                String str = (String) stringProvider.get();
                PlayerWatchdog playerWatchdog = (PlayerWatchdog) watchdogProvider.get();
                // MediaFetchOrchestrator takes the same arguments in the same order as
                // MediaFetchManager above, so both calls change together if the argument list
                // changes.
                mediaRenderer = new MediaFetchOrchestrator(playerDependencies2, handler2, playerEventLog, abrStateFactory, netFetchFactory3, streamBuffer, streamBuffer2, scheduler2, priorityTracker, viewportDimensionsSupplier, playbackRequest, clientInfoModule$$ExternalSyntheticLambda1, cacheConfig, observable2, tokenProvider, playerCache, eventDispatcher2, platypusMetadataStore, lazy, str, playerWatchdog);
                // As in the other branch, the listener is a separately fetched AbrStateFactory.
                mediaRenderer.setListener((AbrStateFactory) abrStateFactoryProvider.get());
                return mediaRenderer;
            }
        }
        // Reached when the primary snapshot is null, or when flag 45787427 is missing, has another
        // valueType or is false. Callers then receive null instead of a renderer.
        return null;
    }
}
