/*
 * Holds, in public final fields, the collaborators a player controller is built from, and rejects
 * most null inputs as it stores them. DependencyFactory.get resolves its sources and calls this
 * constructor once per call. Each instance is therefore a snapshot of what those sources returned
 * at that moment. Some entries stay wrapped as Provider, Lazy, Supplier or Optional, so the code
 * that reads them decides when to resolve them. No field is reassigned after construction,
 * although the objects the fields point to may themselves change.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Consumers read the public fields directly; there are no getters. Because the class is final and
 * each field is final, a reader never sees a field switch to another object.
 */
public final class ControllerDependencies implements ControllerFactoryInputs {

    public final PlayerHost playerExecutor;
    public final Handler mainHandler;
    public final MediaViewHolder viewModel;
    public final Context context;
    public final NetworkMonitor networkMonitor;
    public final StreamSelector streamSelector;
    public final String userAgent;
    public final ViewportDimensionsSupplier viewportSupplier;
    public final PlayerFactory playerFactory;
    public final MediaCacheWriter mediaCache;
    public final StringHolder requestId;
    /**
     * primaryTicker, secondaryTicker and tertiaryTicker share the PlaybackTimer type, so only
     * constructor position tells them apart; swapping two arguments still compiles.
     */
    public final PlaybackTimer primaryTicker;
    public final StreamingConfig streamingConfig;
    public final PlayerConfigHandler playerConfigHandler;
    public final TimeSource clock;
    public final PlaybackTimer secondaryTicker;
    public final Scheduler2 scheduler;
    /**
     * backgroundExecutor and scheduledExecutor are both ScheduledExecutorService, so the same rule
     * applies: their constructor positions must match what the caller means.
     */
    public final ScheduledExecutorService backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    /**
     * A dagger Lazy, not a resolved value: DependencyFactory wraps the lazyFlag source with
     * ScopedProvider.lazy and does not call get on it.
     */
    public final Lazy lazyFlag;
    public final PlaybackTimer tertiaryTicker;
    public final ConnectionFactory connectionFactory;
    public final CacheManager cacheManager;
    public final CacheConfig cacheConfig;
    public final NetFetchFactory3 netFetchFactory;
    public final PriorityTracker priorityTracker;
    public final TimingHeaderWriter timingHeaderWriter;
    public final SessionIdentity sessionIdentity;
    /**
     * sessionProvider, abrStateProvider and dependencyProvider hold providers rather than values.
     * Each get on them resolves at the moment of that call, not when this object was built.
     */
    public final Provider sessionProvider;
    public final OrientationTracker orientationTracker;
    public final ManifestCache manifestCache;
    public final AbrStateFactory abrStateFactory;
    public final Provider abrStateProvider;
    /**
     * Built by DependencyFactory as a new StreamingDependencies on each call. It comes from its
     * own NetworkMonitor and StreamingConfig sources, separate from the networkMonitor and
     * streamingConfig fields.
     */
    public final StreamingDependencies streamingDependencies;
    public final EventDispatcher2 eventDispatcher;
    public final PoTokenProvider poTokenProvider;
    /**
     * When built by DependencyFactory, this holds the ClientInfoModule lambda wrapping a
     * ClientInfo that was checked for null before wrapping.
     */
    public final Supplier dispatcherSupplier;
    public final StartupController startupController;
    /**
     * identityOptional and optionalFactory are raw Optionals that may be empty; only the Optional
     * object itself must be non-null.
     */
    public final Optional identityOptional;
    public final IdentityProvider identityProvider;
    public final Observable2 observable;
    public final CacheMap cacheMap;
    public final EnvironmentFlags environmentFlags;
    public final Optional optionalFactory;
    public final PlatypusMetadataStore metadataStore;
    public final Lazy lazyPrimaryExecutor;
    public final Lazy lazySecondaryExecutor;
    public final Watchdog watchdog;
    public final LoaderFactory loaderFactory;
    public final Provider dependencyProvider;

