/*
 * Loads storyboard preview thumbnails for the player. loadStoryboard parses the player response's
 * spec string into a StoryboardLevel of StoryboardSpec entries and publishes the selected spec
 * through currentSpecSubject. scheduleFrame maps a playback position to a frame index with that
 * spec and queues the work on the background executor. requestFrame turns a frame index into a
 * sheet URL and preloads it through the ImageLoader. Visible results reach the UI only as tasks
 * posted to uiExecutor. The constructor wires up to six feeds whose handlers drive the controller,
 * unless an experiment flag returns early, and reset clears the shared state under lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.LruCache;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StoryboardPreviewController implements PreviewBinder {
    private final ImageLoader imageLoader;
    /**
     * Receives every UI-facing task: BitmapUpdateTask from setBitmap and ResetTask from
     * clearFrame.
     */
    private final Executor uiExecutor;
    /**
     * Runs the FrameRequestTask instances queued by scheduleFrame.
     */
    private final Executor backgroundExecutor;
    /**
     * Together with failed, gates requestFrame: loading is allowed only when loaded is true and
     * failed is false, unless playback is remote.
     */
    public boolean loaded;
    public boolean failed;
    /**
     * While true, scheduleFrame queues nothing and posts clearFrame instead.
     */
    public boolean requesting;
    /**
     * Set by scheduleFrame before queueing a task, so a second call clears instead of queueing
     * another; reset clears it.
     */
    public boolean scheduled;
    /**
     * -1 means no timestamp; reset does its full clear only when this field or pendingTimestamp
     * differs from -1.
     */
    public long lastTimestamp;
    public long pendingTimestamp;
    /**
     * Monitor held by reset while it clears the frame state.
     */
    public final Object lock;
    public Bitmap bitmap;
    public Bitmap pendingBitmap;
    /**
     * The set is backed by a WeakHashMap, so a listener drops out once nothing else references it
     * and it is garbage collected.
     */
    public final Set listeners;
    public BitmapCallback callback;
    private final PlaybackModality playerConfig;
    private final PreviewHost componentProvider;
    private final LazyConfig dataSource;
    public PlayerResponseModel playerResponse;
    /**
     * reset clears this only when flag 45794964 is on.
     */
    public String storyboardUrl;
    /**
     * Parsed levels from loadStoryboard; null when the spec was absent, had no level fields or
     * failed to parse.
     */
    private StoryboardLevel levels;
    public int currentLevel;
    /**
     * Set once loadStoryboard stores levels; until then hasFrames reports false.
     */
    private boolean levelsLoaded;
    /**
     * Holds at most 10 entries; reset evicts them all.
     */
    public final LruCache frameCache = new LruCache(10);
    /**
     * Publishes the current spec as an Optional; starts empty, and reset pushes empty again.
     */
    private final bwjr currentSpecSubject;
    /**
     * Level index taken from model.b() in loadStoryboard; empty before a load and after reset.
     */
    private Optional currentIndex;
    private final LoadCallback imageCallback;
    /**
     * Guards the subscription setup so it runs at most once per instance.
     */
    private final AtomicBoolean initialized;
    /**
     * Holds the subscriptions made in the constructor.
     */
    private final DisposableBag disposables;
    public final AppComponents playerParams;

    /**
     * Plain fields are set first because the flag check below may return early; callback is
     * assigned on both exits.
     */
    public StoryboardPreviewController(ImageLoader imageLoader, Executor executor, Executor executor2, 
                PlaybackModality playerConfig, PreviewHost componentProvider, LazyConfig dataSource, BitmapCallback callback,
                AppComponents playerParams) {
        int defaultLevel = 0;
        this.loaded = false;
        this.failed = false;
        this.scheduled = false;
        this.initialized = new AtomicBoolean(false);
        this.disposables = new DisposableBag(0);
        // Fails with a NullPointerException right away when no image loader is given.
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.uiExecutor = executor;
        this.backgroundExecutor = executor2;
        this.lock = new Object();
        this.listeners = Collections.newSetFromMap(new WeakHashMap<StoryboardListener, Boolean>());
        this.playerConfig = playerConfig;
        this.componentProvider = componentProvider;
        this.dataSource = dataSource;
        this.currentLevel = 0;
        this.playerParams = playerParams;
        this.currentSpecSubject = new bwjr(Optional.empty());
        this.currentIndex = Optional.empty();
        // Both timestamps start at -1, so a reset before any frame activity leaves levels and
        // caches as they are.
        this.lastTimestamp = -1L;
        this.pendingTimestamp = -1L;
        // Results of the preloads issued by requestFrame come back through this callback, which is
        // bound to the controller.
        this.imageCallback = new ImageCallbackImpl(this);

        ExperimentSource monitor = playerParams.monitor;
        // The shared experiment state is read but its value is not used.
        if (monitor.version + 185 >= 0) {
            boolean enabled = ExperimentDefaults.state.enabled;
        }
        ExperimentState state = ExperimentDefaults.state;
        boolean stateEnabled = state.enabled;
        RequestConfigAccessor monitorProvider = monitor.provider;
        if (monitorProvider != null) {
            ExperimentConfig flags = monitorProvider.getConfig().experimentFlags;
            if (flags == null) {
                // A missing flag map falls back to the default instance, so the lookup below still
                // runs.
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            // When flag 45787901 is present, boolean-typed (valueCase 1) and true, only the
            // callback is stored; no feed is subscribed.
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45787901L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                this.callback = callback;
                return;
            }
        }
        // Subscription setup; each subscriber is stored in subscriptions so the bag can dispose it
        // later.
        if (this.initialized.compareAndSet(false, true)) {
            AppComponent component = (AppComponent) componentProvider;
            ExperimentSource storage = ((AppComponents) component.parent.appComponentsProvider.get()).storage;
            if (storage.version + 339 >= 0) {
                boolean enabled = state.enabled;
            }
            boolean storageStateEnabled = state.enabled;
            RequestConfigAccessor storageProvider = storage.provider;
            boolean useMappedAlpha;
            if (storageProvider != null) {
                ExperimentConfig flags = storageProvider.getConfig().experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                // Flag 45807212 picks the mapped alpha feed over the plain alpha feed; an absent
                // or non-boolean flag means false.
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45807212L);
                if (flag != null && flag.valueCase == 1) {
                    useMappedAlpha = (Boolean) flag.value;
                } else {
                    useMappedAlpha = false;
                }
            } else {
                useMappedAlpha = false;
            }
            // Slots 0 to 5 follow the order of the subscriptions below.
            Disposable[] subscriptions = new Disposable[6];

            Observable2 alphaFeed = useMappedAlpha ? ((FeedHolder) component.dialogProvider.get()).mappedAlpha : ((FeedHolder) component.dialogProvider.get()).alphaFeed;
            InjectProvider alphaConfigSource = ((DelegatingProvider) component.parent.configProvider).delegate;
            // The config delegate must already be set; otherwise construction fails with
            // IllegalStateException.
            if (alphaConfigSource == null) {
                throw new IllegalStateException();
            }
            RequestConfigAccessor alphaConfig = (RequestConfigAccessor) alphaConfigSource.get();
            MediaSettings alphaSettings;
            // Settings are null when no config is available, and the default instance when the
            // config carries none.
            if (alphaConfig != null && alphaConfig.getConfig() != null) {
                alphaSettings = alphaConfig.getConfig().mediaSettings;
                if (alphaSettings == null) {
                    alphaSettings = MediaSettings.DEFAULT_INSTANCE;
                }
            } else {
                alphaSettings = null;
            }
            StreamTransformer alphaTransformer;
            // If bit 0x10000000 of the settings bit field is clear, or there are no settings, the
            // feed passes through DefaultTransformer. Otherwise LevelTransformer applies the
            // configured level, or 0 when settings are absent.
            if (((alphaSettings != null ? alphaSettings.bitField : 0L) & 0x10000000L) == 0L) {
                alphaTransformer = new DefaultTransformer();
            } else {
                MediaSettings alphaLevelSettings;
                if (alphaConfig != null && alphaConfig.getConfig() != null) {
                    alphaLevelSettings = alphaConfig.getConfig().mediaSettings;
                    if (alphaLevelSettings == null) {
                        alphaLevelSettings = MediaSettings.DEFAULT_INSTANCE;
                    }
                } else {
                    alphaLevelSettings = null;
                }
                int level = alphaLevelSettings != null ? alphaLevelSettings.level : 0;
                alphaTransformer = new LevelTransformer(level);
            }
            StreamSource alphaSource = alphaTransformer.apply(alphaFeed);
            // The assembly hook is read but not applied.
            if (alphaSource instanceof Observable2) {
                Scheduler3 hook = ErrorReporter6.assemblyHook;
            } else {
                // A result that is not an Observable2 is wrapped in PublisherWrapper so that the
                // cast to Observable2 below holds.
                alphaSource.getClass();
                PublisherWrapper wrapper = new PublisherWrapper(alphaSource);
                Scheduler3 hook = ErrorReporter6.assemblyHook;
                alphaSource = wrapper;
            }
            bygr bufferedAlpha = new BufferTransformer(1).a((Observable2) alphaSource);
            Scheduler3 alphaHook = ErrorReporter6.assemblyHook;
            PrimaryFeedHandler primaryHandler = new PrimaryFeedHandler(this);
            // Alpha values reach PrimaryFeedHandler through a consumer tagged "SbC", paired with
            // an ErrorConsumer and the empty action.
            TaggedConsumer taggedHandler = new TaggedConsumer(primaryHandler, "SbC");
            ErrorConsumer alphaErrors = new ErrorConsumer();
            Action5 emptyAction = NoOpActions.EMPTY;
            bwhv alphaSubscriber = new bwhv(taggedHandler, alphaErrors, emptyAction);
            // A NullPointerException from subscribe propagates unchanged. Any other throwable is
            // rethrown if fatal; otherwise it is reported to ErrorReporter6 and rethrown as a
            // NullPointerException with the original as cause. Every subscribe below uses the same
            // pattern.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                ((Observable2) bufferedAlpha).subscribe(alphaSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            subscriptions[0] = alphaSubscriber;

            // The beta feed goes through the same transformer, wrapping and buffering steps as
            // alpha, with no feed choice, and reaches SecondaryFeedHandler untagged.
            Observable2 betaFeed = ((FeedHolder) component.dialogProvider.get()).betaFeed;
            InjectProvider betaConfigSource = ((DelegatingProvider) component.parent.configProvider).delegate;
            if (betaConfigSource == null) {
                throw new IllegalStateException();
            }
            RequestConfigAccessor betaConfig = (RequestConfigAccessor) betaConfigSource.get();
            MediaSettings betaSettings;
            if (betaConfig != null && betaConfig.getConfig() != null) {
                betaSettings = betaConfig.getConfig().mediaSettings;
                if (betaSettings == null) {
                    betaSettings = MediaSettings.DEFAULT_INSTANCE;
                }
            } else {
                betaSettings = null;
            }
            StreamTransformer betaTransformer;
            if (((betaSettings != null ? betaSettings.bitField : 0L) & 0x10000000L) == 0L) {
                betaTransformer = new DefaultTransformer();
            } else {
                MediaSettings betaLevelSettings;
                if (betaConfig != null && betaConfig.getConfig() != null) {
                    betaLevelSettings = betaConfig.getConfig().mediaSettings;
                    if (betaLevelSettings == null) {
                        betaLevelSettings = MediaSettings.DEFAULT_INSTANCE;
                    }
                } else {
                    betaLevelSettings = null;
                }
                // defaultLevel is 0, so this matches the alpha fallback.
                int level = betaLevelSettings != null ? betaLevelSettings.level : defaultLevel;
                betaTransformer = new LevelTransformer(level);
            }
            StreamSource betaSource = betaTransformer.apply(betaFeed);
            if (betaSource instanceof Observable2) {
                Scheduler3 hook = ErrorReporter6.assemblyHook;
            } else {
                betaSource.getClass();
                PublisherWrapper wrapper = new PublisherWrapper(betaSource);
                Scheduler3 hook = ErrorReporter6.assemblyHook;
                betaSource = wrapper;
            }
            bygr bufferedBeta = new BufferTransformer(1).a((Observable2) betaSource);
            Scheduler3 betaHook = ErrorReporter6.assemblyHook;
            SecondaryFeedHandler secondaryHandler = new SecondaryFeedHandler(this);
            ErrorConsumer betaErrors = new ErrorConsumer();
            bwhv betaSubscriber = new bwhv(secondaryHandler, betaErrors, emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                ((Observable2) bufferedBeta).subscribe(betaSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            subscriptions[1] = betaSubscriber;

            // Page states go straight to PageStateHandler, with no transformer or buffering.
            Observable2 pageStates = (Observable2) component.pageStateProvider.get();
            PageStateHandler pageStateHandler = new PageStateHandler(this);
            ErrorConsumer pageStateErrors = new ErrorConsumer();
            bwhv pageStateSubscriber = new bwhv(pageStateHandler, pageStateErrors, emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                pageStates.subscribe(pageStateSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            subscriptions[2] = pageStateSubscriber;

            // Level updates come from the host, built with a LevelSelector and a LevelMapper, and
            // are buffered before LevelHandler receives them.
            Observable2 observableLevels = componentProvider.createLevels(new LevelSelector(), new LevelMapper());
            ObservableFromSource levelSource = new ObservableFromSource(observableLevels);
            Scheduler3 levelSourceHook = ErrorReporter6.assemblyHook;
            bygr bufferedLevels = new BufferTransformer(1).a(levelSource);
            Scheduler3 levelHook = ErrorReporter6.assemblyHook;
            LevelHandler levelHandler = new LevelHandler(this);
            ErrorConsumer levelErrors = new ErrorConsumer();
            bwhv levelSubscriber = new bwhv(levelHandler, levelErrors, emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                ((Observable2) bufferedLevels).subscribe(levelSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            subscriptions[3] = levelSubscriber;

            ExperimentSource network = playerParams.network;
            if (network.version + 515 >= 0) {
                boolean enabled = state.enabled;
            }
            boolean networkStateEnabled = state.enabled;
            RequestConfigAccessor networkProvider = network.provider;
            Disposable frameSubscription;
            if (networkProvider != null) {
                ExperimentConfig flags = networkProvider.getConfig().experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                // The frame pipeline is built only when flag 45858052 is true. It takes the host's
                // stream built with LevelSelector and FrameSelector, filters it with FrameFilter
                // through SequenceBuffer, buffers it and hands it to FeedHandler.
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45858052L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    Observable2 frames = componentProvider.createLevels(new LevelSelector(), new FrameSelector());
                    FrameFilter frameFilter = new FrameFilter();
                    SequenceBuffer framesTransformed = new SequenceBuffer(frames, frameFilter);
                    Scheduler3 framesHook = ErrorReporter6.assemblyHook;
                    ObservableFromSource frameSource = new ObservableFromSource(framesTransformed);
                    Scheduler3 frameSourceHook = ErrorReporter6.assemblyHook;
                    bygr bufferedFrames = new BufferTransformer(1).a(frameSource);
                    Scheduler3 bufferedFramesHook = ErrorReporter6.assemblyHook;
                    FeedHandler feedHandler = new FeedHandler(this);
                    ErrorConsumer frameErrors = new ErrorConsumer();
                    bwhv frameSubscriber = new bwhv(feedHandler, frameErrors, emptyAction);
                    frameSubscription = frameSubscriber;
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        ((Observable2) bufferedFrames).subscribe(frameSubscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } else {
                    // A no-op disposable keeps slot 4 filled whenever the frame pipeline is off.
                    frameSubscription = NoOpDisposable.INSTANCE;
                }
            } else {
                frameSubscription = NoOpDisposable.INSTANCE;
            }
            subscriptions[4] = frameSubscription;

            // Player tier updates go straight to PlayerTierHandler.
            Observable2 playerTiers = (Observable2) component.playerTierProvider.get();
            PlayerTierHandler playerTierHandler = new PlayerTierHandler(this);
            ErrorConsumer playerTierErrors = new ErrorConsumer();
            bwhv playerTierSubscriber = new bwhv(playerTierHandler, playerTierErrors, emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                playerTiers.subscribe(playerTierSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            subscriptions[5] = playerTierSubscriber;
            // The bag receives subscriptions only after every subscribe has succeeded; a throw
            // above leaves none of them registered.
            this.disposables.addAll(subscriptions);
        }
        // Reached on the full path; the early return above assigns callback itself.
        this.callback = callback;
    }

    @Override
    public final Disposable[] bind(PreviewHost host) {
        throw null;
    }

    /**
     * Preloads the sheet holding frame n. Returns 4 whenever loading is allowed (loaded and not
     * failed, or remote playback), even if no URL exists, and 8 otherwise. The sheet is n divided
     * by frames per sheet: in a 5x5 grid, frame 37 is on sheet 37 / 25 = 1. The load result
     * arrives through imageCallback, not through the return value.
     */
    public final int requestFrame(final StoryboardSpec spec, final int n) {
        if ((this.loaded && !this.failed) || this.playerConfig.remote) {
            final String url = spec.getFrameUrl(
                (int)Math.floor(n / (spec.columns * spec.rows))
            );
            // A sheet outside the spec's page range yields a null URL, and then nothing is
            // preloaded.
            final Uri uri = url != null ? Uri.parse(url) : null;
            
            if (uri != null) {
                this.imageLoader.preloadUri(uri, this.imageCallback);
            }

            return 4;
        }
        return 8;
    }

    /**
     * Synchronizes on the controller; adding a listener that is already present leaves the set
     * unchanged.
     */
    public final synchronized void addListener(
        final StoryboardListener storyboardListener) {

        this.listeners.add(storyboardListener);
    }

    /**
     * Parses the player response's storyboard spec into levels and publishes the spec selected by
     * model.b(). The regular spec from model.F() takes precedence. Only when it is null and player
     * settings enable live storyboards is model.E() used and parsed as a live spec. reset runs
     * before the new levels are stored, so its clearing does not wipe them.
     */
    public final void loadStoryboard(PlayerResponseModel model) {
        String spec = model.F();
        int live;
        if (spec == null) {
            // Player settings come from the cached ClientSettings, or from the deferred source
            // when nothing is cached. A null result, a missing data source or absent player
            // settings all fall back to the default instance.
            LazyConfig dataSource = this.dataSource;
            PlayerSettings settings;
            if (dataSource != null) {
                ClientSettings clientSettings;
                if (dataSource.cached == null) {
                    DeferredValue source = dataSource.source;
                    Object defaultSettings = ClientSettings.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingResultReceiver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = observer.blockingGet();
                    clientSettings = (ClientSettings) (result != null ? result : defaultSettings);
                } else {
                    clientSettings = dataSource.cached;
                }
                if (clientSettings != null) {
                    ClientSettings currentSettings;
                    // When nothing is cached, the source is subscribed a second time to read the
                    // settings used below.
                    if (dataSource.cached == null) {
                        DeferredValue source = dataSource.source;
                        Object defaultSettings = ClientSettings.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingResultReceiver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                            source.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object result = observer.blockingGet();
                        currentSettings = (ClientSettings) (result != null ? result : defaultSettings);
                    } else {
                        currentSettings = dataSource.cached;
                    }
                    settings = currentSettings.playerSettings;
                    if (settings == null) {
                        settings = PlayerSettings.DEFAULT_INSTANCE;
                    }
                } else {
                    settings = PlayerSettings.DEFAULT_INSTANCE;
                }
            } else {
                settings = PlayerSettings.DEFAULT_INSTANCE;
            }
            // Live mode needs both the setting and a non-null spec from model.E().
            if (settings != null && settings.liveStoryboardEnabled) {
                spec = model.E();
                if (spec != null) {
                    live = 1;
                } else {
                    live = 0;
                }
            } else {
                live = 0;
            }
        } else {
            live = 0;
        }
        reset();
        // Treated as seconds: it is multiplied by 1000 before the specs receive it.
        int duration = model.a();
        StoryboardSpec initialSpec = null;
        StoryboardLevel level;
        parse: {
            if (live != 0) {
                PlaybackWatcher watcher = (PlaybackWatcher) ((AppComponent) componentProvider).playbackWatcherProvider.get();
                if (spec != null) {
                    // Splits with limit -1 to keep empty fields, then rearranges into the
                    // eight-field layout StoryboardSpec expects. That layout is width, height, 0
                    // frames, columns, rows, interval -1, the first field as name, and an empty
                    // signature. For "u#160#90#5#5" this gives "160#90#0#5#5#-1#u#". At least five
                    // fields are needed.
                    String[] parts = spec.split("#", -1);
                    String liveSpec = parts[1] + "#" + parts[2] + "#0#" + parts[3] + "#" + parts[4] + "#-1#" + parts[0] + "#";
                    // The single live spec reads positions through the PlaybackWatcher's player
                    // controller instead of a fixed duration.
                    LiveStoryboardSpec liveStoryboardSpec = new LiveStoryboardSpec(liveSpec, watcher);
                    level = new StoryboardLevel(Arrays.asList(new StoryboardSpec[]{liveStoryboardSpec}));
                } else {
                    level = null;
                }
            } else {
                long seconds = duration;
                if (spec != null) {
                    long durationMs = seconds * 1000L;
                    // A non-positive duration yields no levels.
                    if (durationMs > 0L) {
                        // The first "|" field is the URL template and each further field is one
                        // level spec, its position giving the level index. For
                        // "T|160#90#100#5#5#0#n#s" and 200 seconds, this makes one StoryboardSpec
                        // at index 0 with durationMs 200000.
                        String[] parts = spec.split("\\|");
                        int length = parts.length;
                        // A spec with no level fields leaves levels null.
                        if (length > 1) {
                            String urlTemplate = parts[0];
                            String[] specParts = Arrays.copyOfRange(parts, 1, length);
                            List specs = new ArrayList<>();
                            int index = 0;
                            while (true) {
                                if (index >= specParts.length) {
                                    level = new StoryboardLevel(specs);
                                    break parse;
                                }
                                try {
                                    String specData = specParts[index];
                                    // An empty or null field keeps its slot as a null entry, so
                                    // later levels keep their indices.
                                    specs.add(index, specData != null && !specData.isEmpty() ? new StoryboardSpec(urlTemplate, index, specData, durationMs) : null);
                                    index++;
                                } catch (IllegalArgumentException e) {
                                    break;
                                }
                            }
                            level = null;
                        } else {
                            level = null;
                        }
                    } else {
                        level = null;
                    }
                } else {
                    level = null;
                }
            }
        }
        this.levels = level;
        // currentLevel comes from model.c(). model.b() must be non-null, because Optional.of
        // rejects null.
        this.currentLevel = model.c();
        this.levelsLoaded = true;
        Optional optional = this.currentIndex = Optional.of(model.b());
        bwjr currentSpecSubject = this.currentSpecSubject;
        StoryboardLevel levels = this.levels;
        int levelIndex = (Integer) optional.get();
        // The initial spec is the entry at currentIndex when that index is in range. An
        // out-of-range index or a null entry publishes an empty Optional.
        if (levels != null && levelIndex >= 0) {
            List specs = levels.specs;
            if (levelIndex < specs.size()) {
                initialSpec = (StoryboardSpec) specs.get(levelIndex);
            }
        }
        currentSpecSubject.b(Optional.ofNullable(initialSpec));
    }

    /**
     * Clears per-video storyboard state. playerResponse is always cleared, and storyboardUrl only
     * under flag 45794964. Everything else is cleared under lock, and only when a timestamp is
     * set. A reset with both timestamps at -1 therefore keeps levels, cache and flags as they are.
     */
    public final void reset() {
        ExperimentSource storage = this.playerParams.storage;
        if (storage.version + 331 >= 0) {
            boolean enabled = ExperimentDefaults.state.enabled;
        }
        boolean stateEnabled = ExperimentDefaults.state.enabled;
        RequestConfigAccessor provider = storage.provider;
        if (provider != null) {
            ExperimentConfig flags = provider.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45794964L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                this.storyboardUrl = null;
            }
        }

        this.playerResponse = null;

        if (this.lastTimestamp != -1L || this.pendingTimestamp != -1L) {
            synchronized (this.lock) {
                this.levels = null;
                this.loaded = false;
                this.failed = false;
                this.frameCache.evictAll();
                this.pendingBitmap = null;
                this.bitmap = null;
                this.lastTimestamp = -1L;
                this.pendingTimestamp = -1L;
                this.requesting = false;
                this.scheduled = false;
                this.levelsLoaded = false;
                this.currentIndex = Optional.empty();
                // Subscribers of the spec subject now see no spec, so scheduleFrame clears instead
                // of requesting.
                this.currentSpecSubject.b(Optional.empty());

                // bitmap was just set to null, so this posts a BitmapUpdateTask with a null frame
                // to the UI executor.
                this.setBitmap(this.bitmap);

            }
        }
    }

    /**
     * True once levels are loaded, unless the first spec is live and its clamped end position is
     * not positive; that includes -1 when no player controller exists. An empty spec list or a
     * null first entry still counts as having frames.
     */
    public final boolean hasFrames() {
        final StoryboardLevel storyboardLevel = this.levels;
        boolean result = false;
        if (storyboardLevel != null && this.levelsLoaded) {
            final List specs = storyboardLevel.specs;
            final StoryboardSpec storyboardSpec;
            if (specs.size() > 0) {
                storyboardSpec = (StoryboardSpec) specs.get(0);
            } else {
                storyboardSpec = null;
            }
            if (!(storyboardSpec instanceof LiveStoryboardSpec) || storyboardSpec.getTotalFrames() > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Maps playback position n to a frame of the current spec and queues one FrameRequestTask on
     * the background executor; every other path posts clearFrame. It clears when there are no
     * frames, when requesting is set, when the subject holds no spec, when the index is negative,
     * or when a task is already scheduled.
     */
    public final void scheduleFrame(final long n) {
        if (!this.hasFrames() || this.requesting) {
            this.clearFrame();
            return;
        }

        final Object value = this.currentSpecSubject.value.get();
        // A completed or errored subject counts as having no spec.
        final Optional optional = (Optional) (value == SignalState.COMPLETE || value instanceof ErrorState ? null : value);
        if (optional == null || optional.isEmpty()) {
            this.clearFrame();
        }
        else{
            final StoryboardSpec spec = (StoryboardSpec) optional.get();
            // A plain StoryboardSpec never returns below 0, so a negative index comes from an
            // override such as LiveStoryboardSpec without a player controller.
            final int frameIndex = spec.getFrameIndex(n);
            if (frameIndex < 0) {
                this.clearFrame();
            }

            else if (!this.scheduled) {

                // Set before execute, so a repeated call that arrives before the task runs clears
                // instead of queueing a duplicate.
                this.scheduled = true;
                this.backgroundExecutor.execute(new FrameRequestTask(this, spec, frameIndex));
            }
            else{
                this.clearFrame();
            }
        }
    }

    /**
     * Wraps the bitmap in a StoryboardFrame whose rect covers the whole image, for example
     * 0,0,160,90 for a 160x90 bitmap, and posts it in a BitmapUpdateTask. A null bitmap posts a
     * null frame. Synchronizes on the controller, not on lock.
     */
    public final synchronized void setBitmap(Bitmap bitmap) {

        uiExecutor.execute(new BitmapUpdateTask(this,
            bitmap != null
                ? new StoryboardFrame(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()))
                : null
        ));
    }

    /**
     * Posts a ResetTask to the UI executor; no field changes here.
     */
    public final synchronized void clearFrame() {
        uiExecutor.execute(new ResetTask(this));
    }
}
