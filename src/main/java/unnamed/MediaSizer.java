/*
 * Chooses the size at which video is rendered and the render buffer returned for each frame, and
 * pushes size changes to the player and the subtitle view. stop() subscribes observers that feed
 * it stream state, format dimensions and, when a config flag is on, stitched segment data; start()
 * drops those subscriptions and resets the sizing state. On each call, getBuffer reads this shared
 * atomic state. With the flag on it asks the StreamLayout strategy for a RenderLayout; otherwise
 * it picks a ResizeMode from the view height, the playback controller's activity and the screen
 * policy. View resizes are queued on the executor through updateViewSize.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSizer implements BufferSource {
    /**
     * Layout strategy read without locking by getBuffer and SegmentsEventConsumer when the flag is
     * on; null makes getBuffer fall back to layoutState, and start() releases and clears it.
     */
    volatile StreamLayout strategy;
    private final PlaybackController sizeSource;
    public final AppComponents components;
    /**
     * When non-null, updateViewSize also posts the new size to its subtitle view; start() clears
     * it.
     */
    volatile PlayerFlags streamInfo;
    private final PlaybackStreams settings;
    private final ExoPlayerController playerController;
    private final Observable2 source;
    private final Context context;
    /**
     * Executor on which getBuffer queues updateViewSize, so getBuffer itself only schedules the
     * resize.
     */
    private final Executor suffix;
    /**
     * Holds the subscriptions made in stop(); start() clears them.
     */
    private final DisposableBag disposables;
    /**
     * Source stream dimensions, written by FormatSizeConsumer and zeroed by start(); a zero or
     * unlisted height makes getBuffer choose passthrough.
     */
    final AtomicInteger viewWidth;
    final AtomicInteger viewHeight;
    /**
     * Set once getBuffer has fixed a mode in the non-flag path, with that mode kept in lastMode;
     * cleared whenever the height is unsupported or the controller is inactive.
     */
    final AtomicBoolean cachedLayoutValid;
    /**
     * Counterpart of cachedLayoutValid for the flag path, paired with lastPipState.
     */
    final AtomicBoolean pipPending;
    /**
     * Set by FormatSizeConsumer when new dimensions arrive, so that the next getBuffer call pushes
     * a view size even if the mode has not changed.
     */
    final AtomicBoolean forceRefresh;
    /**
     * ScreenState whose ordinal selects passthrough, LIFA or PIP handling in getBuffer.
     */
    final AtomicReference resizePolicy;
    /**
     * Mode whose size was last pushed to the view; getBuffer compares against it to skip repeated
     * updates, and FormatSizeConsumer may resolve it again for a new height.
     */
    final AtomicReference currentMode;
    /**
     * Mode recorded when cachedLayoutValid was first set; a PIP mode here stays in use until
     * cachedLayoutValid is cleared.
     */
    final AtomicReference lastMode;
    /**
     * Layout mode last pushed to the view in the flag path.
     */
    final AtomicReference currentPipState;
    /**
     * Layout mode recorded when pipPending was first set; LIFA_PIP here keeps the strategy's
     * layout unchanged on later calls.
     */
    final AtomicReference lastPipState;
    /**
     * Shared fallback layout, starting at 1 by 1 in passthrough; FormatSizeConsumer moves its
     * target size when the flag is on, and start() does not reset it.
     */
    public final RenderLayout layoutState;
    /**
     * Microsecond timestamp of the last frame rendered in a LIFA or LIFA_PIP layout, or -1 when
     * there has been none since start().
     */
    final AtomicLong pendingTimestamp;

    /**
     * Stores the collaborators and starts with zero dimensions and passthrough modes, so getBuffer
     * returns passthrough until a format with a listed height arrives.
     */
    public MediaSizer(Context context, Executor executor, Observable2 observable2, PlaybackStreams playbackStreams, PlaybackController playbackController, ExoPlayerController playerController, AppComponents appComponents) {
        this.context = context;
        this.suffix = executor;
        this.source = observable2;
        this.settings = playbackStreams;
        this.playerController = playerController;
        this.components = appComponents;
        this.sizeSource = playbackController;
        this.disposables = new DisposableBag(0);
        this.viewWidth = new AtomicInteger();
        this.viewHeight = new AtomicInteger();
        this.cachedLayoutValid = new AtomicBoolean();
        this.pipPending = new AtomicBoolean();
        this.forceRefresh = new AtomicBoolean();
        this.resizePolicy = new AtomicReference(ScreenState.DEFAULT);
        this.currentMode = new AtomicReference(ResizeMode.PASSTHROUGH);
        this.lastMode = new AtomicReference(ResizeMode.PASSTHROUGH);
        this.currentPipState = new AtomicReference(LayoutMode.PASSTHROUGH);
        this.lastPipState = new AtomicReference(LayoutMode.PASSTHROUGH);
        this.layoutState = new RenderLayout(1, 1, LayoutMode.PASSTHROUGH, null, null);
        this.pendingTimestamp = new AtomicLong(-1L);
    }

    /**
     * Maps a base mode and a stream height to a concrete mode. Ordinals 1 and 2 give LIFA,
     * ordinals 3 and 4 give LIFA_PIP, and any other ordinal gives PASSTHROUGH. A height of exactly
     * 480 picks the 480P variant, so ordinal 3 with 480 yields LIFA_480P_PIP, while ordinal 3 with
     * 720 yields LIFA_PIP.
     */
    public static ResizeMode resolveMode(ResizeMode resizeMode, int n) {
        return switch (resizeMode.ordinal()) {
            default -> {
                yield ResizeMode.PASSTHROUGH;
            }
            case 3, 4 -> {
                ResizeMode resizeMode2;
                if (n == 480) {
                    resizeMode2 = ResizeMode.LIFA_480P_PIP;
                    yield resizeMode2;
                }
                resizeMode2 = ResizeMode.LIFA_PIP;
                yield resizeMode2;
            }
            case 1, 2 -> {
                ResizeMode resizeMode3;
                if (n == 480) {
                    resizeMode3 = ResizeMode.LIFA_480P;
                    yield resizeMode3;
                }
                resizeMode3 = ResizeMode.LIFA;
                yield resizeMode3;
            }
        };
    }

    /**
     * Only 360, 480, 720, 1080, 1440 and 2160 pass; 0 as left by start(), and any other height
     * such as 540, fail and force passthrough in getBuffer.
     */
    private static boolean isSupportedHeight(int n) {
        boolean bl = n == 360 || n == 480 || n == 720 || n == 1080 || n == 1440 || n == 2160;
        return bl;
    }

    /**
     * Returns the render buffer for the frame at timestamp l, which is in nanoseconds as the
     * conversion below shows, and may queue a view resize as a side effect. With the config flag
     * true it takes the layout path and always returns from inside it; with no config source, or
     * with the flag off, it takes the ResizeMode path further down.
     */
    @Override
    public final MediaBuffer getBuffer(long l) {
        FlagValues flagValues = this.components.network;
        if (flagValues.generation + 323 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigSource configSource = flagValues.configSource;
        MediaBuffer renderConfig;
        if (configSource != null) {
            ClientConfig clientConfig;
            // A cached config is used directly; otherwise the config stream is subscribed and
            // waited on for one value, with ClientConfig.DEFAULT_INSTANCE used when no value
            // arrives.
            if (configSource.cachedConfig == null) {
                Flowable2 configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new SingleValueObserver();
                // A NullPointerException from subscribing propagates unchanged; any other
                // non-fatal throwable is reported and rethrown inside a NullPointerException that
                // carries it as the cause.
                try {
                    configStream.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configSource.cachedConfig;
            }
            FlagTable flagTable = clientConfig.flagTable;
            // A config without a flag table reads from FlagTable.defaultInstance.
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            ExperimentFlag flagEntry = (ExperimentFlag) flagTable.entries.get(45752321L);
            RenderLayout renderLayout = null;
            if (flagEntry == null) {
                flagEntry = null;
            }
            // The flag counts as on only when the entry exists, holds a boolean (valueCase 1), and
            // that boolean is true.
            if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                AtomicInteger viewHeight = this.viewHeight;
                chooseLayout:
                {
                    // An unsupported height skips the strategy and uses the shared layout, with
                    // pipPending cleared.
                    if (!isSupportedHeight(viewHeight.get())) {
                        this.pipPending.set(false);
                        renderLayout = this.layoutState;
                    } else {
                        StreamLayout streamLayout = this.strategy;
                        if (streamLayout != null) {
                            // The strategy builds the layout for this timestamp and view size; a
                            // null strategy or a null result falls back to layoutState with
                            // pipPending cleared.
                            renderLayout = streamLayout.createMetadata(l, this.viewWidth.get(), viewHeight.get());
                        }
                        AtomicBoolean pipPending = this.pipPending;
                        if (renderLayout == null) {
                            pipPending.set(false);
                            renderLayout = this.layoutState;
                        } else if (!pipPending.get() || this.lastPipState.get() != LayoutMode.LIFA_PIP) {
                            // Ordinals 1 and 6 reach the LIFA_PIP code after the labelled block.
                            // Ordinal 2 in landscape marks the strategy's layout passthrough and
                            // then uses layoutState. Ordinal 2 in portrait, and every other
                            // ordinal, mark it LIFA.
                            int ordinal = ((ScreenState) this.resizePolicy.get()).ordinal();
                            pipLayout:
                            {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal == 6) {
                                            break pipLayout;
                                        }
                                    } else if (this.context.getResources().getConfiguration().orientation == 2) {
                                        // Landscape: no resizing, fall back to the shared layout
                                        if (!pipPending.getAndSet(true)) {
                                            this.lastPipState.set(LayoutMode.PASSTHROUGH);
                                        }
                                        LayoutMode layoutMode = LayoutMode.PASSTHROUGH;
                                        // Writes under the layout's lock and marks it dirty only
                                        // when the mode actually changes.
                                        synchronized (renderLayout) {
                                            if (renderLayout.layoutMode != layoutMode) {
                                                renderLayout.layoutMode = layoutMode;
                                                renderLayout.dirty = true;
                                            }
                                        }
                                        renderLayout = this.layoutState;
                                        break chooseLayout;
                                    }
                                    // The LIFA mode is written on every call, but lastPipState
                                    // records it only on the call that first sets pipPending.
                                    if (!this.pipPending.getAndSet(true)) {
                                        this.lastPipState.set(LayoutMode.LIFA);
                                    }
                                    LayoutMode layoutMode = LayoutMode.LIFA;
                                    synchronized (renderLayout) {
                                        if (renderLayout.layoutMode != layoutMode) {
                                            renderLayout.layoutMode = layoutMode;
                                            renderLayout.dirty = true;
                                        }
                                    }
                                    break chooseLayout;
                                }
                            }
                            // PIP is applied only on the call that first sets pipPending; if
                            // pipPending was already set with another mode, the layout is used as
                            // the strategy returned it.
                            if (!this.pipPending.getAndSet(true)) {
                                LayoutMode layoutMode = LayoutMode.LIFA_PIP;
                                this.lastPipState.set(layoutMode);
                                synchronized (renderLayout) {
                                    if (renderLayout.layoutMode != layoutMode) {
                                        renderLayout.layoutMode = layoutMode;
                                        renderLayout.dirty = true;
                                    }
                                }
                            }
                        }
                    }
                }
                LayoutMode layoutMode;
                int renderWidth;
                int renderHeight;
                // Mode, width, height and buffer are read in one locked section, with refresh
                // called before each of the last three, so no other writer locking this layout can
                // change it between the reads.
                synchronized (renderLayout) {
                    layoutMode = renderLayout.layoutMode;
                    renderLayout.refresh();
                    renderWidth = renderLayout.renderWidth;
                    renderLayout.refresh();
                    renderHeight = renderLayout.renderHeight;
                    renderLayout.refresh();
                    renderConfig = renderLayout.renderConfig;
                }
                AtomicReference currentPipState = this.currentPipState;
                // A size is pushed only when the mode differs from the last pushed one or a
                // refresh was forced; forceRefresh is cleared and currentPipState updated before
                // the task is queued.
                if (layoutMode != currentPipState.get() || this.forceRefresh.get()) {
                    this.forceRefresh.set(false);
                    currentPipState.set(layoutMode);
                    this.suffix.execute(TaskWrapper.wrap(() -> updateViewSize(renderWidth, renderHeight)));
                }
                // Only LIFA and LIFA_PIP frames record their timestamp; passthrough returns
                // without touching pendingTimestamp.
                if (layoutMode != LayoutMode.LIFA && layoutMode != LayoutMode.LIFA_PIP) {
                    return renderConfig;
                }
                AtomicLong atomicLong = this.pendingTimestamp;
                // The conversion truncates, so 2,500,999 ns becomes 2500 µs.
                long l3 = TimeUnit.MICROSECONDS.convert(l, TimeUnit.NANOSECONDS);
                atomicLong.set(l3);
                return renderConfig;
            }
        }
        // ResizeMode path, used when there is no config source or the flag is off.
        AtomicInteger viewHeight = this.viewHeight;
        ResizeMode resizeMode;
        chooseMode:
        {
            if (!isSupportedHeight(viewHeight.get())) {
                this.cachedLayoutValid.set(false);
                resizeMode = ResizeMode.PASSTHROUGH;
            } else {
                // An inactive controller at this timestamp also forces passthrough and clears the
                // cached mode.
                boolean active = this.sizeSource.activeController.isActive(l);
                AtomicBoolean cachedLayoutValid = this.cachedLayoutValid;
                if (!active) {
                    cachedLayoutValid.set(false);
                    resizeMode = ResizeMode.PASSTHROUGH;
                } else {
                    // A cached PIP mode is reused without consulting the policy, so PIP sticks
                    // until cachedLayoutValid is cleared.
                    if (cachedLayoutValid.get()) {
                        resizeMode = (ResizeMode) this.lastMode.get();
                        if (resizeMode == ResizeMode.LIFA_PIP || resizeMode == ResizeMode.LIFA_480P_PIP) {
                            break chooseMode;
                        }
                    }
                    // Same dispatch as the layout path: ordinals 1 and 6 go to PIP, ordinal 2 in
                    // landscape goes to PASSTHROUGH, and everything else goes to LIFA.
                    int ordinal = ((ScreenState) this.resizePolicy.get()).ordinal();
                    pipMode:
                    {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 6) {
                                    break pipMode;
                                }
                            } else if (this.context.getResources().getConfiguration().orientation == 2) {
                                if (!cachedLayoutValid.getAndSet(true)) {
                                    this.lastMode.set(ResizeMode.PASSTHROUGH);
                                }
                                resizeMode = ResizeMode.PASSTHROUGH;
                                break chooseMode;
                            }
                            // The LIFA mode is resolved from the current height on every call,
                            // while lastMode stores it only when cachedLayoutValid is first set.
                            resizeMode = resolveMode(ResizeMode.LIFA, viewHeight.get());
                            if (!cachedLayoutValid.getAndSet(true)) {
                                this.lastMode.set(resizeMode);
                            }
                            break chooseMode;
                        }
                    }
                    // The first PIP call resolves and caches the mode for the current height;
                    // later calls reuse lastMode even after the height changes.
                    if (!cachedLayoutValid.getAndSet(true)) {
                        resizeMode = resolveMode(ResizeMode.LIFA_PIP, viewHeight.get());
                        this.lastMode.set(resizeMode);
                    } else {
                        resizeMode = (ResizeMode) this.lastMode.get();
                    }
                }
            }
        }
        AtomicReference currentMode = this.currentMode;
        // Only a mode change or a forced refresh queues a resize, sized by the mode's scale
        // factors applied to the stream dimensions.
        if (resizeMode != (ResizeMode) currentMode.get() || this.forceRefresh.get()) {
            this.forceRefresh.set(false);
            currentMode.set(resizeMode);
            float f = this.viewWidth.get() * resizeMode.widthScale;
            float f2 = viewHeight.get() * resizeMode.heightScale;
            Executor executor = this.suffix;
            // The casts truncate: a width of 1281 scaled by 0.5 is 640.5 and becomes 640.
            int width = (int) f;
            int height = (int) f2;
            executor.execute(TaskWrapper.wrap(() -> updateViewSize(width, height)));
        }
        // The chosen mode supplies the returned buffer.
        renderConfig = resizeMode.buffer;
        return renderConfig;
    }

    /**
     * Clears the subscriptions held in disposables and resets dimensions, policy and modes to
     * their initial values, so getBuffer returns passthrough until new formats arrive. The
     * layout-path state (strategy, pendingTimestamp, pipPending and both pip states) is reset only
     * when the flag is on.
     */
    @Override
    public final void start() {
        disposables.clear();
        this.viewWidth.set(0);
        this.viewHeight.set(0);
        this.cachedLayoutValid.set(false);
        this.forceRefresh.set(false);
        this.resizePolicy.set(ScreenState.DEFAULT);
        this.currentMode.set(ResizeMode.PASSTHROUGH);
        this.lastMode.set(ResizeMode.PASSTHROUGH);
        this.streamInfo = null;
        FlagValues flagValues = this.components.network;
        if (flagValues.generation + 323 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.cachedConfig == null) {
                Flowable2 configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    configStream.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configSource.cachedConfig;
            }
            FlagTable flagTable = clientConfig.flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            ExperimentFlag flagEntry = (ExperimentFlag) flagTable.entries.get(45752321L);
            if (flagEntry == null) {
                flagEntry = null;
            }
            if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                StreamLayout streamLayout = this.strategy;
                if (streamLayout != null) {
                    // Releases the strategy before dropping the reference; later getBuffer calls
                    // fall back to layoutState until a strategy is assigned again.
                    streamLayout.release();
                }
                this.pendingTimestamp.set(-1L);
                this.strategy = null;
                this.pipPending.set(false);
                AtomicReference currentPipState = this.currentPipState;
                LayoutMode layoutMode = LayoutMode.PASSTHROUGH;
                currentPipState.set(layoutMode);
                this.lastPipState.set(layoutMode);
            }
        }
    }

    /**
     * Subscribes the sizer to its input streams and adds each subscription to disposables, which
     * start() clears. Playback state goes to PipObserver, audio-only events to
     * StreamStateObserver, and request and format dimensions to FormatSizeConsumer. With the flag
     * on, stitched segment events, segments and segment availability go to their own observers.
     * Each call adds a new set of subscriptions.
     */
    @Override
    public final void stop() {
        Transformer2 transformer = new BufferTransformer(1);
        Observable2 source = this.source;
        ObservableSource2 pipSource = transformer.apply(source);
        PipObserver pipObserver = new PipObserver(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completeAction = bvnb.c;
        bwhv pipCallback = new bwhv(pipObserver, errorConsumer, completeAction);
        // Uses the same rethrow handling as the config read in getBuffer; every later subscribe
        // repeats it.
        try {
            ((Observable2) pipSource).subscribe(pipCallback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        DisposableBag disposables = this.disposables;
        disposables.add(pipCallback);
        SubjectObservable audioOnlyEvents = new SubjectObservable(this.settings.audioOnlyEvents);
        ObservableSource2 audioOnlySource = new BufferTransformer(1).apply(audioOnlyEvents);
        StreamStateObserver streamStateObserver = new StreamStateObserver(this);
        bwhv streamStateCallback = new bwhv(streamStateObserver, errorConsumer, completeAction);
        try {
            ((Observable2) audioOnlySource).subscribe(streamStateCallback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        disposables.add(streamStateCallback);
        StreamRequestMapper streamRequestMapper = new StreamRequestMapper();
        Scheduler3 defaultScheduler = bvnb.a;
        // The request and format streams are each mapped from the source on the shared scheduler
        // with the standard buffer size, and each feeds its own FormatSizeConsumer.
        Observable2 requestSource = new MappedObservable2(source, defaultScheduler);
        MappedConnectable requestMapper = new MappedConnectable(streamRequestMapper);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 requests = requestSource.mapOn(requestMapper, bufferSize);
        ObservableSource2 requestEvents = new BufferTransformer(1).apply(requests);
        FormatSizeConsumer requestFormatConsumer = new FormatSizeConsumer(this);
        bwhv requestCallback = new bwhv(requestFormatConsumer, errorConsumer, completeAction);
        try {
            ((Observable2) requestEvents).subscribe(requestCallback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        disposables.add(requestCallback);
        FormatEventsMapper formatEventsMapper = new FormatEventsMapper();
        Observable2 formatSource = new MappedObservable2(source, defaultScheduler);
        Observable2 formats = formatSource.mapOn(new MappedConnectable(formatEventsMapper), bufferSize);
        ObservableSource2 formatEvents = new BufferTransformer(1).apply(formats);
        FormatSizeConsumer formatSizeConsumer = new FormatSizeConsumer(this);
        bwhv formatCallback = new bwhv(formatSizeConsumer, errorConsumer, completeAction);
        try {
            ((Observable2) formatEvents).subscribe(formatCallback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        disposables.add(formatCallback);
        FlagValues flagValues = this.components.network;
        if (flagValues.generation + 323 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.cachedConfig == null) {
                Flowable2 configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    configStream.subscribeActual(observer);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configSource.cachedConfig;
            }
            FlagTable flagTable = clientConfig.flagTable;
            if (flagTable == null) {
                flagTable = FlagTable.defaultInstance;
            }
            ExperimentFlag flagEntry = (ExperimentFlag) flagTable.entries.get(45752321L);
            if (flagEntry == null) {
                flagEntry = null;
            }
            // The flag is read once here, so the three segment subscriptions exist only if it was
            // on when stop() ran.
            if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                SegmentEventsMapper segmentEventsMapper = new SegmentEventsMapper();
                Observable2 segmentEventSource = new MappedObservable2(source, defaultScheduler);
                Observable2 segmentEventStream = segmentEventSource.mapOn(new MappedConnectable(segmentEventsMapper), bufferSize);
                ObservableSource2 segmentEvents = new BufferTransformer(1).apply(segmentEventStream);
                SegmentsEventConsumer segmentsEventConsumer = new SegmentsEventConsumer(this);
                bwhv segmentEventsCallback = new bwhv(segmentsEventConsumer, errorConsumer, completeAction);
                try {
                    ((Observable2) segmentEvents).subscribe(segmentEventsCallback);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                disposables.add(segmentEventsCallback);
                SegmentMapper segmentMapper = new SegmentMapper();
                Observable2 segmentSource = new MappedObservable2(source, defaultScheduler);
                Observable2 segmentStream = segmentSource.mapOn(new MappedConnectable(segmentMapper), bufferSize);
                ObservableSource2 segments = new BufferTransformer(1).apply(segmentStream);
                SegmentsObserver segmentsObserver = new SegmentsObserver(this);
                bwhv segmentsCallback = new bwhv(segmentsObserver, errorConsumer, completeAction);
                try {
                    ((Observable2) segments).subscribe(segmentsCallback);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                disposables.add(segmentsCallback);
                SegmentAvailabilityMapper segmentAvailabilityMapper = new SegmentAvailabilityMapper();
                Observable2 availabilitySource = new MappedObservable2(source, defaultScheduler);
                Observable2 availabilityStream = availabilitySource.mapOn(new MappedConnectable(segmentAvailabilityMapper), bufferSize);
                ObservableSource2 availability = new BufferTransformer(1).apply(availabilityStream);
                SegmentsAvailableObserver segmentsAvailableObserver = new SegmentsAvailableObserver(this);
                bwhv availabilityCallback = new bwhv(segmentsAvailableObserver, errorConsumer, completeAction);
                try {
                    ((Observable2) availability).subscribe(availabilityCallback);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                disposables.add(availabilityCallback);
            }
        }
    }

    /**
     * Applies a rendered size. It asks the player controller to run a setMediaViewSize request
     * and, when tryRun returns true, also sets the renderer size directly; it then posts the size
     * to the subtitle view if streamInfo is set. In this code it runs only from tasks that
     * getBuffer queues on the executor.
     */
    public final void updateViewSize(int n, int n3) {
        ExoPlayerController playerController = this.playerController;
        if (playerController.tryRun("setMediaViewSize", new SizeRequest(playerController, n, n3))) {
            ((VideoPlayer) playerController.player).renderer.setSize(n, n3);
        }
        if (this.streamInfo != null) {
            this.streamInfo.getSubtitleView().post(new MediaEvent(n, n3));
        }
    }
}