    /**
     * Arguments follow field order, except unusedProvider and qoeStatsClient, which have no field.
     * A null for any argument checked with getClass() throws NullPointerException. viewModel,
     * context, streamSelector, streamingConfig, playerConfigHandler, netFetchFactory,
     * streamingDependencies, dispatcherSupplier, identityProvider, observable and loaderFactory
     * are stored without a check. DependencyFactory does check playerConfigHandler,
     * identityProvider and observable before passing them in.
     */
    public ControllerDependencies(
            PlayerHost playerExecutor,
            Handler mainHandler,
            MediaViewHolder viewModel,
            Context context,
            NetworkMonitor networkMonitor,
            StreamSelector streamSelector,
            String userAgent,
            ViewportDimensionsSupplier viewportSupplier,
            PlayerFactory playerFactory,
            MediaCacheWriter mediaCache,
            StringHolder requestId,
            PlaybackTimer primaryTicker,
            StreamingConfig streamingConfig,
            PlayerConfigHandler playerConfigHandler,
            TimeSource clock,
            PlaybackTimer secondaryTicker,
            Scheduler2 scheduler,
            ScheduledExecutorService backgroundExecutor,
            ScheduledExecutorService scheduledExecutor,
            Lazy lazyFlag,
            PlaybackTimer tertiaryTicker,
            ConnectionFactory connectionFactory,
            CacheManager cacheManager,
            CacheConfig cacheConfig,
            NetFetchFactory3 netFetchFactory,
            PriorityTracker priorityTracker,
            TimingHeaderWriter timingHeaderWriter,
            SessionIdentity sessionIdentity,
            Provider unusedProvider,
            Provider sessionProvider,
            OrientationTracker orientationTracker,
            ManifestCache manifestCache,
            AbrStateFactory abrStateFactory,
            Provider abrStateProvider,
            StreamingDependencies streamingDependencies,
            EventDispatcher2 eventDispatcher,
            PoTokenProvider poTokenProvider,
            QoeStatsClient qoeStatsClient,
            Supplier dispatcherSupplier,
            StartupController startupController,
            Optional identityOptional,
            IdentityProvider identityProvider,
            Observable2 observable,
            CacheMap cacheMap,
            EnvironmentFlags environmentFlags,
            Optional optionalFactory,
            PlatypusMetadataStore metadataStore,
            Lazy lazyPrimaryExecutor,
            Lazy lazySecondaryExecutor,
            Watchdog watchdog,
            LoaderFactory loaderFactory,
            Provider dependencyProvider) {

        // Each field is assigned before its check. A failing check throws out of the constructor,
        // so the caller never receives a partly filled instance.
        this.playerExecutor = playerExecutor;
        playerExecutor.getClass();
        this.mainHandler = mainHandler;
        mainHandler.getClass();
        this.viewModel = viewModel;
        this.context = context;
        this.networkMonitor = networkMonitor;
        networkMonitor.getClass();
        this.streamSelector = streamSelector;
        this.userAgent = userAgent;
        userAgent.getClass();
        this.viewportSupplier = viewportSupplier;
        viewportSupplier.getClass();
        this.playerFactory = playerFactory;
        playerFactory.getClass();
        this.mediaCache = mediaCache;
        mediaCache.getClass();
        this.requestId = requestId;
        requestId.getClass();
        this.primaryTicker = primaryTicker;
        primaryTicker.getClass();
        this.streamingConfig = streamingConfig;
        this.playerConfigHandler = playerConfigHandler;
        this.clock = clock;
        clock.getClass();
        this.secondaryTicker = secondaryTicker;
        secondaryTicker.getClass();
        this.scheduler = scheduler;
        scheduler.getClass();
        this.backgroundExecutor = backgroundExecutor;
        backgroundExecutor.getClass();
        this.scheduledExecutor = scheduledExecutor;
        scheduledExecutor.getClass();
        this.lazyFlag = lazyFlag;
        lazyFlag.getClass();
        this.tertiaryTicker = tertiaryTicker;
        tertiaryTicker.getClass();
        this.connectionFactory = connectionFactory;
        connectionFactory.getClass();
        this.cacheManager = cacheManager;
        cacheManager.getClass();
        this.cacheConfig = cacheConfig;
        cacheConfig.getClass();
        this.netFetchFactory = netFetchFactory;
        this.priorityTracker = priorityTracker;
        priorityTracker.getClass();
        this.timingHeaderWriter = timingHeaderWriter;
        timingHeaderWriter.getClass();
        this.sessionIdentity = sessionIdentity;
        sessionIdentity.getClass();
        // Only checked for null, not stored; a null here still makes construction fail.
        unusedProvider.getClass();
        this.sessionProvider = sessionProvider;
        sessionProvider.getClass();
        this.orientationTracker = orientationTracker;
        orientationTracker.getClass();
        this.manifestCache = manifestCache;
        manifestCache.getClass();
        this.abrStateFactory = abrStateFactory;
        abrStateFactory.getClass();
        this.abrStateProvider = abrStateProvider;
        abrStateProvider.getClass();
        this.streamingDependencies = streamingDependencies;
        this.eventDispatcher = eventDispatcher;
        eventDispatcher.getClass();
        this.poTokenProvider = poTokenProvider;
        poTokenProvider.getClass();

        // qoeStatsClient follows the same rule: it is null-checked but kept in no field.
        qoeStatsClient.getClass();

        this.dispatcherSupplier = dispatcherSupplier;
        this.startupController = startupController;
        startupController.getClass();
        this.identityOptional = identityOptional;
        identityOptional.getClass();
        this.identityProvider = identityProvider;

        // Stored unchecked. DependencyFactory.get has already checked it after resolving it
        // through NetworkComponent.
        this.observable = observable;

        this.cacheMap = cacheMap;
        cacheMap.getClass();

        this.environmentFlags = environmentFlags;
        environmentFlags.getClass();

        this.optionalFactory = optionalFactory;
        optionalFactory.getClass();

        this.metadataStore = metadataStore;
        metadataStore.getClass();

        this.lazyPrimaryExecutor = lazyPrimaryExecutor;
        lazyPrimaryExecutor.getClass();

        this.lazySecondaryExecutor = lazySecondaryExecutor;
        lazySecondaryExecutor.getClass();

        this.watchdog = watchdog;
        watchdog.getClass();

        this.loaderFactory = loaderFactory;
        // Here the check comes before the assignment, the reverse of the other fields. The result
        // is the same, because a throw abandons the object either way.
        dependencyProvider.getClass();

        this.dependencyProvider = dependencyProvider;
    }
}
