/*
 * Turns a prefetch command into a cancellable PlayerResponsePrefetchTask, or returns null when no
 * extractor or prefetch spec applies. createSubscription picks an ExtensionFieldExtractor from the
 * class-keyed factory map, reads the spec, and gathers the task's dependencies in an
 * ItemSetBuilder: an auto-advance controller for a non-zero primary offset and a stream watcher
 * for any negative offset. The watcher is subscribed to two player event streams before the task
 * is built. A PlaybackSessionState is added only when the extractor yields cache settings. The
 * held providers are resolved on each call, not at construction.
 */
package unnamed;


import com.google.common.base.Optional;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PrefetchCommandFactory implements SubscriptionFactory {
    protected final EventBus dispatcher;
    private final Executor executor;
    private final Provider playbackControllerProvider;
    protected final Provider sessionProvider;
    protected final Provider rootProvider;
    private final Provider mediaCacheProvider;
    private final PrefetchConfiguration prefetchConfig;
    private final ConfigSource playerConfig;
    private final Optional playbackStateHolder;
    /**
     * Extractors keyed by class: PrefetchEndpoint.class gives the default one, and with the
     * command-specific flag on, the class of the command's field value can select another.
     */
    private final Map factoryMap;
    private final LatencyLoggerFactory actionLogger;
    private final AppComponents sessionConfig;


    public PrefetchCommandFactory(EventBus dispatcherIn, Executor executorIn,
                                  Provider playbackControllerProviderIn, Provider sessionProviderIn, Provider rootProviderIn,
                                  Provider mediaCacheProviderIn, PrefetchConfiguration prefetchConfigIn, ConfigSource playerConfigIn,
                                  Optional playbackStateHolderIn, Map factoryMapIn,
                                  LatencyLoggerFactory actionLoggerIn, AppComponents sessionConfigIn) {
        // getClass() serves as a null check, so a null dispatcher, executor, playback-controller,
        // session, media-cache or prefetch-config argument fails here with a NullPointerException;
        // the remaining arguments are stored unchecked.
        dispatcherIn.getClass();
        dispatcher = dispatcherIn;
        executorIn.getClass();
        executor = executorIn;
        playbackControllerProviderIn.getClass();
        playbackControllerProvider = playbackControllerProviderIn;
        sessionProviderIn.getClass();
        sessionProvider = sessionProviderIn;
        rootProvider = rootProviderIn;
        mediaCacheProviderIn.getClass();
        mediaCacheProvider = mediaCacheProviderIn;
        prefetchConfigIn.getClass();
        prefetchConfig = prefetchConfigIn;
        playerConfig = playerConfigIn;
        playbackStateHolder = playbackStateHolderIn;
        factoryMap = factoryMapIn;
        actionLogger = actionLoggerIn;
        sessionConfig = sessionConfigIn;
    }


    @Override
    public final Cancellable createSubscription(Object subscription,
                                                TaskFinishedListener taskFinishedListener) {
        Map map = factoryMap;
        Command command = (Command) subscription;
        // Default extractor; it stays in use unless the command-specific lookup below finds a
        // match.
        ExtensionFieldExtractor configExtractor = (ExtensionFieldExtractor) map.get(PrefetchEndpoint.class);
        ConfigSource playerConfig = this.playerConfig;
        PrefetchFlags flags;
        // Flags resolve three ways: no config source or no config gives null, a config without
        // prefetch flags gives the default instance, otherwise its own flags. A null result skips
        // the command-specific lookup.
        if (playerConfig != null
                && playerConfig.getConfig() != null) {
            flags = playerConfig.getConfig().prefetchFlags;
            if (flags == null) {
                flags = PrefetchFlags.defaultInstance;
            }
        }
        else {
            flags = null;
        }
        if (flags != null && flags.useCommandSpecificExtractor) {
            Object fieldValue = CommandUtil.getCommandFieldValue(command);
            // Only a non-null field value whose exact class is a map key replaces the default; a
            // subclass of a key does not match.
            if (fieldValue != null && map.containsKey(fieldValue.getClass())) {
                configExtractor = (ExtensionFieldExtractor) map.get(fieldValue.getClass());
            }
        }
        // A missing extractor or a null spec both end in the final return null, so callers must
        // cope with no task being created.
        if (configExtractor != null) {
            PrefetchSpec config = configExtractor.extractConfig(command);
            if (config != null) {
                MediaCacheSettings settings = configExtractor.extractSettings(command);
                // Collects the task's dependencies according to the spec offsets: primaryOffset -2
                // adds both, 3 adds only the controller, 0 with secondaryOffset -1 adds only the
                // watcher, and 0 with 0 builds an empty set.
                ItemSetBuilder builder = new ItemSetBuilder();
                if (config.primaryOffset != 0) {
                    Provider provider = this.sessionProvider;
                    Provider provider1 = this.rootProvider;
                    Object session = provider.get();
                    PlayerComponent component = ((ComponentHolder) ((ActivityComponentProvider) provider1).componentProvider.get()).component;
                    PlayerSession playerSession = (PlayerSession) session;
                    // The controller is subscribed before it is added to the set, so it is already
                    // listening before the task exists.
                    AutoAdvanceController ac = new AutoAdvanceController(playerSession, component, config);
                    ac.subscribe();
                    builder.add(ac);
                }
                // Negative offsets need the playback streams to be watched as well.
                if (config.primaryOffset < 0 || config.secondaryOffset < 0) {
                    // initialize() runs on the sequencer holder before the watcher and its two
                    // subscriptions are created from the same component provider.
                    InjectProvider componentProvider = ((ActivityComponentProvider) this.rootProvider).componentProvider;
                    ((SequencerHolder) ((AppComponent) ((ComponentHolder) componentProvider.get()).component).animationProvider.get()).initialize();
                    PrefetchConfiguration prefetchConfig = this.prefetchConfig;
                    PlayerComponent component = ((ComponentHolder) componentProvider.get()).component;
                    PlaybackStreamWatcher source = new PlaybackStreamWatcher(command, prefetchConfig, component);
                    DisposableBag disposables = source.disposables;
                    PlayerComponent eventSource = source.eventSource;
                    // One handle per subscription below: index 0 for the sort stream, index 1 for
                    // the filter stream.
                    DisposableHandle[] handles = new DisposableHandle[2];
                    AppComponent appComponent = (AppComponent) eventSource;
                    EventStream sortStream = (EventStream) appComponent.sortProvider.get();
                    InjectProvider sortConfigProvider = ((DelegatingProvider) appComponent.componentHost.settingsProvider).delegate;
                    // A missing settings delegate throws IllegalStateException instead of falling
                    // back to default flags.
                    if (sortConfigProvider == null) {
                        throw new IllegalStateException();
                    }
                    ConfigSource sortConfig = (ConfigSource) sortConfigProvider.get();
                    PrefetchFlags sortFlags;
                    if (sortConfig != null && sortConfig.getConfig() != null) {
                        sortFlags = sortConfig.getConfig().prefetchFlags;
                        if (sortFlags == null) {
                            sortFlags = PrefetchFlags.defaultInstance;
                        }
                    } else {
                        sortFlags = null;
                    }
                    StreamTransformer sortTransformer;
                    // Bit 0x1000000 of flagBits picks the transformer: clear, or no flags at all,
                    // gives DefaultStreamTransformer; set gives ConfiguredStreamTransformer. For
                    // example flagBits 0x1000003 has it set, 0x3 does not.
                    if (((sortFlags != null ? sortFlags.flagBits : 0L) & 0x1000000L) == 0L) {
                        sortTransformer = new DefaultStreamTransformer();
                    } else {
                        PrefetchFlags sortParameterFlags;
                        // The flags are resolved again with the same null and default rules to
                        // read transformerParameter.
                        if (sortConfig != null && sortConfig.getConfig() != null) {
                            sortParameterFlags = sortConfig.getConfig().prefetchFlags;
                            if (sortParameterFlags == null) {
                                sortParameterFlags = PrefetchFlags.defaultInstance;
                            }
                        } else {
                            sortParameterFlags = null;
                        }
                        int parameter = sortParameterFlags != null ? sortParameterFlags.transformerParameter : 0;
                        sortTransformer = new ConfiguredStreamTransformer(parameter);
                    }
                    bygr sortPublisher = sortTransformer.apply(sortStream);
                    // A transformer result that is not already an EventStream is wrapped in a
                    // PublisherStreamAdapter, so the operator below always receives an
                    // EventStream.
                    if (sortPublisher instanceof EventStream) {
                        Scheduler3 sortHook = ErrorReporter6.onStreamAssembly;
                    } else {
                        sortPublisher.getClass();
                        PublisherStreamAdapter adapter = new PublisherStreamAdapter(sortPublisher);
                        Scheduler3 sortHook = ErrorReporter6.onStreamAssembly;
                        sortPublisher = adapter;
                    }
                    // StreamOperatorTransformer(1) is applied after the chosen transformer, so it
                    // works on the already transformed stream.
                    bygr sortOperated = new StreamOperatorTransformer(1).apply((EventStream) sortPublisher);
                    Scheduler3 sortAssemblyHook = ErrorReporter6.onStreamAssembly;
                    // PrimaryStreamConsumer feeds sort-stream events into the watcher, and errors
                    // go to ErrorRethrowerTwo.
                    PrimaryStreamConsumer sortConsumer = new PrimaryStreamConsumer(source);
                    ErrorRethrowerTwo sortErrors = new ErrorRethrowerTwo();
                    Action5 completion = bvnb.c;
                    CallbackObserver sortObserver = new CallbackObserver(sortConsumer, sortErrors, completion);
                    // Subscription errors follow the reactive-streams rule that subscribe may
                    // throw only NullPointerException: an NPE is rethrown as is, fatal errors are
                    // rethrown by throwIfFatal, and any other throwable is reported to
                    // ErrorReporter6.onError and then wrapped as the cause of a new NPE.
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onStreamSubscribe;
                        ((EventStream) sortOperated).subscribe(sortObserver);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Exceptions.throwIfFatal(e1);
                        ErrorReporter6.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    // Stored only after subscribe returns, so a failed subscription never leaves a
                    // handle in the array.
                    handles[0] = sortObserver;
                    // The filter stream repeats the sort-stream steps with its own config lookup
                    // and bit check, but feeds WatchNextConsumer instead.
                    EventStream filterStream = (EventStream) appComponent.filterProvider.get();
                    InjectProvider filterConfigProvider = ((DelegatingProvider) appComponent.componentHost.settingsProvider).delegate;
                    if (filterConfigProvider == null) {
                        throw new IllegalStateException();
                    }
                    ConfigSource filterConfig = (ConfigSource) filterConfigProvider.get();
                    PrefetchFlags filterFlags;
                    if (filterConfig != null && filterConfig.getConfig() != null) {
                        filterFlags = filterConfig.getConfig().prefetchFlags;
                        if (filterFlags == null) {
                            filterFlags = PrefetchFlags.defaultInstance;
                        }
                    } else {
                        filterFlags = null;
                    }
                    StreamTransformer filterTransformer;
                    if (((filterFlags != null ? filterFlags.flagBits : 0L) & 0x1000000L) == 0L) {
                        filterTransformer = new DefaultStreamTransformer();
                    } else {
                        PrefetchFlags filterParameterFlags;
                        if (filterConfig != null && filterConfig.getConfig() != null) {
                            filterParameterFlags = filterConfig.getConfig().prefetchFlags;
                            if (filterParameterFlags == null) {
                                filterParameterFlags = PrefetchFlags.defaultInstance;
                            }
                        } else {
                            filterParameterFlags = null;
                        }
                        int parameter = filterParameterFlags != null ? filterParameterFlags.transformerParameter : 0;
                        filterTransformer = new ConfiguredStreamTransformer(parameter);
                    }
                    bygr filterPublisher = filterTransformer.apply(filterStream);
                    if (filterPublisher instanceof EventStream) {
                        Scheduler3 filterHook = ErrorReporter6.onStreamAssembly;
                    } else {
                        filterPublisher.getClass();
                        PublisherStreamAdapter adapter = new PublisherStreamAdapter(filterPublisher);
                        Scheduler3 filterHook = ErrorReporter6.onStreamAssembly;
                        filterPublisher = adapter;
                    }
                    bygr filterOperated = new StreamOperatorTransformer(1).apply((EventStream) filterPublisher);
                    Scheduler3 filterAssemblyHook = ErrorReporter6.onStreamAssembly;
                    WatchNextConsumer filterConsumer = new WatchNextConsumer(source);
                    ErrorRethrowerTwo filterErrors = new ErrorRethrowerTwo();
                    CallbackObserver filterObserver = new CallbackObserver(filterConsumer, filterErrors, completion);
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onStreamSubscribe;
                        ((EventStream) filterOperated).subscribe(filterObserver);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Exceptions.throwIfFatal(e1);
                        ErrorReporter6.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    handles[1] = filterObserver;
                    // Both handles join the watcher's disposables in one call before the watcher
                    // itself is added as a dependency.
                    disposables.addAll(handles);
                    builder.add(source);
                }
                // Built after both optional branches, so it holds zero, one or two dependencies.
                ItemSet dependencies = builder.build();
                PlaybackSessionState cacheState;
                // Cache state exists only when the extractor yields settings; a null here makes
                // PrefetchRunnable use the fetcher's no-op callback, so the download code in
                // PrefetchResponseCallback never runs.
                if (settings != null) {
                    Provider provider2 = this.mediaCacheProvider;
                    EventBus dispatcher = this.dispatcher;
                    // The extractor wraps the spec into the Optional that the session state keeps.
                    Optional holder = configExtractor.wrapConfig(config);
                    cacheState = new PlaybackSessionState(settings, provider2, dispatcher, holder);
                } else {
                    cacheState = null;
                }

                Executor e = this.executor;
                // The fetcher and player component are resolved from their providers for each
                // task.
                PlayerResponseFetcher ctrl = (PlayerResponseFetcher) this.playbackControllerProvider.get();
                EventBus d = this.dispatcher;
                Optional stateHolder = this.playbackStateHolder;
                PlayerComponent streamSource = ((ComponentHolder) ((ActivityComponentProvider) this.rootProvider).componentProvider.get()).component;
                LatencyLoggerFactory logFactory = this.actionLogger;
                AppComponents i = this.sessionConfig;
                // The command and spec that selected the extractor go into the task, together with
                // the caller's finish listener and the dependency set built above.
                return new PlayerResponsePrefetchTask(e, dependencies, taskFinishedListener, ctrl,
                        command, config, cacheState, d, stateHolder, streamSource,
                        logFactory, i);
            }
        }

        return null;
    }
}
