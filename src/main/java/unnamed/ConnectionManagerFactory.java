/*
 * Assembles a connection manager from injected providers in one fixed pass inside get(), which
 * ends in one of three outcomes. The connection config comes only from the client config in the
 * playback config store, and when it is absent or its target is empty, get() returns null.
 * Otherwise experiment 45812092 in the cached hot config can select a FallbackConnectionManager.
 * Failing that, a connection factory lambda carrying the throttle and idle timeout is combined
 * with the target, device records, clock, a scheduler and the preload registry in a new
 * ConnectionManager. The providers other than the preload registry are resolved before the null
 * check, so an unbound holder throws even when the result would have been null.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda9;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ConnectionManagerFactory implements Provider2 {
    /**
     * Every dependency arrives as an InjectProvider, but get() casts many of them to concrete
     * provider classes (DelegatingProvider, InstanceProvider, DataStoreServiceFactoryProvider,
     * PlayerConfigHandlerFactory and others) to read their fields. A provider of any other class
     * therefore fails with ClassCastException at the first get() call, not at construction.
     */
    private final InjectProvider dataHolder;
    private final InjectProvider executorHolder;
    private final InjectProvider schedulerHolder;
    private final InjectProvider scheduledExecutorHolder;
    private final InjectProvider clockProvider;
    private final InjectProvider cacheHolder;
    private final InjectProvider stringProvider;
    private final InjectProvider dataStoreFactoryProvider;
    private final InjectProvider playerConfigSupplier;
    private final InjectProvider configHandlerProvider;
    private final InjectProvider playbackConfigProvider;
    private final InjectProvider configStoreProvider;
    private final InjectProvider streamConfigHolder;
    private final InjectProvider preloadRegistryProvider;
    private final InjectProvider eventDispatcherProvider;
    private final InjectProvider cdnSpecProvider;
    private final InjectProvider buildInfoProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider featureFlagHolder;
    private final InjectProvider configHolderProvider;
    private final InjectProvider perfListenerProvider;
    private final InjectProvider networkComponentProvider;

    /**
     * Only stores the providers; nothing is resolved or validated until get() runs.
     */
    public ConnectionManagerFactory(InjectProvider dataHolder, InjectProvider executorHolder, InjectProvider schedulerHolder,
                InjectProvider scheduledExecutorHolder, InjectProvider clockProvider, InjectProvider cacheHolder,
                InjectProvider stringProvider, InjectProvider dataStoreFactoryProvider, InjectProvider playerConfigSupplier,
                InjectProvider configHandlerProvider, InjectProvider playbackConfigProvider, InjectProvider configStoreProvider,
                InjectProvider streamConfigHolder, InjectProvider preloadRegistryProvider, InjectProvider eventDispatcherProvider,
                InjectProvider cdnSpecProvider, InjectProvider buildInfoProvider, InjectProvider flagsProvider,
                InjectProvider featureFlagHolder, InjectProvider configHolderProvider,
                InjectProvider perfListenerProvider, InjectProvider networkComponentProvider) {
        this.dataHolder = dataHolder;
        this.executorHolder = executorHolder;
        this.schedulerHolder = schedulerHolder;
        this.scheduledExecutorHolder = scheduledExecutorHolder;
        this.clockProvider = clockProvider;
        this.cacheHolder = cacheHolder;
        this.stringProvider = stringProvider;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.playerConfigSupplier = playerConfigSupplier;
        this.configHandlerProvider = configHandlerProvider;
        this.playbackConfigProvider = playbackConfigProvider;
        this.configStoreProvider = configStoreProvider;
        this.streamConfigHolder = streamConfigHolder;
        this.preloadRegistryProvider = preloadRegistryProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.cdnSpecProvider = cdnSpecProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.flagsProvider = flagsProvider;
        this.featureFlagHolder = featureFlagHolder;
        this.configHolderProvider = configHolderProvider;
        this.perfListenerProvider = perfListenerProvider;
        this.networkComponentProvider = networkComponentProvider;
    }

    /**
     * Every call builds new objects, including a new DataStoreServiceFactory and connection
     * factory, and re-reads the config stores, so two calls never return the same manager
     * instance.
     */
    @Override
    public final Object get() {
        final AppContext context = ((ApplicationModuleProvider) dataHolder).module;
        final InjectProvider executorDelegate = ((DelegatingProvider) executorHolder).delegate;
        // A DelegatingProvider whose delegate was never bound yields IllegalStateException. The
        // same check guards each holder below and stops the build before any later provider is
        // touched.
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        final Executor executor = (Executor) executorDelegate.get();

        final InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerHolder).delegate;
        if (schedulerDelegate == null) {
            throw new IllegalStateException();
        }
        final ListeningScheduledExecutorService requestScheduler = (ListeningScheduledExecutorService) schedulerDelegate.get();

        final InjectProvider scheduledExecutorDelegate = ((DelegatingProvider) scheduledExecutorHolder).delegate;
        if (scheduledExecutorDelegate == null) {
            throw new IllegalStateException();
        }
        final ScheduledExecutorService responseScheduler =
                (ScheduledExecutorService) scheduledExecutorDelegate.get();

        final TimeSource clock = (TimeSource) clockProvider.get();

        final InjectProvider cacheDelegate = ((DelegatingProvider) cacheHolder).delegate;
        if (cacheDelegate == null) {
            throw new IllegalStateException();
        }
        final CacheInterface cacheInterface = (CacheInterface) cacheDelegate.get();

        final String token = (String) stringProvider.get();

        // The data store factory is built from this provider's fields rather than through its
        // get(), passing the primary provider before the secondary one to match the constructor's
        // order.
        DataStoreServiceFactoryProvider dataStoreProvider = (DataStoreServiceFactoryProvider) dataStoreFactoryProvider;
        final Optional otfProfiler =
                (Optional) ((InstanceProvider) dataStoreProvider.optionalProvider).instance;
        final ExperimentFlags dataStoreFlags =
                (ExperimentFlags) dataStoreProvider.flagsProvider.get();
        final InjectProvider cronetDepProvider = dataStoreProvider.secondaryProvider;
        final InjectProvider cronetSwitchProvider = dataStoreProvider.primaryProvider;
        final DataStoreServiceFactory dataStoreServiceFactory =
                new DataStoreServiceFactory(cronetSwitchProvider, cronetDepProvider, otfProfiler, dataStoreFlags);

        final PlayerConfigModel$PlayerConfigSupplier authAwareSupplier =
                (PlayerConfigModel$PlayerConfigSupplier) playerConfigSupplier.get();

        final PlayerConfigHandlerFactory configProvider = (PlayerConfigHandlerFactory) configHandlerProvider;
        // Optional.orElse evaluates its argument first, so the fallback handler is resolved on
        // every call even when a configured handler is present; an empty Optional with a null
        // fallback ends in NullPointerException.
        PlayerConfigHandler configFetcher =
                (PlayerConfigHandler) ((Optional) ((InstanceProvider) configProvider.handlerProvider).instance)
                        .orElse((PlayerConfigHandler) configProvider.fallbackProvider.get());
        if (configFetcher == null) {
            throw new NullPointerException();
        }

        final ConfigStoreFactory defaultConfigProvider = (ConfigStoreFactory) playbackConfigProvider;
        final InjectProvider playbackConfigDelegate = ((DelegatingProvider) defaultConfigProvider.storeProvider).delegate;
        if (playbackConfigDelegate == null) {
            throw new IllegalStateException();
        }
        final ConfigStore playbackConfigSnapshot = (ConfigStore) playbackConfigDelegate.get();
        final ClientConfig clientConfig = playbackConfigSnapshot.getClientConfig();
        ConnectionConfig debugConnectionConfig = null;
        // A null clientConfig or a clear 0x20000000 bit in bitField0 leaves the connection config
        // null, which later turns the whole result into null. A null record is read as
        // ClientConfigRecord.defaultInstance in both places.
        if (clientConfig != null &&
                ((clientConfig.record == null
                        ? ClientConfigRecord.defaultInstance
                        : clientConfig.record).bitField0 &
                        0x20000000) != 0) {
            debugConnectionConfig = (clientConfig.record == null
                    ? ClientConfigRecord.defaultInstance
                    : clientConfig.record).connectionConfig;
            // With the bit set but no connectionConfig, the default instance stands in, so the
            // later empty-target check decides the outcome instead of the null check.
            if (debugConnectionConfig == null) {
                debugConnectionConfig = ConnectionConfig.defaultInstance;
            }
        }
        final ConnectionConfig connectionConfig = debugConnectionConfig;

        final CachedConfigStoreFactory configStoreSource = (CachedConfigStoreFactory) configStoreProvider;
        RecordBatch deviceRecordBatch =
                MediaProviders.readRecordBatch((CachedConfigStore) configStoreSource.storeProvider.get());

        final InjectProvider streamConfigDelegate = ((DelegatingProvider) streamConfigHolder).delegate;
        if (streamConfigDelegate == null) {
            throw new IllegalStateException();
        }
        final StreamConfig streamConfig = (StreamConfig) streamConfigDelegate.get();

        final Provider preloadRegistry = preloadRegistryProvider;

        final EventDispatcher2 preloadedStoreFactory = (EventDispatcher2) eventDispatcherProvider.get();

        final InjectProvider bufferByteDelegate = cdnSpecProvider;

        final InjectProvider backgroundProcessorDelegate = buildInfoProvider;

        final CdnSpec cdnSpec = ((CdnSpecFactory) bufferByteDelegate).get();

        final BuildProvider buildProvider = (BuildProvider) backgroundProcessorDelegate.get();

        final ExperimentFlags cacheServiceFactory = (ExperimentFlags) flagsProvider.get();

        final InjectProvider rateEstimatorDelegate = ((DelegatingProvider) featureFlagHolder).delegate;
        if (rateEstimatorDelegate == null) {
            throw new IllegalStateException();
        }
        final FlagBuffer rateEstimator = (FlagBuffer) rateEstimatorDelegate.get();

        final ConfigHolder6 intervalProcessor =
                (ConfigHolder6) ((InstanceProvider) configHolderProvider).instance;

        ((PerformanceListenerFactory) perfListenerProvider).get();

        final NetworkComponentFactory capabilitySupplier = (NetworkComponentFactory) networkComponentProvider;
        final InjectProvider netActivityDelegate = ((DelegatingProvider) capabilitySupplier.componentProvider).delegate;
        if (netActivityDelegate == null) {
            throw new IllegalStateException();
        }
        final NetworkComponent activityHelper = (NetworkComponent) netActivityDelegate.get();
        final ActivityMonitor networkActivityListener = (ActivityMonitor) activityHelper.monitorSupplier.get();
        if (networkActivityListener == null) {
            throw new NullPointerException();
        }

        // Returning null here skips the experiment lookup and the preload registry entirely, so
        // callers of get() must accept a null manager.
        if (connectionConfig == null || connectionConfig.target.isEmpty()) {
            return null;
        }

        final FlagHolder connectionFlags = cacheServiceFactory.connectionFlagHolder;
        if (connectionFlags.offset + 4 >= 0) {
            boolean flagValue = Flags.state.enabled;
        }
        boolean flagValue = Flags.state.enabled;
        final CachedConfigStore flagStore = connectionFlags.cachedConfigStore;
        // Without a cached config store the experiment is never read and the normal
        // ConnectionManager path is taken.
        if (flagStore != null) {
            HotConfig config;
            // When no config is cached yet, the value stream is subscribed with a
            // FirstValueObserver and the result of awaitValue is used, falling back to
            // HotConfig.defaultInstance when that result is null.
            if (flagStore.cachedConfig == null) {
                final ValueStream stream = flagStore.valueStream;
                final HotConfig fallbackConfig = HotConfig.defaultInstance;
                final BlockingObserver observer = new FirstValueObserver();
                stream.subscribe(observer);
                final Object value = observer.awaitValue();
                config = (HotConfig) (value != null ? value : fallbackConfig);
            } else {
                config = flagStore.cachedConfig;
            }
            // A missing experiments block reads as ExperimentConfig.DEFAULT_INSTANCE, so the
            // lookup below runs against the default instance instead of null.
            ExperimentConfig exp = config.experiments;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag =
                    (ExperimentFlag) exp.flags.get(45812092L);
            if (flag == null) {
                flag = null;
            }
            // Experiment 45812092 switches to the fallback connection manager.
            if (flag != null &&
                    flag.valueCase == 1 &&
                    (Boolean) flag.value) {
                // Only a flag with valueCase 1 holding Boolean true reaches here; a missing flag,
                // another case or false continues to the normal manager.
                new SchedulerWrapper(requestScheduler);
                // The fallback branch still requires a non-null stream config, request scheduler,
                // player config supplier and event dispatcher, and throws NullPointerException at
                // the first one missing in that order.
                if (streamConfig == null) throw new NullPointerException();
                if (requestScheduler == null) throw new NullPointerException();
                if (authAwareSupplier == null) throw new NullPointerException();
                if (preloadedStoreFactory == null) throw new NullPointerException();
                return new FallbackConnectionManager();
            }
        }

        // Negative throttles clamp to zero: a rateLimitThrottle of -200 becomes 0, while 150 stays
        // 150.
        final int rateLimitThrottleMs = Math.max(connectionConfig.rateLimitThrottle, 0);
        // Multiplying by the long literal makes the product long, so 3,000,000 seconds gives
        // 3,000,000,000 ms without int overflow; 30 seconds gives 30,000.
        final long idleTimeoutMs = connectionConfig.idleTimeoutSeconds * 1000L;

        // Each entry of the config's feature list is converted through
        // ConnectionConfig.featureConverter and its number is added; repeated features collapse to
        // one entry in the set.
        final Set throttlingSliValues = new HashSet<>();
        final IntListField featureList = connectionConfig.features;
        final ListConverter featureConverter = ConnectionConfig.featureConverter;
        final Iterator featureIterator = new ConvertingList(featureList, featureConverter).iterator();
        while (featureIterator.hasNext()) {
            throttlingSliValues.add(((ConnectionFeature) featureIterator.next()).number);
        }

        // The connection factory captures the token, data store factory, executor, handler,
        // connection config, CDN spec, build info, flags, flag buffer and config holder, followed
        // by the clamped throttle and the millisecond timeout as its last two arguments.
        final MedialibModule$$ExternalSyntheticLambda9 connectionFactory = new MedialibModule$$ExternalSyntheticLambda9(
                token,
                dataStoreServiceFactory,
                executor,
                configFetcher,
                connectionConfig,
                cdnSpec,
                buildProvider,
                cacheServiceFactory,
                rateEstimator,
                intervalProcessor,
                rateLimitThrottleMs,
                idleTimeoutMs);
        // The preload registry is resolved only here, so the null and fallback returns never call
        // its provider.
        final PreloadRegistry registry = (PreloadRegistry) preloadRegistry.get();
        final int defaultValue = ConnectionManagerConstants.defaultValue;

        // A null record batch becomes a new empty list. When useScheduledService is set, the
        // ScheduledExecutorService from scheduledExecutorHolder is used; otherwise the listening
        // scheduler from schedulerHolder is used. The same ExperimentFlags instance goes to both
        // the factory and the manager.
        return new ConnectionManager(connectionFactory,
                connectionConfig.target,
                deviceRecordBatch == null
                    ? new ArrayList()
                    : deviceRecordBatch.records,
                clock,
        connectionConfig.useScheduledService
                ? responseScheduler
                : requestScheduler,
                registry,
                connectionConfig.primaryLimit,
                cacheServiceFactory,
                connectionConfig.secondaryLimit);
    }
}
