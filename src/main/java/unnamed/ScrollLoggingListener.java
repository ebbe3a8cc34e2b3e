/*
 * Measures RecyclerView scroll sessions and reports them. attach registers the listener on one
 * view and syncs the scroll counter. onScrollStateChanged opens a session on a drag, resetting the
 * JankConfig and starting the jank monitor, and closes it on idle by building a ScrollJankEvent
 * and queueing a ScrollJankRunnable on metrics.executor. Between those calls, onScrolled adds
 * distance and axes into the same JankConfig, while doFrame, reposted each frame, sorts late
 * frames into six buckets. detach unregisters, drops the frame callback and cancels the monitor
 * without reporting.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Choreographer;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.time.Duration;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;

final class ScrollLoggingListener extends RecyclerView.OnScrollListener implements Choreographer.FrameCallback, JankListener {
    /**
     * Read at drag start for the interaction logger and shorts type; set by attach and may be
     * null.
     */
    ScrollEventHolder loggingParams;
    private RecyclerView recyclerView;
    /**
     * Marks an open scroll session: set on a drag when none is open, cleared on idle or detach,
     * and required for doFrame to repost itself. It is set even when frame callbacks are disabled.
     */
    private boolean frameCallbackRegistered;
    /**
     * Whether the attached view was last seen non-idle; each change of this value moves
     * scrollCounter by one.
     */
    private boolean scrolling;
    /**
     * Sequence number handed to each finished session's ScrollJankRunnable; attach resets it to 0.
     */
    private int scrollSequence;
    private final ScrollJankMonitor visibilityTracker;
    /**
     * When false no frame callback is posted, so doFrame never runs and the tracked frame span
     * stays 0.
     */
    private final boolean frameCallbacksEnabled;
    private final Choreographer choreographer;
    private final IntCounter scrollCounter;
    private final FlagValues experimentsConfig;
    private final TimeSource clock;
    private final JankConfig metrics;

    public ScrollLoggingListener(FlagValues experimentsConfig, ScrollJankMonitor visibilityTracker, TimeSource clock, JankConfig metrics, IntCounter scrollCounter, boolean frameCallbacksEnabled) {
        this.scrollSequence = 0;
        this.frameCallbacksEnabled = frameCallbacksEnabled;
        this.clock = clock;
        this.choreographer = android.view.Choreographer.getInstance();
        this.metrics = metrics;
        this.visibilityTracker = visibilityTracker;
        this.scrollCounter = scrollCounter;
        this.experimentsConfig = experimentsConfig;
        this.frameCallbackRegistered = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        IntCounter counter;
        WatchTraceEvent traceEvent = WatchTraceEvent.SEL_ON_SCROLL_STATE_CHANGED_PREFIX;

        MeasurementEventName eventName;
        // RecyclerView scroll states: 0 is idle, 1 is dragging, and any other value is treated as
        // settling.
        if (newState != 0) {
            if (newState != 1) {
                eventName = new MeasurementEventName("SETTLING");
            } else {
                eventName = new MeasurementEventName("DRAGGING");
            }
        } else {
            eventName = new MeasurementEventName("IDLE");
        }

        int _unused = StartupConstants.VALUE;
        FlagBuffer flagStore = TraceFlagsHolder.flags;
        int maxTraceEventLength = 127;

        // Tracing runs only when TraceFlagsHolder.flags exists and the bit at the event's bitIndex
        // is set in the mask read from it; the trace name is then cut to at most 127 characters.
        if (flagStore != null && (flagStore.getLong(1077957440) & (1L << traceEvent.bitIndex)) != 0L) {
            String valueString = eventName.name;
            valueString.getClass();
            String traceContent = valueString;
            String traceValue = TraceNames.getTraceName(traceEvent, traceContent);
            traceValue.getClass();

            // trim trace message if too long
            int contentLength = traceValue.length();
            if (contentLength > maxTraceEventLength) {
                contentLength = maxTraceEventLength;
            }

            traceValue.substring(0, contentLength).getClass();
        }

        // Only the attached view moves the counter; events from any other view still drive the
        // session logic below.
        if (view == this.recyclerView) {
            boolean isScrolling;
            if (newState != 0) {
                isScrolling = true;
            } else {
                isScrolling = false;
            }

            // The counter moves only when crossing between idle and non-idle: idle to dragging
            // adds 1, dragging to settling adds nothing, settling to idle subtracts 1.
            if (this.scrolling != isScrolling) {
                this.scrolling = isScrolling;

                counter = this.scrollCounter;
                int delta;
                if (newState != 0) {
                    delta = 1;
                } else {
                    delta = -1;
                }

                counter.value += delta;
                DefaultHolders holder = DefaultHolders.DEFAULT_HOLDER.defaultHolder;
            }
        }

        if (newState != 0) {
            // a drag starts a new scroll session
            if (newState == 1 && !this.frameCallbackRegistered) {
                if (this.frameCallbacksEnabled) {
                    this.choreographer.postFrameCallback(this);
                }

                this.frameCallbackRegistered = true;
                ScrollEventHolder holder = this.loggingParams;
                // Without logging params, a logger or a current screen, logSource stays empty and
                // eventValue stays 0; that later skips the start and stop callbacks and the queued
                // report.
                InteractionLogger store = null;

                if (holder != null) {
                    store = ((ScrollLoggingParams) holder).interactionLogger;
                }

                // read the current logging screen, if any
                String logSource = "";
                int eventValue = 0;

                if (store != null) {
                    InteractionLoggingScreen screen = store.getCurrentScreen();
                    if (screen != null) {
                        logSource = screen.a;
                        eventValue = screen.g;
                    }
                }

                boolean enabled;
                FlagValues experimentsConfig = this.experimentsConfig;
                if (experimentsConfig.revision + 159 >= 0) {
                    enabled = FlagInitState.state.initialized;
                }

                enabled = FlagInitState.state.initialized;
                ConfigSource snapshot = experimentsConfig.snapshot;
                // The jank monitor is used only when the config snapshot holds flag 45659323 as a
                // boolean (valueCase 1) set to true; a missing snapshot or flag skips it.
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;

                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();

                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45659323L);

                    if (flag == null) {
                        flag = null;
                    }

                    if (flag != null && flag.valueCase == 1) {
                        boolean flagValue = (Boolean) flag.value;
                        if (flagValue && this.recyclerView != null) {
                            ScrollJankMonitor monitor = this.visibilityTracker;
                            // The monitor moves from 1 to 2 when a session starts here, from 2 to
                            // 3 when it stops on idle, and from 2 to 4 when detach cancels it;
                            // this class never sets it back to 1, so later drags start nothing.
                            if (monitor.sampleRate == 1) {
                                // start tracing if a session is mapped to this screen type
                                ImmutableMap spanIds = ScrollJankMonitor.SPAN_IDS;
                                Integer integer = Integer.valueOf(eventValue);

                                // The screen value picks a ScrollSession from SPAN_IDS; with no
                                // entry the monitor session is cleared and nothing starts.
                                Object sessionObject = spanIds.get(integer);
                                ScrollSession scrollSession = (ScrollSession) sessionObject;

                                if (scrollSession != null) {
                                    monitor.session = monitor.frameSource.create(scrollSession);
                                } else {
                                    monitor.session = null;
                                }

                                JankType value = monitor.session;
                                // If the created session is not ready, sampleRate stays 1 and the
                                // next drag tries again.
                                if (value != null && value.ready) {
                                    value.start();
                                    monitor.sampleRate = 2;
                                }
                            }
                        }
                    }
                }

                // Ends up holding the shorts experience type from the params, or empty when there
                // are no logging params.
                Optional optional = Optional.ofNullable(this.loggingParams);
                if (true == optional.isPresent()) {
                    // get shorts experience type
                    optional = ((ScrollEventHolder) optional.get()).findTracker();
                }

                JankConfig metrics = this.metrics;
                // Wall-clock epoch milliseconds at drag start; used as the base of the session
                // length when frame tracking is off.
                long prevFrameTime = this.clock.now().toEpochMilli();

                WatchTraceEvent scrollStartEvent = WatchTraceEvent.DFL_ON_SCROLL_START_PREFIX;
                String tracerSessionName = String.valueOf(eventValue);
                tracerSessionName.getClass();

                FlagBuffer store2 = TraceFlagsHolder.flags;
                if (store2 != null && (store2.getLong(1077957440) & (1L << scrollStartEvent.bitIndex)) != 0L) {
                    String traceValue2 = TraceNames.getTraceName(scrollStartEvent, tracerSessionName);
                    traceValue2.getClass();
                    int max = traceValue2.length();
                    if (max > maxTraceEventLength) {
                        max = maxTraceEventLength;
                    }

                    traceValue2.substring(0, max).getClass();
                }

                // Zeroing startTime and totalTime makes the session's first doFrame record a
                // baseline instead of a delay.
                metrics.startTime = 0L;
                metrics.totalTime = 0L;
                metrics.scrollState = 0;

                // Fresh six-slot bucket arrays are made only when tracking; otherwise the earlier
                // arrays stay in place.
                if (metrics.isTracking) {
                    metrics.frameCounts = new int[6];
                    metrics.frameDurations = new long[6];
                    metrics.frameTimes = new long[6];
                    metrics.jankCounts = new int[6];
                }

                // Direction and orientation restart at 1, which the trace prints as unknown, until
                // onScrolled and the stop step set them.
                metrics.horizontalScrolled = false;
                metrics.verticalScrolled = false;
                metrics.scrollDirection = 1;
                metrics.scrollOrientation = 1;

                metrics.lastFrameTime = prevFrameTime;

                // Start offsets are read only for axes the layout manager can scroll; with no
                // layout manager both are 0.
                RecyclerView.LayoutManager layout = view.getLayoutManager();
                if (layout == null || !layout.canScrollHorizontally()) {
                    metrics.scrollOffsetX = 0;
                } else {
                    metrics.scrollOffsetX = view.computeHorizontalScrollOffset();
                }

                layout = view.getLayoutManager();
                if (layout == null || !layout.canScrollVertically()) {
                    metrics.scrollOffsetY = 0;
                } else {
                    metrics.scrollOffsetY = view.computeVerticalScrollOffset();
                }

                metrics.sessionIdValue = eventValue;
                metrics.sessionName = logSource;
                metrics.shortsExperienceType = optional;

                // Start callbacks fire only for a nonzero screen value: the consumer when a shorts
                // type is present, otherwise the runnable, and each reaches the logger only if
                // optionalLogger holds one.
                if (eventValue != 0) {
                    optional.ifPresentOrElse(
                            new ScrollMetricsConsumer(metrics),
                            new ScrollMetricsRunnable(metrics)
                    );
                }

                FlagBuffer flags = TraceFlagsHolder.flags;
                if (flags != null) {
                    flags.getLong(1077957440);
                }
            }
        } else if (this.frameCallbackRegistered) {
            // Idle with an open session closes it; idle with no session open does nothing in this
            // branch.
            boolean enabled;
            FlagValues experimentsConfig2 = this.experimentsConfig;
            if (experimentsConfig2.revision + 159 >= 0) {
                enabled = FlagInitState.state.initialized;
            }

            enabled = FlagInitState.state.initialized;
            ConfigSource snapshot = experimentsConfig2.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }

                config.getClass();

                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45659323L);

                if (flag == null) {
                    flag = null;
                }

                // Same flag gate as at drag start; a running monitor session in state 2 is stopped
                // and the monitor moves to 3.
                if (flag != null && flag.valueCase == 1) {
                    boolean flagValue = (Boolean) flag.value;
                    if (flagValue) {
                        ScrollJankMonitor monitor = this.visibilityTracker;
                        if (monitor.sampleRate == 2) {
                            JankType jankTracker = monitor.session;

                            if (jankTracker != null) {
                                jankTracker.stop();
                                monitor.session = null;
                                monitor.sampleRate = 3;
                            }
                        }
                    }
                }
            }

            JankConfig metrics = this.metrics;
            // Epoch milliseconds from the clock; passed into the report, and used as the end time
            // when tracking is off.
            long currentFrameNanos = this.clock.now().toEpochMilli();
            // Post-increment, so the first session after attach reports 0, the next 1, and so on.
            int frameIndex = this.scrollSequence++;
            boolean jankDetected = false;

            // frame timings are skipped when the scroll moved along both axes
            if (metrics.isTracking && metrics.horizontalScrolled && metrics.verticalScrolled) {
                jankDetected = true;
            }

            if (!jankDetected) {
                long frameDuration;
                if (metrics.isTracking) {
                    // With tracking, the length runs from the session's first callback frame
                    // (totalTime) to its latest (startTime); frames at 1.0 s and 1.5 s give 500
                    // ms. Without tracking it is wall-clock time since the drag started.
                    Duration dur = Duration.ofNanos(metrics.startTime - metrics.totalTime);
                    frameDuration = dur.toMillis();
                } else {
                    frameDuration = currentFrameNanos - metrics.lastFrameTime;
                }

                // A zero length, such as tracking with frame callbacks disabled so no frame was
                // seen, reports nothing, but the session is still closed below.
                if (frameDuration > 0L) {
                    WatchTraceEvent tracerSessionEvent = WatchTraceEvent.DFL_ON_SCROLL_STOP_PREFIX;
                    String tracerSessionName = String.valueOf(metrics.sessionIdValue);
                    tracerSessionName.getClass();
                    FlagBuffer stopFlags = TraceFlagsHolder.flags;
                    if (stopFlags != null && (stopFlags.getLong(1077957440) & (1L << tracerSessionEvent.bitIndex)) != 0L) {
                        String result2 = TraceNames.getTraceName(tracerSessionEvent, tracerSessionName);
                        result2.getClass();
                        int max = result2.length();
                        if (max > maxTraceEventLength) {
                            max = maxTraceEventLength;
                        }

                        result2 = result2.substring(0, max);
                        result2.getClass();
                    }

                    ScrollJankEvent jankEvent = new ScrollJankEvent(
                            metrics.frameCounts,
                            metrics.frameTimes,
                            metrics.jankCounts,
                            frameDuration);

                    // The net signed distance from onScrolled sets the direction: negative gives
                    // 3, positive 2, zero 1. For example, moves of +40 and -10 sum to +30 and give
                    // 2.
                    int horizontalDelta = metrics.scrollState;
                    if (horizontalDelta < 0) {
                        metrics.scrollDirection = 3;
                    } else {
                        if (horizontalDelta > 0) {
                            metrics.scrollDirection = 2;
                        } else {
                            metrics.scrollDirection = 1;
                        }
                    }

                    boolean isLogging = false;

                    // Stop callbacks mirror the start ones: they need a nonzero screen value and a
                    // logger, choose the shorts or plain pair by whether a shorts type was
                    // captured at drag start, and read back whether that logger is logging.
                    if (metrics.sessionIdValue != 0) {
                        LazyValue loggerValue = (LazyValue) metrics.optionalLogger.orElse(null);

                        if (loggerValue != null) {
                            if ((ShortsExperienceType) metrics.shortsExperienceType.orElse(null) != null) {
                                ((ScrollListenerHolder) loggerValue.get()).onShortsScrollStopped();
                                isLogging = ((ScrollListenerHolder) loggerValue.get()).isShortsScrollLogging();
                            } else {
                                ((ScrollListenerHolder) loggerValue.get()).onScrollStopped();
                                isLogging = ((ScrollListenerHolder) loggerValue.get()).isScrollLogging();
                            }
                        }
                    }

                    // The report is queued only when a screen name was captured; an empty name
                    // ends the session without logging it.
                    if (!metrics.sessionName.isEmpty()) {
                        String sessionName = metrics.sessionName;
                        int sessionId = metrics.sessionIdValue;
                        DisplayMetrics dm = metrics.context.getResources().getDisplayMetrics();
                        int horizontalIntensity = Math.abs(metrics.scrollState);
                        int densityConstant = DensityConversions.initialValue;

                        dm.getClass();
                        // Pixels become dp by dividing by density and rounding half up. For
                        // example, -300 px net at density 2.0 gives 150 (the sign is dropped and
                        // kept only in direction), and an X offset of 101 px gives 50.5, rounded
                        // to 51.
                        float horizontalIntensityDp = horizontalIntensity / dm.density;
                        int scrollOrientation = metrics.scrollOrientation;
                        int scrollDirection = metrics.scrollDirection;

                        int scrollOffset = metrics.scrollOffsetX;
                        dm.getClass();
                        float f3 = scrollOffset / dm.density;

                        int scrollOffset2 = metrics.scrollOffsetY;
                        dm.getClass();
                        float f4 = scrollOffset2 / dm.density + 0.5f;

                        int intensityXdp = (int) (f3 + 0.5f);
                        int intensityYdp = (int) (f4);
                        int intensityDp = (int) (horizontalIntensityDp + 0.5f);

                        // verbose trace of the finished scroll
                        WatchTraceEvent dfl = WatchTraceEvent.DFL_ON_SCROLL_STOP_VERBOSE_PREFIX;
                        FlagBuffer store2 = TraceFlagsHolder.flags;

                        if (store2 != null && (store2.getLong(1077957440) & (1L << dfl.bitIndex)) != 0L) {
                            StringBuilder tracerMessage = new StringBuilder();
                            MeasurementEventName tracerEvent = dfl.tag;
                            String baseTracerEventName = tracerEvent.name;
                            tracerMessage.append(baseTracerEventName);
                            tracerMessage.append("p=");
                            tracerMessage.append(intensityDp);
                            tracerMessage.append(",h=");
                            tracerMessage.append(intensityXdp);
                            tracerMessage.append(",v=");
                            tracerMessage.append(intensityYdp);
                            tracerMessage.append(",d=");

                            // display tracer scroll state with strings
                            String scrollDirectionString = "null";
                            // Values 1 to 3 map to names, any other nonzero value prints null, and
                            // 0 throws a NullPointerException through throw null.
                            switch (scrollDirection) {
                                case 1:
                                    scrollDirectionString = "SCROLL_DIRECTION_UNKNOWN";
                                    break;
                                case 2:
                                    scrollDirectionString = "SCROLL_DIRECTION_FORWARD";
                                    break;
                                case 3:
                                    scrollDirectionString = "SCROLL_DIRECTION_BACKWARDS";
                                    break;
                            }

                            if (scrollDirection == 0) {
                                throw null;
                            }

                            tracerMessage.append(scrollDirectionString);
                            tracerMessage.append(",o=");

                            String scrollOrientationString = "null";
                            // Orientation follows the same rule as direction: 1 to 3 are named,
                            // other nonzero values print null, and 0 throws.
                            switch (scrollOrientation) {
                                case 1:
                                    scrollOrientationString = "SCROLL_ORIENTATION_UNKNOWN";
                                    break;
                                case 2:
                                    scrollOrientationString = "SCROLL_ORIENTATION_HORIZONTAL";
                                    break;
                                case 3:
                                    scrollOrientationString = "SCROLL_ORIENTATION_VERTICAL";
                                    break;
                            }
                            if (scrollOrientation == 0) {
                                throw null;
                            }
                            tracerMessage.append(scrollOrientationString);
                            String tracerMessageString = tracerMessage.toString();
                            FlagBuffer store3 = TraceFlagsHolder.flags;
                            if (store3 != null && (store3.getLong(1077957440) & (1L << dfl.bitIndex)) != 0L) {
                                String tracerMessageFinal = TraceNames.getTraceName(dfl, tracerMessageString);
                                tracerMessageFinal.getClass();
                                int traceMaxLength = tracerMessageFinal.length();

                                if (traceMaxLength >= maxTraceEventLength) {
                                    traceMaxLength = maxTraceEventLength;
                                }

                                tracerMessageFinal.substring(0, traceMaxLength).getClass();
                            }

                            FlagBuffer store4 = TraceFlagsHolder.flags;
                            if (store4 != null) {
                                store4.getLong(1077957440);
                            }
                        }

                        // enqueue a ScrollJankRunnable executable to be run
                        metrics.executor.execute(new ScrollJankRunnable(
                                metrics,
                                sessionName,
                                jankEvent,
                                intensityDp,
                                scrollOrientation,
                                scrollDirection,
                                sessionId,
                                intensityXdp,
                                intensityYdp,
                                frameIndex,
                                isLogging,
                                currentFrameNanos
                        ));
                    }

                    FlagBuffer store8 = TraceFlagsHolder.flags;
                    if (store8 != null) {
                        store8.getLong(1077957440);
                    }
                }
            }

            // Clearing the flag ends the session whatever path ran above, and stops doFrame from
            // reposting after its next run.
            this.frameCallbackRegistered = false;
        }

        FlagBuffer store = TraceFlagsHolder.flags;
        if (store != null) {
            store.getLong(1077957440);
        }
    }

    @Override
    public final void attach(RecyclerView view, ScrollEventHolder holder) {
        // Attaching while already attached is ignored, even for a different view, so detach must
        // come first.
        if (this.recyclerView == null) {
            this.loggingParams = holder;
            view.addOnScrollListener(this);
            this.recyclerView = view;
            this.scrollSequence = 0;
            boolean active;
            // Syncing with the view's current state makes a view attached mid-scroll count as
            // scrolling; no session opens until the next drag.
            int state = view.getScrollState();
            if (state != 0) {
                active = true;
            } else {
                active = false;
            }
            if (this.scrolling != active) {
                this.scrolling = active;
                IntCounter counter = this.scrollCounter;
                int diff;
                if (state == 0) {
                    diff = -1;
                } else {
                    diff = 1;
                }
                int count = counter.value;
                count += diff;
                counter.value = count;
                DefaultHolders holder2 = DefaultHolders.DEFAULT_HOLDER.defaultHolder;
            }
        }
    }

    @Override
    public final void detach(RecyclerView view) {
        // Works only while attached, and closes any open session without reporting it, unlike the
        // idle path.
        if (this.recyclerView != null) {
            view.removeOnScrollListener(this);
            this.recyclerView = null;
            // Removing the callback and clearing the flag stop the doFrame chain at once.
            this.choreographer.removeFrameCallback(this);
            this.frameCallbackRegistered = false;
            if (this.scrolling) {
                this.scrolling = false;
                IntCounter counter = this.scrollCounter;
                --counter.value;
                DefaultHolders holder = DefaultHolders.DEFAULT_HOLDER.defaultHolder;
            }

            boolean enabled;
            FlagValues experimentsConfig = this.experimentsConfig;
            if (experimentsConfig.revision + 159 >= 0) {
                enabled = FlagInitState.state.initialized;
            }

            enabled = FlagInitState.state.initialized;
            ConfigSource snapshot = experimentsConfig.snapshot;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }

                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45659323L);
                if (flag == null) {
                    flag = null;
                }

                if (flag != null && flag.valueCase == 1) {
                    boolean flagValue = (Boolean) flag.value;
                    if (flagValue) {
                        ScrollJankMonitor monitor = this.visibilityTracker;
                        // Here the monitor session is cancelled rather than stopped, and the
                        // monitor moves from 2 to 4.
                        if (monitor.sampleRate == 2) {
                            JankType jankTracker = monitor.session;
                            if (jankTracker != null) {
                                jankTracker.cancel();
                                monitor.session = null;
                                monitor.sampleRate = 4;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int horizontalDelta, int verticalDelta) {
        JankConfig metrics = this.metrics;
        // Axis flags stay set for the rest of the session. When one call moves both axes, vertical
        // wins the orientation, and a later horizontal-only call sets it back to 2.
        if (horizontalDelta != 0) {
            metrics.horizontalScrolled = true;
            metrics.scrollOrientation = 2;
        }

        if (verticalDelta != 0) {
            metrics.verticalScrolled = true;
            metrics.scrollOrientation = 3;
        }

        // Signed dx and dy are summed together, so opposite moves on the two axes cancel out in
        // both direction and intensity.
        metrics.scrollState += verticalDelta + horizontalDelta;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Reposts itself each frame while a session is open; once the flag is cleared, the chain
        // ends after this run.
        if (this.frameCallbackRegistered) {
            this.choreographer.postFrameCallback(this);

            JankConfig metrics = this.metrics;
            // The session's first frame sets both fields; after that, totalTime keeps the first
            // frame and startTime the previous one.
            if (metrics.totalTime == 0L) {
                metrics.totalTime = frameTimeNanos;
                metrics.startTime = frameTimeNanos;
            } else {
                // milliseconds since the previous frame
                TimeUnit timescale = TimeUnit.NANOSECONDS;
                long elapsedMillis = (frameTimeNanos - metrics.startTime) / 1000000L;
                // Only gaps over 17 ms between frames count as late.
                if (elapsedMillis > 17L) {
                    TimeUnit timescale2 = TimeUnit.NANOSECONDS;
                    long frameMillis = frameTimeNanos / 1000000L;

                    // count the frame in every jank bucket its delay reaches
                    for (int bucket = 0; bucket < 6; ++bucket) {
                        // Gaps are counted in 16.67 ms frames and truncated, so 50 ms gives 2. The
                        // loop stops at the first bucket whose JANK_BUCKETS threshold is above
                        // that count, so the frame is counted in each bucket before that one.
                        if (JankConfig.JANK_BUCKETS[bucket] > (int) ((double) elapsedMillis / 16.67)) {
                            break;
                        }

                        long[] timings = metrics.frameDurations;
                        // frameDurations keeps, per bucket, the millisecond time of the last late
                        // frame. From the second late frame on, the gap since that time is added
                        // to frameTimes and jankCounts rises, so jankCounts counts gaps while
                        // frameCounts counts late frames.
                        if (timings[bucket] != 0L) {
                            metrics.frameTimes[bucket] += frameMillis - timings[bucket];
                            metrics.jankCounts[bucket] = metrics.jankCounts[bucket] + 1;
                        }

                        timings[bucket] = frameMillis;
                        metrics.frameCounts[bucket] = metrics.frameCounts[bucket] + 1;
                    }
                }

                metrics.startTime = frameTimeNanos;
            }
        }
    }
}
