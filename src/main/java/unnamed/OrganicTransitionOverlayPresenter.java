/*
 * Drives an organic transition overlay for one ad slot and layout. loadRenderer takes a
 * TransitionRenderer from the overlayRenderer extension of the layout's complete-pings value and
 * subscribes to layoutManager2; if there is none, it reports the absence in a way that depends on
 * server config. enterLayout needs renderer from loadRenderer to do any cue work. It turns each
 * fade, zoom or slide cue into a timed range on cueRangeController, keyed by layout id and cue
 * index, and records it in activeCues. Those ranges are released through onBreakLoaded when
 * onWatchState reports a tracked id or when exitSlot runs. A layout with a self-exit trigger gets
 * no ranges, and enterLayout instead schedules a timeout of five times the renderer offset, which
 * exitLayout and exitSlot cancel.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class OrganicTransitionOverlayPresenter extends LayoutRenderingAdapter implements WatchStateListener, PlaybackStateListener {
    /**
     * Set only by loadRenderer when the layout carries the overlay extension; while it is null,
     * enterLayout registers no cue ranges.
     */
    TransitionRenderer renderer;
    /**
     * Pending self-exit timeout from enterLayout; exitLayout and exitSlot cancel it without
     * interrupting a run in progress and reset it to null.
     */
    ScheduledFuture scheduledTask;
    /**
     * True when any server normal trigger of the layout is
     * TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED; only the constructor assigns it.
     */
    private boolean selfExitRequested;
    /**
     * Maps each cue id registered with cueRangeController, in the form layoutId_index, to its cue
     * renderer; an id leaves the map through onWatchState or exitSlot, and each of these calls
     * onBreakLoaded for it once.
     */
    private final Map activeCues;
    private final AdBreakController cueRangeController;
    public final AdSlotEventSink listener;
    private final WatchDataProvider layoutManager2;
    private final AdSessionHolder clock;
    private final ScheduledExecutorService scheduler;
    private final ConfigSource layoutContent;
    /**
     * Passed as the host to every cueRangeController call, so adding and releasing a range use the
     * same context.
     */
    private final PlaybackContext cueHost;

    /**
     * Decides selfExitRequested once, from the layout's triggers, and starts with no active cues.
     */
    public OrganicTransitionOverlayPresenter(AbstractAdSlot slot, AdLayout layout, LayoutManager layoutManager, AdSlotEventSink listener, PlaybackContext cueHost, AdBreakController cueRangeController, WatchDataProvider layoutManager2, AdSessionHolder clock, ScheduledExecutorService scheduler, ConfigSource layoutContent) {
        super(slot, layout, layoutManager);
        int index = 0;
        selfExitRequested = false;
        Optional.empty();
        activeCues = new HashMap<>();
        this.cueRangeController = cueRangeController;
        this.listener = listener;
        this.layoutManager2 = layoutManager2;
        this.clock = clock;
        this.scheduler = scheduler;
        this.layoutContent = layoutContent;
        // Scans the triggers in order and stops at the first self-exit request; a version that
        // AdTriggerType.forNumber does not know maps to TRIGGER_TYPE_UNSPECIFIED and never
        // matches, and an empty list leaves the flag false.
        List triggers = layout.getServerNormalTriggers();
        int size = triggers.size();
        while (index < size) {
            AdTriggerType triggerType = AdTriggerType.forNumber(((MainMessage) triggers.get(index)).version);
            if (triggerType == null) {
                triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
            }
            index++;
            if (triggerType == AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED) {
                selfExitRequested = true;
                break;
            }
        }
        this.cueHost = cueHost;
    }

    /**
     * Only the cue id matters here; the three flags are ignored. Because the id is removed before
     * onBreakLoaded is called, an id reported twice, or already cleared by exitSlot, is released
     * only once.
     */
    @Override
    public final void onWatchState(String cueId, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        if ((ExtendableRenderer) activeCues.remove(cueId) != null) {
            cueRangeController.onBreakLoaded(cueHost, cueId);
        }
    }

    /**
     * Must run before enterLayout: it either stores renderer and subscribes this presenter to
     * layoutManager2, or reports through layoutManager and leaves renderer null.
     */
    @Override
    public final void loadRenderer() {
        AdLayout layout = this.layout;
        // getOptionalValue may return null, which ofNullable turns into an empty Optional that
        // ends in the reporting branch below.
        Optional optional = Optional.ofNullable(layout.getCompletePings().getOptionalValue());
        if (true == optional.isPresent()) {
            ExtendableRenderer message = (ExtendableRenderer) optional.get();
            // The value counts as present only when the overlayRenderer extension is actually set
            // on it. Reading an extension from a message of another type throws
            // IllegalArgumentException.
            if (true != message.hasExtension(TransitionExtensions.overlayRenderer)) {
                optional = Optional.empty();
            }
        }
        if (true == optional.isPresent()) {
            ExtendableRenderer message = (ExtendableRenderer) optional.get();
            // The extension value is also wrapped with ofNullable, so a null result still falls
            // through to the reporting branch.
            optional = Optional.ofNullable((TransitionRenderer) message.getExtension(TransitionExtensions.overlayRenderer));
        }
        if (optional.isPresent()) {
            this.renderer = (TransitionRenderer) optional.get();
            // The matching removeEventListener call is in exitSlot.
            layoutManager2.addEventListener(this);
            return;
        }
        // From here on the renderer is absent. ServerConfig.DEFAULT_INSTANCE is used when there is
        // no ConfigSource, no snapshot, or no serverConfig in the snapshot.
        ConfigSource configSource = this.layoutContent;
        ServerConfig serverConfig;
        if (configSource != null) {
            ConfigSnapshot snapshot;
            // A cached snapshot is used directly; the observable is consulted only when
            // cachedConfig is null.
            if (configSource.cachedConfig == null) {
                // Blocks until the config stream emits, falling back to the default snapshot.
                bvkf observable = configSource.configObservable;
                Object fallback = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                // A NullPointerException passes through unchanged. Any other throwable that
                // Exceptions.throwIfFatal lets through is sent to ErrorReporter6.onError and
                // rethrown as the cause of a new NullPointerException, so callers see only that
                // type for non-fatal failures.
                try {
                    bvlt hook = ErrorReporter6.t;
                    observable.e(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                snapshot = (ConfigSnapshot) (result != null ? result : fallback);
            } else {
                snapshot = configSource.cachedConfig;
            }
            if (snapshot != null) {
                ConfigSnapshot currentSnapshot;
                // The snapshot is resolved again by the same rule, cache first, and serverConfig
                // is read from that second result.
                if (configSource.cachedConfig == null) {
                    bvkf observable = configSource.configObservable;
                    Object fallback = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        observable.e(observer);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object result = observer.blockingGet();
                    currentSnapshot = (ConfigSnapshot) (result != null ? result : fallback);
                } else {
                    currentSnapshot = configSource.cachedConfig;
                }
                serverConfig = currentSnapshot.serverConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        // When rendered is true the absence goes to reportMissing; otherwise reportFailure
        // receives the slot, the layout, a RenderingException with code 3, and the value 16.
        boolean rendered = serverConfig.rendered;
        LayoutManager layoutManager = this.layoutManager;
        if (rendered) {
            layoutManager.reportMissing("PlayerOrganicTransitionOverlayRenderer is not present in the layout server rendering content.");
        } else {
            layoutManager.reportFailure(this.slot, layout,
                    new RenderingException("PlayerOrganicTransitionOverlayRenderer is not present in the layout server rendering content.",
                    3), 16);
        }
    }

    /**
     * Calls cancel on clock.adSession first. It then adds one cue range per supported cue when
     * renderer is set and no self exit was requested, and activates the layout. Finally, for
     * self-exit layouts, it schedules the timeout.
     */
    @Override
    public final void enterLayout() {
        clock.adSession.cancel();
        TransitionRenderer renderer = this.renderer;
        if (renderer != null) {
            bdgu offset = renderer.offset;
            if (offset == null) {
                offset = bdgu.a;
            }
            // The renderer offset, or bdgu.a when unset, is normalized through bdlj.a and turned
            // into duration; each cue's own duration is read the same way below.
            bdgu normalizedOffset = bdlj.a(offset.b, offset.c);
            Duration duration = Duration.ofSeconds(normalizedOffset.b, normalizedOffset.c);
            Iterator iterator = this.renderer.cues.iterator();
            // cueIndex counts every cue in list order, including unsupported ones and ones that
            // get no range, so ids stay tied to list position: the third cue is layoutId_2.
            int cueIndex = 0;
            while (iterator.hasNext()) {
                ExtendableRenderer cue = (ExtendableRenderer) iterator.next();
                try {
                    boolean selfExitRequested = this.selfExitRequested;
                    int transitionType;
                    // Fade, zoom and slide map to 2, 3 and 4 and are decremented to 1, 2 and 3
                    // below, which selects the branch that reads the duration. For example, a fade
                    // cue takes 2, becomes 1 and reads FadeTransitionRenderer.duration. The checks
                    // run in this order, so a cue with several extensions counts as the first one
                    // found. Any other cue throws IllegalArgumentException, which the outer catch
                    // logs before moving to the next cue.
                    if (cue.hasExtension(TransitionExtensions.fadeRenderer)) {
                        transitionType = 2;
                    } else {
                        if (cue.hasExtension(TransitionExtensions.zoomRenderer)) {
                            transitionType = 3;
                        } else {
                            if (!cue.hasExtension(TransitionExtensions.slideRenderer)) {
                                throw new IllegalArgumentException("Unsupported transition renderer during validateAndGetAdTransitionType");
                            }
                            transitionType = 4;
                        }
                    }
                    transitionType--;
                    Duration transitionDuration;
                    if (transitionType != 1) {
                        if (transitionType != 2) {
                            bdgu transitionOffset = ((SlideTransitionRenderer) cue.getExtension(TransitionExtensions.slideRenderer)).duration;
                            if (transitionOffset == null) {
                                transitionOffset = bdgu.a;
                            }
                            bdgu normalizedTransition = bdlj.a(transitionOffset.b, transitionOffset.c);
                            transitionDuration = Duration.ofSeconds(normalizedTransition.b, normalizedTransition.c);
                        } else {
                            bdgu transitionOffset = ((ZoomTransitionRenderer) cue.getExtension(TransitionExtensions.zoomRenderer)).duration;
                            if (transitionOffset == null) {
                                transitionOffset = bdgu.a;
                            }
                            bdgu normalizedTransition = bdlj.a(transitionOffset.b, transitionOffset.c);
                            transitionDuration = Duration.ofSeconds(normalizedTransition.b, normalizedTransition.c);
                        }
                    } else {
                        bdgu transitionOffset = ((FadeTransitionRenderer) cue.getExtension(TransitionExtensions.fadeRenderer)).duration;
                        if (transitionOffset == null) {
                            transitionOffset = bdgu.a;
                        }
                        bdgu normalizedTransition = bdlj.a(transitionOffset.b, transitionOffset.c);
                        transitionDuration = Duration.ofSeconds(normalizedTransition.b, normalizedTransition.c);
                    }
                    Duration remaining;
                    // remaining is the offset minus the transition length when that is positive
                    // and no self exit was requested, and zero otherwise. An offset of 10 s with a
                    // 2 s fade gives 8 s, while a 3 s slide against a 2 s offset gives zero and no
                    // range.
                    if (!selfExitRequested && duration.compareTo(transitionDuration) > 0) {
                        remaining = duration.minus(transitionDuration);
                    } else {
                        remaining = Duration.ZERO;
                    }
                    if (!remaining.isZero() && !remaining.isNegative()) {
                        try {
                            String indexString = Integer.toString(cueIndex);
                            if (!this.selfExitRequested) {
                                AbstractAdSlot slot = this.slot;
                                // A range is added only when the slot's entry trigger is a media
                                // time range trigger; with any other trigger, or none, the cue is
                                // skipped without logging.
                                if (slot.getEntryServerTrigger().isPresent()) {
                                    AdTriggerType triggerType = AdTriggerType.forNumber(((MainMessage) slot.getEntryServerTrigger().get()).version);
                                    if (triggerType == null) {
                                        triggerType = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
                                    }
                                    if (triggerType == AdTriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE) {
                                        Object trigger;
                                        Object sameTrigger = trigger = slot.getEntryServerTrigger().get();
                                        // The trigger's durationStart anchors the window; if the
                                        // trigger holds a case other than 17, the default
                                        // instance's durationStart is used.
                                        long rangeStart = (((MainMessage) trigger).triggerCase == 17 ? (MediaTimeRangeTrigger) ((MainMessage) sameTrigger).trigger : MediaTimeRangeTrigger.DEFAULT_INSTANCE).durationStart;
                                        long offsetMillis = duration.toMillis();
                                        // With durationStart 30000, an offset of 10 s and a 2 s
                                        // fade, onBreakTimed gets 38000 and 40000, so the window
                                        // ends at the offset and starts one transition length
                                        // earlier.
                                        long startMillis = remaining.toMillis() + rangeStart;
                                        String cueId = this.layout.getLayoutId() + "_" + indexString;
                                        try {
                                            if (false) {
                                                throw (AddCueRangeException) null;
                                            }
                                            cueRangeController.onBreakTimed(this, cueHost, startMillis, offsetMillis + rangeStart, 1, 1, cueId);
                                            // The cue is recorded only after onBreakTimed returns,
                                            // so a failed add leaves nothing for onWatchState or
                                            // exitSlot to release.
                                            this.activeCues.put(cueId, cue);
                                        } catch (AddCueRangeException addError) {
                                            // The CueRangeException keeps the add failure's error
                                            // code and cause, and the catch below logs it so the
                                            // remaining cues are still processed.
                                            throw new CueRangeException("PlayerOrganicTransitionOverlay rendering adapter call to addCueRange failed: "
                                                    .concat(addError.toString()), addError, addError.errorCode);
                                        }
                                    }
                                }
                            }
                        } catch (CueRangeException cueError) {
                            String message = "Failed to add transition cue range: " + cueError.getMessage();
                            ECatcherLog$Level level = ECatcherLog$Level.ERROR;
                            String logMessage = "[Control flow] ".concat(message);
                            ECatcherLog.log(level, ECatcherLog$Category.ad, logMessage);
                        }
                    } else {
                        remaining.isZero();
                    }
                } catch (IllegalArgumentException e) {
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                            "[Control flow] Unsupported transition renderer during validateAndGetAdTransitionType");
                }
                cueIndex++;
            }
        }
        // Activation runs after all cue ranges are added, and also when renderer is null or every
        // cue was skipped.
        layoutManager.activate(this.slot, this.layout);
        if (this.selfExitRequested) {
            TransitionRenderer currentRenderer = this.renderer;
            Duration duration;
            if (currentRenderer != null) {
                bdgu offset = currentRenderer.offset;
                if (offset == null) {
                    offset = bdgu.a;
                }
                bdgu normalizedOffset = bdlj.a(offset.b, offset.c);
                duration = Duration.ofSeconds(normalizedOffset.b, normalizedOffset.c);
            } else {
                duration = Duration.ZERO;
            }
            // The timeout is five times the renderer offset, so 4 s gives 20000 ms; with no
            // renderer it is 0 and the task is due at once.
            long timeoutMillis = duration.toMillis() * 5L;
            // The future is kept so that exitLayout or exitSlot can cancel the task if the layout
            // ends first.
            this.scheduledTask = scheduler.schedule(new SelfExitTimeoutTask(this), timeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancels any pending timeout before deactivating; cancel(false) lets a run already in
     * progress finish. activeCues is left for exitSlot to release.
     */
    @Override
    public final void exitLayout(int reason) {
        ScheduledFuture scheduledTask = this.scheduledTask;
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
            this.scheduledTask = null;
        }
        layoutManager.deactivate(slot, layout, reason);
    }

    /**
     * Releases every cue range still in activeCues through onBreakLoaded, then clears the map and
     * stops listening to layoutManager2. Ids already released by onWatchState are no longer in the
     * map and are not released again.
     */
    @Override
    public final void exitSlot() {
        ScheduledFuture scheduledTask = this.scheduledTask;
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
            this.scheduledTask = null;
        }
        Map activeCues = this.activeCues;
        for (String cueId : (Set<String>) activeCues.keySet()) {
            cueRangeController.onBreakLoaded(cueHost, cueId);
        }
        activeCues.clear();
        layoutManager2.removeEventListener(this);
    }

    /**
     * The callbacks from here to the end have empty bodies, except onPlayerResponse.
     */
    @Override
    public final void onAdEvent(String id, int value) {
    }

    @Override
    public final void onCueRange(AdCueRange cueRange) {
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent event) {
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent event) {
    }

    @Override
    public final void onVideoId(String videoId) {
    }

    @Override
    public final void onComponentBinding(ComponentBindingEvent event) {
    }

    @Override
    public final void onSequencerStage(SequencerStageEvent event) {
    }

    /**
     * Its only effect is that Optional.of throws NullPointerException when sessionInfo is null.
     */
    @Override
    public final void onPlayerResponse(SessionInfo sessionInfo, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String first, String second) {
        Optional.of(sessionInfo);
    }

    @Override
    public final void onWatchNext(WatchNextResponseModel responseModel, String videoId, PlayerResponseModel playerResponseModel) {
    }

    @Override
    public final void onStateError(int code, String message) {
    }

    @Override
    public final void onVideoStateChanged(VideoState previousState, VideoState newState, int first, int second) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onProgress(String id, long first, long second, long third) {
    }
}
