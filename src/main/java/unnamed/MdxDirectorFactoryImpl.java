/*
 * Builds a fully wired MdxDirector for one playback start descriptor. It resolves each dependency
 * from the MdxDirectorProviders bundle in a fixed order and passes them, together with the
 * descriptor, to the MdxDirector constructor. Several providers are downcast to concrete provider
 * types so that their nested providers or fields can be reached directly. Each dependency behind a
 * DelegatingProvider needs a non-null delegate; if one is null, creation stops with
 * IllegalStateException after the providers before it have already been called. The director is
 * returned uninitialized, and MdxDirectorFactory.createController initializes it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

import java.util.Set;

public final class MdxDirectorFactoryImpl extends MdxDirectorFactory {
    private final MdxDirectorProviders providers;

    public MdxDirectorFactoryImpl(MdxDirectorProviders providers) {
        this.providers = providers;
    }

    @Override
    public final MdxDirector createDirector(PlaybackStartDescriptor playbackStartDescriptor) {
        MdxDirectorProviders providers = this.providers;
        // The context is read through fields of the context provider rather than through a get()
        // call.
        Context context = ((bufy) providers.contextProvider).a.a;
        TimeSource clock3 = (TimeSource) providers.clockProvider.get();
        EventBus eventBus = (EventBus) providers.eventBusProvider.get();
        // A null delegate here skips every nested block and ends at the IllegalStateException at
        // the end of the method.
        InjectProvider adStateTrackerDelegate = ((DelegatingProvider) providers.adStateTrackerProvider).delegate;
        if (adStateTrackerDelegate != null) {
            AdStateTracker adStateTracker = (AdStateTracker) adStateTrackerDelegate.get();
            AdBreakFactory adBreakFactory = (AdBreakFactory) providers.adBreakFactoryProvider.get();
            AdCoordinator adCoordinator = (AdCoordinator) providers.adCoordinatorProvider.get();
            Observable2 observable = (Observable2) providers.observableProvider.get();
            InjectProvider sessionConfigDelegate = ((DelegatingProvider) providers.sessionConfigProvider).delegate;
            if (sessionConfigDelegate != null) {
                MdxSessionConfig sessionConfig = (MdxSessionConfig) sessionConfigDelegate.get();
                PlaybackSettings playbackSettings = (PlaybackSettings) providers.playbackSettingsProvider.get();
                InjectProvider lazyDependency = providers.lazyDependencyProvider;
                // Strictness is fixed to NON_STRICT for every director built here rather than
                // taken from a provider.
                StrictnessMode strictnessMode = StrictnessMode.NON_STRICT;
                PlaybackLoader playbackLoader = (PlaybackLoader) providers.playbackLoaderProvider.get();
                PlayerEngineFactory engineFactory = (PlayerEngineFactory) providers.playerEngineProvider;
                // The engine factory's optional value decides the engine: if it is present it is
                // used as it is, and otherwise the default provider supplies one.
                Optional optional = (Optional) ((OptionalHolder2) engineFactory.optionalProvider).value;
                InjectProvider defaultProvider = engineFactory.defaultProvider;
                // getClass() serves only as a null check, so a missing default provider fails with
                // NullPointerException even when the optional engine is present.
                defaultProvider.getClass();
                DefaultEngineProvider defaultEngineProvider = new DefaultEngineProvider(defaultProvider);
                PlayerEngine playerEngine = (PlayerEngine) (true != optional.isPresent() ? (PlayerEngine) defaultEngineProvider.provider.get() : optional.get());
                // The same null check is applied to the chosen engine before it is passed on.
                playerEngine.getClass();
                VideoAdTracker videoAdTracker = (VideoAdTracker) providers.videoAdTrackerProvider.get();
                RandomSamplerFactory samplerFactory = (RandomSamplerFactory) providers.randomSamplerProvider;
                RandomSource randomSource = (RandomSource) samplerFactory.randomSourceProvider.get();
                // Unlike the other delegate checks, a missing experiment-flags delegate throws
                // right here instead of falling through to the end of the method.
                InjectProvider experimentFlagsDelegate = ((DelegatingProvider) samplerFactory.flagsProvider).delegate;
                if (experimentFlagsDelegate == null) {
                    throw new IllegalStateException();
                }
                ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsDelegate.get();
                RandomSampler randomSampler = new RandomSampler(randomSource, experimentFlags);
                // The playback builder is made from the component host and self-reference fields
                // of the AppComponent held by the builder provider, not from a get() call.
                AppComponent source = ((PlaybackBuilderProvider) providers.playbackBuilderProvider).source;
                ServiceGraph serviceGraph = source.componentHost;
                AppComponent selfReference = source.selfReference;
                PlaybackBuilder playbackBuilder = new PlaybackBuilder(serviceGraph, selfReference);
                InjectProvider configSourceDelegate = ((DelegatingProvider) providers.configSourceProvider).delegate;
                if (configSourceDelegate != null) {
                    ConfigSource configSource = (ConfigSource) configSourceDelegate.get();
                    ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) providers.connectivityMonitorProvider.get();
                    BaseComponent component = (BaseComponent) providers.componentProvider.get();
                    AppComponents appComponents = (AppComponents) providers.appComponentsProvider.get();
                    FlagValues lazyConfig = ((FlagValuesProvider) providers.lazyConfigProvider).get();
                    // The MDX flags come from the nested event-handler provider of the MDX flags
                    // factory, which must be a FlagValuesProvider, and are wrapped in a new
                    // MdxFlags.
                    FlagValues lazyFlags = ((FlagValuesProvider) ((MdxFlagsFactory) providers.mdxFlagsProvider).eventHandlerProvider).get();
                    MdxFlags mdxFlags = new MdxFlags(lazyFlags);
                    QueueController queueController = (QueueController) providers.queueControllerProvider.get();
                    QueueEvents queueEvents = (QueueEvents) providers.queueEventsProvider.get();
                    AdSignals adSignals = (AdSignals) providers.adSignalsProvider.get();
                    LazyStreamingSettings lazyStreamingSettings = (LazyStreamingSettings) providers.streamingSettingsProvider.get();
                    SettingsStore settingsStore = (SettingsStore) providers.settingsStoreProvider.get();
                    // The session config holder is put together here from the factory's settings
                    // store and a SettingsMapBuilder over the set from its settings-set provider.
                    SessionConfigHolderFactory holderFactory = (SessionConfigHolderFactory) providers.sessionConfigHolderProvider;
                    SettingsStore holderSettingsStore = (SettingsStore) holderFactory.delegate.get();
                    Set set = ((bugw) ((SettingsSetFactory) holderFactory.settingsSetProvider).delegate).get();
                    SettingsMapBuilder settingsMapBuilder = new SettingsMapBuilder(set);
                    SessionConfigHolder sessionConfigHolder = new SessionConfigHolder(holderSettingsStore, settingsMapBuilder);
                    bygs transport = (bygs) providers.transportProvider.get();
                    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) providers.executorProvider.get();
                    Scheduler2 scheduler = (Scheduler2) providers.schedulerProvider.get();
                    PlaybackPreferences playbackPreferences = (PlaybackPreferences) providers.playbackPreferencesProvider.get();
                    QueueTracker queueTracker = ((QueueTrackerFactory) providers.queueTrackerProvider).get();
                    InjectProvider mdxServiceDelegate = ((DelegatingProvider) providers.mdxServiceProvider).delegate;
                    if (mdxServiceDelegate != null) {
                        MdxService mdxService = (MdxService) mdxServiceDelegate.get();
                        InjectProvider errorLoggerDelegate = ((DelegatingProvider) providers.errorLoggerProvider).delegate;
                        if (errorLoggerDelegate != null) {
                            ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorLoggerDelegate.get();
                            // Each call yields a new director with its own RandomSampler,
                            // PlaybackBuilder, MdxFlags and SessionConfigHolder; every other
                            // argument is whatever its provider returned.
                            return new MdxDirector(context, clock3, eventBus, adStateTracker, adCoordinator, observable, sessionConfig,
                                    playbackSettings, strictnessMode, playbackLoader, playerEngine, videoAdTracker, randomSampler,
                                    playbackBuilder, configSource, connectivityMonitor, component, appComponents, lazyConfig, mdxFlags,
                                    queueController, queueEvents, adSignals, lazyStreamingSettings, settingsStore, sessionConfigHolder,
                                    transport, playbackStartDescriptor, executor, scheduler, queueTracker, mdxService, clientErrorLogger);
                        }
                    }
                }
            }
        }
        // Reached when the delegate for the ad state tracker, session config, config source, MDX
        // service or error logger is null.
        throw new IllegalStateException();
    }
}
