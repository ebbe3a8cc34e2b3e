/*
 * Feeds playback from SabrBufferManager track buffers, serving both as media source and as the
 * period it creates, and keeps one shared playback position that several entry points move.
 * prepare installs the caption listener, applies the playlist and publishes a first timeline.
 * setManifest publishes later timelines, and can park them while updatesAllowed is false until
 * applyPendingManifest runs; notifyCallbackPrepared then gives the stored period callback its
 * prepared signal once a timeline exists and prepared is true. g builds TrackSampleStreams per
 * track type, f resolves seeks and pushes them into the caption listener's buffer manager, and r
 * records reported positions and trims buffers around them. Most branches depend on experiment
 * flags read from client config on each call, and playlist, sampleStreams and trackRetainSet
 * change under this object's lock.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.SeekParameters;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

// Media source that is also its own media period; samples come from the shared track buffers.
public final class LiveMediaPeriod extends cwy implements cyf, TimeConverter, TimeConsumer {
    // Live timeline held back until updates are allowed again.
    private volatile TimelineLimits pendingManifest;
    /**
     * Timeline last published by setManifest, null until the first one. setManifest compares each
     * new timeline with it using equals, so an equal timeline is ignored; notifyCallbackPrepared
     * and eD act on it only when it is non-null.
     */
    public volatile buo currentManifest;
    /**
     * Target of convert; while it is null, convert answers -1 for any position.
     */
    public volatile TimeConverter delegate;
    /**
     * prepare creates it for stream types 8 to 12. f sets its endReached flag whenever a seek
     * takes the end path, and the null check there covers stream types that never got one.
     */
    public volatile StallHandler stallHandler;
    /**
     * Holds the caption listener that prepare installs; prepare replays and clears its
     * pendingCallbacks list once the listener is set, and f reads the listener with a
     * double-checked null test.
     */
    public final DeferredCaptionListener listenerHolder = new DeferredCaptionListener();
    /**
     * One TrackSampleStream per track type, filled by g. EnumMap keeps keys in TrackType order and
     * rejects null keys; g, eE and eF change it while holding this object's lock.
     */
    private final Map sampleStreams = new EnumMap<>(TrackType.class);
    /**
     * Starts at the unset sentinel, Long.MIN_VALUE + 1. b and g store a position here and e
     * returns it while putting the sentinel back, so each stored position is handed out once.
     */
    public final AtomicLong pendingSeekUs = new AtomicLong(-9223372036854775807L);
    /**
     * Period callback stored by l. notifyCallbackPrepared clears it with getAndSet before calling
     * bZ, so one registration gets at most one bZ even when several threads notify at once.
     */
    private final AtomicReference callback;
    /**
     * Buffered amount, in microseconds past lastSeekPositionUs, that counts as fully buffered; -1
     * until prepare sets it, and maybeNotifyFullyBuffered does nothing while it is negative.
     */
    private long targetBufferUs;
    /**
     * Base that buffered amounts are measured from in maybeNotifyFullyBuffered; f and g overwrite
     * it on each seek or track selection.
     */
    private long lastSeekPositionUs;
    /**
     * Fully-buffered events not yet reported. It starts with every FullyBufferedType; an event
     * leaves once it has fired, or in prepare when the playlist has no track of that type, so each
     * fires at most once per instance.
     */
    private final EnumSet pendingBufferedEvents;
    /**
     * Receiver of the fully-buffered callbacks, set in prepare from the base player's delegate. It
     * stays empty before prepare or when getTrackInfo returns null, and then no event fires.
     */
    private Optional bufferedTarget;
    public volatile boolean prepared;
    public volatile boolean started;
    public volatile boolean stopped;
    /**
     * While false, setManifest can park TimelineLimits updates in pendingManifest when media flag
     * 45793486 is on, and eE, eF and g treat track types as held for a later re-seek.
     * applyPendingManifest sets it back to true.
     */
    public volatile boolean updatesAllowed;
    /**
     * Set by f, and by g when a selection arrives at a position other than lastSeekUs; eE and eF
     * clear it.
     */
    public boolean seekRequested;
    /**
     * First position g saw since the last reset by eE or eF; it holds the unset sentinel until
     * then, and g compares later positions against it.
     */
    public long lastSeekUs;
    /**
     * Track types whose sample streams were dropped while updates were held. g re-seeks each
     * listed type in trackBuffers once it is selected again and then removes it from this set; eF
     * empties it.
     */
    private final EnumSet trackRetainSet;
    public final PlayerContext playerContext;
    public final SabrBufferManager trackBuffers;
    public final Handler handler;
    private final ctx loadControl;
    public final PlayerOptions options;
    /**
     * Boolean value of player flag 45800574, read once at construction; false with no config
     * source, no flag, or a non-boolean value case.
     */
    public final boolean manifestIsLive;
    /**
     * True only when media flag 45798722 is true and the stream type is 1. q returns it, it gates
     * the retain-and-re-seek logic in g, eE and eF, and each new TrackSampleStream receives it.
     */
    public final boolean hasSeekableTracks;
    /**
     * True only for stream type 1 with a start or end offset set; c then wraps this object in cxd
     * instead of returning it directly.
     */
    private final boolean seekEnabled;
    /**
     * Shared playback position in microseconds. The constructor, b, f, r and setManifest write it,
     * Long.MAX_VALUE is written in the live-edge branches of f and setManifest and logged as max,
     * and each write after construction goes through the pendingSeekCount log budget.
     */
    public volatile long currentPositionUs;
    // Remaining number of position changes that are still logged.
    public final AtomicInteger pendingSeekCount;
    /**
     * Current playlist, replaced by setPlaylist and reset to Playlist.EMPTY by eF; cd, p, i and eE
     * read it under this object's lock.
     */
    public Playlist playlist;
    /**
     * Derived from the buffer config's liveDelayMs through bbdh.d with factor 1000; r subtracts it
     * from each new position to get the lower bound for discarding buffered data.
     */
    private final long liveDelayUs;
    private final long liveMaxOffsetUs;
    /**
     * Built once with an empty Uri and a MediaItemSource built from playerContext; eB returns it
     * and prepare passes it into each timeline it creates.
     */
    public final btq mediaItem;
    /**
     * Null unless options.isLive(); then the long value of media flag 45382718, or 0. g and
     * setManifest use it as the default start position when set and reread the flag when it is
     * null, while b and the constructor always read the flag.
     */
    public final Long startPositionUs;

    /**
     * manifestIsLive, hasSeekableTracks and startPositionUs keep the flag values read here, so
     * later flag changes do not reach them; the starting position is fixed here too.
     */
    public LiveMediaPeriod(
            PlayerContext playerContext,
            SabrBufferManager trackBuffers,
            Handler handler,
            ctx loadControl,
            PlayerOptions options
    ) {
        ExperimentFlag startFlag = null;
        Long startPosition = null;
        this.callback = new AtomicReference<>(null);
        this.targetBufferUs = -1L;
        long configuredStartUs = 0L;
        this.lastSeekPositionUs = 0L;
        this.pendingBufferedEvents = EnumSet.allOf(FullyBufferedType.class);
        this.bufferedTarget = Optional.empty();
        this.prepared = false;
        this.started = false;
        this.stopped = false;
        boolean clipped = true;
        this.updatesAllowed = true;
        this.seekRequested = false;
        this.lastSeekUs = -9223372036854775807L;
        this.trackRetainSet = EnumSet.noneOf(TrackType.class);
        this.playerContext = playerContext;
        this.trackBuffers = trackBuffers;
        this.handler = handler;
        this.loadControl = loadControl;
        this.options = options;
        FlagValues playerFlags = options.playerFlags;
        if (playerFlags.startOffset + 334 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigHolder playerConfigs = playerFlags.configSource;
        boolean liveFlag;
        if (playerConfigs != null) {
            ClientConfig config;
            if (playerConfigs.config == null) {
                bvkf source = playerConfigs.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                // When no config is cached, it is read from configFuture through a fresh
                // subscriber, and a null result falls back to ClientConfig.DEFAULT_INSTANCE. Any failure
                // other than NullPointerException is rethrown as a NullPointerException with the
                // original as its cause, so callers only ever see unchecked exceptions. Every
                // config read in this class follows the same pattern.
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = playerConfigs.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45800574L);
            if (flag != null && flag.valueCase == 1) {
                liveFlag = (Boolean) flag.value;
            } else {
                liveFlag = false;
            }
        } else {
            liveFlag = false;
        }
        this.manifestIsLive = liveFlag;
        FlagValues mediaFlags = options.mediaFlags;
        if (mediaFlags.startOffset + 421 >= 0) {
            boolean loaded2 = state.loaded;
        }
        boolean loaded2 = state.loaded;
        ConfigHolder mediaConfigs = mediaFlags.configSource;
        boolean allowSeek;
        if (mediaConfigs != null) {
            ClientConfig config;
            if (mediaConfigs.config == null) {
                bvkf source = mediaConfigs.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = mediaConfigs.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45798722L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                && playerContext.streamingData.streamType == 1) {
                allowSeek = true;
            } else {
                allowSeek = false;
            }
        } else {
            allowSeek = false;
        }
        this.hasSeekableTracks = allowSeek;
        // Clipping needs stream type 1 and at least one offset other than -1; for example, type 1
        // with startOffsetMs -1 and endOffsetMs 30000 keeps clipped true, while both offsets at -1
        // clear it.
        if (playerContext.streamingData.streamType != 1
            || playerContext.startOffsetMs == -1L && playerContext.endOffsetMs == -1L) {
            clipped = false;
        }
        this.seekEnabled = clipped;
        long startTimeUs = playerContext.getStartTimeMs();
        FlagValues cachedFlags = options.mediaFlags;
        if (cachedFlags.endOffset + 9 >= 0) {
            boolean loaded3 = state.loaded;
        }
        boolean loaded3 = state.loaded;
        // This read goes through the cached snapshot rather than the config future, so it does not
        // block on a subscriber. Flag 45382718 counts only as a long value (case 2) and otherwise
        // gives 0; b, g and setManifest repeat this read to learn the default start position.
        ConfigSource cached = cachedFlags.snapshot;
        long defaultStartUs;
        if (cached != null) {
            ExperimentConfig experiments = cached.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
            if (flag != null && flag.valueCase == 2) {
                defaultStartUs = (Long) flag.value;
            } else {
                defaultStartUs = 0L;
            }
        } else {
            defaultStartUs = 0L;
        }
        // The clip offset replaces the getStartTimeMs result only while that result still equals
        // the flag default. Example: result 0, default 0, clipped stream with startOffsetMs 2500
        // gives 2,500,000; with startOffsetMs -1, or a result of 4000, the result is used as is.
        this.currentPositionUs = startTimeUs == defaultStartUs && clipped && playerContext.startOffsetMs != -1L
            ? TimeUnit.MILLISECONDS.toMicros(playerContext.startOffsetMs) : startTimeUs;
        // The log budget starts at 0, so no position change is logged until reportPositionMetrics
        // refills it from its flag.
        this.pendingSeekCount = new AtomicInteger(0);
        this.playlist = Playlist.EMPTY;
        BufferConfig2 bufferConfig = playerContext.player.config.bufferConfig;
        // Both buffer-config reads fall back to BufferConfig2.DEFAULT when the player config
        // carries none.
        long liveDelayMs = (bufferConfig == null ? BufferConfig2.DEFAULT : bufferConfig).liveDelayMs;
        int ignored = Util.SDK_INT;
        this.liveDelayUs = bbdh.d(liveDelayMs, 1000L);
        BufferConfig2 bufferConfig2 = playerContext.player.config.bufferConfig;
        this.liveMaxOffsetUs = (bufferConfig2 == null ? BufferConfig2.DEFAULT : bufferConfig2).liveMaxOffsetMs;
        MediaItemSource msource = new MediaItemSource(null, playerContext);
        btf builder = new btf();
        builder.b = Uri.EMPTY;
        builder.d = msource;
        this.mediaItem = builder.a();
        // Only live options get a non-null startPositionUs; any other stream leaves it null so
        // later code rereads flag 45382718.
        if (options.isLive()) {
            FlagValues startFlags = options.mediaFlags;
            if (startFlags.endOffset + 9 >= 0) {
                boolean loaded4 = state.loaded;
            }
            boolean loaded4 = state.loaded;
            ConfigSource startSource = startFlags.snapshot;
            if (startSource != null) {
                ExperimentConfig experiments = startSource.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
                if (flag != null) {
                    startFlag = flag;
                }
                if (startFlag != null && startFlag.valueCase == 2) {
                    configuredStartUs = (Long) startFlag.value;
                }
            }
            startPosition = configuredStartUs;
        }
        this.startPositionUs = startPosition;
    }

    /**
     * Measures how old a timeline's head is: clock.now() minus headTime divided by 1000, compared
     * with media flag 45793487 (a long, default 0). Example: now 10,000 and headTime 7,000,000
     * give age 3,000, which counts as expired only if the flag value is 3,000 or less. With no
     * flag the limit is 0, so any non-negative age counts as expired.
     */
    private final boolean isManifestExpired(TimelineLimits timeline) {
        long ageMs = playerContext.clock.now() - timeline.headTime / 1000L;
        FlagValues mediaFlags = options.mediaFlags;
        if (mediaFlags.endOffset + 53 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigHolder holder = mediaFlags.configSource;
        long maxAgeMs = 0L;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45793487L);
            if (flag != null && flag.valueCase == 2) {
                maxAgeMs = (Long) flag.value;
            }
        }
        return ageMs >= maxAgeMs;
    }

    /**
     * Logs a position change from fromUs to toUs under tag mpmsps while the pendingSeekCount
     * budget lasts. Each side is divided by 1000 except Long.MAX_VALUE, printed as max, and the
     * unset sentinel or Long.MIN_VALUE, printed raw; for example 12,345,678 to Long.MAX_VALUE logs
     * 12345.max followed by the Diagnostics suffix.
     */
    private final void reportPositionMetrics(long fromUs, long toUs) {
        FlagValues playerFlags = options.playerFlags;
        int offset = playerFlags.endOffset + 47;
        if (offset >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigHolder holder = playerFlags.configSource;
        ExperimentFlag budgetFlag = null;
        long budget = 0L;
        long configuredBudget;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45681666L);
            if (flag != null && flag.valueCase == 2) {
                configuredBudget = (Long) flag.value;
            } else {
                configuredBudget = 0L;
            }
        } else {
            configuredBudget = 0L;
        }
        // A positive player flag 45681666, cast to int, refills the budget on every call before
        // the check below; with the flag absent or not positive, the counter only counts down from
        // what it already held.
        if ((int) configuredBudget > 0) {
            AtomicInteger counter = this.pendingSeekCount;
            if (offset >= 0) {
                boolean loaded2 = state.loaded;
            }
            boolean loaded2 = state.loaded;
            if (holder != null) {
                ClientConfig config;
                if (holder.config == null) {
                    bvkf source = holder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = holder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45681666L);
                if (flag != null) {
                    budgetFlag = flag;
                }
                if (budgetFlag != null && budgetFlag.valueCase == 2) {
                    budget = (Long) budgetFlag.value;
                }
            }
            counter.set((int) budget);
        }
        // The counter is shared with b, r and setManifest, which spend from it directly; each
        // logged line uses one unit, and nothing is logged once it reaches zero.
        AtomicInteger counter = this.pendingSeekCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger logger = playerContext.drmSession;
            Object to = "max";
            Object from;
            if (fromUs == Long.MAX_VALUE) {
                from = "max";
            } else {
                int ignored = Util.SDK_INT;
                // The unset sentinel and Long.MIN_VALUE skip the division and print as their raw
                // values.
                from = fromUs != -9223372036854775807L && fromUs != Long.MIN_VALUE ? fromUs / 1000L : fromUs;
            }
            String fromText = from.toString();
            if (toUs != Long.MAX_VALUE) {
                int ignored = Util.SDK_INT;
                to = toUs != -9223372036854775807L && toUs != Long.MIN_VALUE ? toUs / 1000L : toUs;
            }
            logger.log("mpmsps", fromText + "." + to.toString() + "." + Diagnostics.suffix());
        }
    }

    /**
     * Gives the period callback its prepared signal once a timeline is published and prepared is
     * true. setPlaylist, setManifest and l each call it, so the signal comes from whichever of
     * them runs with both conditions met and a callback stored.
     */
    public final void notifyCallbackPrepared() {
        if (currentManifest != null && prepared) {
            // getAndSet(null) takes the callback and clears it in one atomic step, so concurrent
            // callers cannot both call bZ.
            cye pending = (cye) callback.getAndSet(null);
            if (pending != null) {
                pending.bZ(this);
            }
        }
    }

    /**
     * Reports audio and video fully buffered to bufferedTarget, each at most once. A track
     * qualifies when its buffer has ended or holds at least targetBufferUs beyond
     * lastSeekPositionUs; for example, target 1,600,000, last seek 10,000,000 and audio buffered
     * to 11,700,000 give 1,700,000, so audio fires. cd and p call this on every poll.
     */
    public final void maybeNotifyFullyBuffered() {
        EnumSet events = pendingBufferedEvents;
        if (!events.isEmpty() && !bufferedTarget.isEmpty() && targetBufferUs >= 0L) {
            FullyBufferedType audioEvent = FullyBufferedType.AUDIO_FULLY_BUFFERED;
            if (events.contains(audioEvent)) {
                TrackBuffer buffer = trackBuffers.getTrackBuffer(TrackType.TRACK_TYPE_AUDIO);
                long bufferedUs;
                // An ended buffer is marked with Long.MIN_VALUE so it passes the test below
                // however much it holds.
                if (buffer.ended) {
                    bufferedUs = Long.MIN_VALUE;
                } else {
                    bufferedUs = Math.max(0L, buffer.bufferedUs);
                }
                if (bufferedUs == Long.MIN_VALUE || bufferedUs - lastSeekPositionUs >= targetBufferUs) {
                    events.remove(audioEvent);
                    ((PlayerTrackInfo) bufferedTarget.get()).onAudioFullyBuffered();
                }
            }
            FullyBufferedType videoEvent = FullyBufferedType.VIDEO_FULLY_BUFFERED;
            if (events.contains(videoEvent)) {
                TrackBuffer buffer = trackBuffers.getTrackBuffer(TrackType.TRACK_TYPE_VIDEO);
                long bufferedUs;
                if (buffer.ended) {
                    bufferedUs = Long.MIN_VALUE;
                } else {
                    bufferedUs = Math.max(0L, buffer.bufferedUs);
                }
                if (bufferedUs == Long.MIN_VALUE || bufferedUs - lastSeekPositionUs >= targetBufferUs) {
                    events.remove(videoEvent);
                    ((PlayerTrackInfo) bufferedTarget.get()).onVideoFullyBuffered();
                }
            }
        }
    }

    /**
     * Reopens timeline updates and handles the timeline setManifest parked. With media flag
     * 45793486 on, a fresh parked timeline is published, while an expired one, as judged by
     * isManifestExpired, leads to a seek to live with SEEK_SOURCE_PEG_TO_LIVE; with the flag off
     * or no config source, the parked timeline is dropped.
     */
    public final void applyPendingManifest() {
        TimelineLimits pending;
        ExperimentFlag maxAgeFlag;
        // updatesAllowed is set and pendingManifest taken under the same lock setManifest uses for
        // its parking check, so each timeline is either parked before this swap or published
        // directly after it.
        synchronized (this) {
            this.updatesAllowed = true;
            pending = pendingManifest;
            maxAgeFlag = null;
            pendingManifest = null;
        }
        FlagValues mediaFlags = options.mediaFlags;
        if (mediaFlags.startOffset + 410 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigHolder holder = mediaFlags.configSource;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45793486L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                if (pending != null) {
                    boolean expired = isManifestExpired(pending);
                    PlayerContext context = this.playerContext;
                    context.clock.now();
                    if (mediaFlags.endOffset + 53 >= 0) {
                        boolean loaded2 = state.loaded;
                    }
                    boolean loaded2 = state.loaded;
                    ClientConfig config2;
                    if (holder.config == null) {
                        bvkf source2 = holder.configFuture;
                        Object fallback2 = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber2 = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            source2.e(subscriber2);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped =
                                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value2 = subscriber2.blockingGet();
                        config2 = (ClientConfig) (value2 != null ? value2 : fallback2);
                    } else {
                        config2 = holder.config;
                    }
                    ExperimentConfig experiments2 = config2.experimentConfig;
                    if (experiments2 == null) {
                        experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag ageFlag = (ExperimentFlag) experiments2.flags.get(45793487L);
                    if (ageFlag != null) {
                        maxAgeFlag = ageFlag;
                    }
                    if (maxAgeFlag != null && maxAgeFlag.valueCase == 2) {
                        ((Long) maxAgeFlag.value).longValue();
                    }
                    LogCategory logCategory = LogCategory.ABR;
                    // setManifest now passes its parking check because updatesAllowed was set
                    // first; in the other order the same timeline would be parked again.
                    if (!expired) {
                        setManifest(pending);
                    } else {
                        context.seeker.seekToLive(context, SeekSource.SEEK_SOURCE_PEG_TO_LIVE);
                    }
                } else {
                    LogCategory logCategory = LogCategory.ABR;
                }
            }
        }
    }

    /**
     * Copies the playlist to playerContext on every call, but only a different instance, compared
     * by reference, updates each sample stream's currentFormat from playlist.getFormat and signals
     * the callback.
     */
    public final synchronized void setPlaylist(Playlist playlist) {
        playerContext.playlist = playlist;
        if (playlist != this.playlist) {
            LogCategory logCategory = LogCategory.ABR;
            Collection$_EL.stream(playlist.formats).map(new FormatLabelFunction()).collect(ImmutableList.toImmutableList());
            for (TrackSampleStream stream : (Collection<TrackSampleStream>) sampleStreams.values()) {
                stream.currentFormat = playlist.getFormat(stream.trackType);
            }
            this.playlist = playlist;
            notifyCallbackPrepared();
        }
    }

    /**
     * Publishes a timeline, ignoring one equal to the current. With player flag 45460221 on, a
     * TimelineLimits replacing a ManifestlessTimeline is first checked against the current
     * position. Publishing posts a TimelineRefreshRunnable while not started and then tries
     * notifyCallbackPrepared.
     */
    public final void setManifest(buo timeline) {
        if (!timeline.equals(this.currentManifest)) {
            FlagValues mediaFlags = options.mediaFlags;
            if (mediaFlags.startOffset + 410 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigHolder mediaHolder = mediaFlags.configSource;
            ExperimentFlag startFlag = null;
            if (mediaHolder != null) {
                ClientConfig config;
                if (mediaHolder.config == null) {
                    bvkf source = mediaHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = mediaHolder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45793486L);
                // Parking applies only to TimelineLimits and returns before currentManifest
                // changes, so the callback is not notified; other timeline kinds are published
                // even while updates are held, and a later parked timeline replaces an earlier
                // one.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && timeline instanceof TimelineLimits) {
                    TimelineLimits limits = (TimelineLimits) timeline;
                    synchronized (this) {
                        if (!this.updatesAllowed) {
                            pendingManifest = limits;
                            return;
                        }
                    }
                }
            }
            PlayerContext context = this.playerContext;
            FlagValues playerFlags = context.playerSettings.playerFlags;
            if (playerFlags.startOffset + 138 >= 0) {
                boolean loaded2 = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded2 = state.loaded;
            ConfigHolder playerHolder = playerFlags.configSource;
            if (playerHolder != null) {
                ClientConfig config;
                if (playerHolder.config == null) {
                    bvkf source = playerHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = playerHolder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45460221L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && this.currentManifest instanceof ManifestlessTimeline && timeline instanceof TimelineLimits) {
                    TimelineLimits limits = (TimelineLimits) timeline;
                    // Stream type 8 skips the position check and is published as is.
                    if (context.streamingData.streamType != 8) {
                        long position = this.currentPositionUs;
                        Long startPosition = this.startPositionUs;
                        long defaultPosition;
                        if (startPosition == null) {
                            FlagValues cachedFlags = options.mediaFlags;
                            if (cachedFlags.endOffset + 9 >= 0) {
                                boolean loaded3 = state.loaded;
                            }
                            boolean loaded3 = state.loaded;
                            ConfigSource cached = cachedFlags.snapshot;
                            defaultPosition = 0L;
                            if (cached != null) {
                                ExperimentConfig cachedExperiments = cached.getConfig().experimentConfig;
                                if (cachedExperiments == null) {
                                    cachedExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag positionFlag = (ExperimentFlag) cachedExperiments.flags.get(45382718L);
                                if (positionFlag != null) {
                                    startFlag = positionFlag;
                                }
                                if (startFlag != null && startFlag.valueCase == 2) {
                                    defaultPosition = (Long) startFlag.value;
                                }
                            }
                        } else {
                            defaultPosition = startPosition;
                        }
                        // Only a position moved away from the default start and still finite is
                        // checked. One past the new headTime is reported as a non-fatal
                        // invalid.parameter error, logged, and moved to Long.MAX_VALUE; example:
                        // position 90,000,000 with headTime 60,000,000 reports
                        // st.90000000;headtime.60000000 and logs 90000.max.
                        if (position != defaultPosition && this.currentPositionUs != Long.MAX_VALUE) {
                            long headTime = limits.headTime;
                            if (this.currentPositionUs > headTime) {
                                EventLogger logger = context.drmSession;
                                PlayerErrorBuilder error = new PlayerErrorBuilder("invalid.parameter");
                                error.details = "st." + this.currentPositionUs + ";headtime." + headTime;
                                error.isFatal = false;
                                logger.onError(error.build());
                                long previous = this.currentPositionUs;
                                AtomicInteger counter = this.pendingSeekCount;
                                if (counter.get() > 0) {
                                    counter.decrementAndGet();
                                    EventLogger positionLogger = context.drmSession;
                                    Object from;
                                    if (previous == Long.MAX_VALUE) {
                                        from = "max";
                                    } else {
                                        int ignored = Util.SDK_INT;
                                        from = previous != -9223372036854775807L && previous != Long.MIN_VALUE
                                            ? previous / 1000L : previous;
                                    }
                                    positionLogger.log("mpmsps", from.toString() + ".max." + Diagnostics.suffix());
                                }
                                this.currentPositionUs = Long.MAX_VALUE;
                            }
                        }
                    }
                }
            }
            // The field is set before notifyCallbackPrepared, which reads it to decide whether the
            // callback may fire.
            this.currentManifest = timeline;
            // The refresh runnable is posted to the handler, so it runs later on the handler's
            // looper rather than inside this call.
            if (!started) {
                this.handler.post(new TimelineRefreshRunnable(this));
            }
            notifyCallbackPrepared();
        }
    }

    /**
     * Starts from the video track buffer's seekAdjust of the requested position. With player flag
     * 45425447 on and a TimelineLimits whose c() is not 0, the result is raised to at least the q
     * value that timeline.e(0, new bun(), 0L) returns; any other timeline, or a null one, leaves
     * the adjusted value alone.
     */
    @Override
    public final long a(long positionUs, SeekParameters seekParameters) {
        FlagValues playerFlags = playerContext.playerSettings.playerFlags;
        long adjusted = this.trackBuffers.videoTrackBuffer.seekAdjust(positionUs, seekParameters);
        buo timeline = this.currentManifest;
        if (playerFlags.startOffset + 120 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigHolder holder = playerFlags.configSource;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45425447L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                && timeline != null && timeline.c() != 0 && timeline instanceof TimelineLimits) {
                adjusted = Math.max(timeline.e(0, new bun(), 0L).q, adjusted);
            }
        }
        return adjusted;
    }

    /**
     * Accepts a position only while currentPositionUs still equals the default start position from
     * media flag 45382718, or 0. It then stores the position as the pending seek that e hands out,
     * logs the move and makes it current. Once currentPositionUs differs from that default, calls
     * change nothing.
     */
    @Override
    public final void b(long positionUs) {
        PlayerContext context = this.playerContext;
        FlagValues mediaFlags = context.playerSettings.mediaFlags;
        int offset = mediaFlags.endOffset + 9;
        long current = this.currentPositionUs;
        if (offset >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigSource cached = mediaFlags.snapshot;
        long defaultPosition = 0L;
        if (cached != null) {
            ExperimentConfig experiments = cached.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
            if (flag != null && flag.valueCase == 2) {
                defaultPosition = (Long) flag.value;
            }
        }
        if (current == defaultPosition) {
            LogCategory logCategory = LogCategory.ABR;
            this.pendingSeekUs.set(positionUs);
            long previous = this.currentPositionUs;
            AtomicInteger counter = this.pendingSeekCount;
            if (counter.get() > 0) {
                counter.decrementAndGet();
                EventLogger logger = context.drmSession;
                Object to = "max";
                Object from;
                if (previous == Long.MAX_VALUE) {
                    from = "max";
                } else {
                    int ignored = Util.SDK_INT;
                    from = previous != -9223372036854775807L && previous != Long.MIN_VALUE ? previous / 1000L : previous;
                }
                String fromText = from.toString();
                if (positionUs != Long.MAX_VALUE) {
                    int ignored = Util.SDK_INT;
                    to = positionUs != -9223372036854775807L ? positionUs / 1000L : positionUs;
                }
                logger.log("mpmsps", fromText + "." + to.toString() + "." + Diagnostics.suffix());
            }
            this.currentPositionUs = positionUs;
        }
    }

    /**
     * Returns this object as the period, or, when seekEnabled, wraps it in cxd with player flag
     * 45572243 and clip bounds in microseconds. Example: startOffsetMs -1 and endOffsetMs 30000
     * give start 0 and end 30,000,000; an end offset of -1 becomes Long.MIN_VALUE.
     */
    @Override
    public final cyf c(cyh periodId, ddj allocator, long positionUs) {
        cyf period = this;
        if (seekEnabled) {
            FlagValues playerFlags = options.playerFlags;
            if (playerFlags.startOffset + 151 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigHolder holder = playerFlags.configSource;
            boolean flagValue = false;
            if (holder != null) {
                ClientConfig config;
                if (holder.config == null) {
                    bvkf source = holder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = holder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45572243L);
                if (flag != null && flag.valueCase == 1) {
                    flagValue = (Boolean) flag.value;
                }
            }
            PlayerContext context = this.playerContext;
            long startOffsetMs = context.startOffsetMs;
            long startUs = startOffsetMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startOffsetMs);
            long endOffsetMs = context.endOffsetMs;
            long endUs = endOffsetMs == -1L ? Long.MIN_VALUE : TimeUnit.MILLISECONDS.toMicros(endOffsetMs);
            boolean clipFlag = bsy.c(5);
            period = new cxd(this, flagValue, startUs, endUs, clipFlag);
        }
        return period;
    }

    /**
     * Fires any due fully-buffered events, then asks trackBuffers for the minimum buffered
     * position over the playlist's formats. The format list is read under the lock, so a
     * concurrent setPlaylist cannot swap it mid-read.
     */
    @Override
    public final long cd() {
        maybeNotifyFullyBuffered();
        ImmutableList formats;
        synchronized (this) {
            formats = playlist.formats;
        }
        return trackBuffers.minBufferedPosition(formats);
    }

    @Override
    public final long d() {
        return Long.MIN_VALUE;
    }

    /**
     * Hands out the pending seek position stored by b or g and resets it to the unset sentinel, so
     * a second call returns the sentinel until a new position is stored.
     */
    @Override
    public final long e() {
        return pendingSeekUs.getAndSet(-9223372036854775807L);
    }

    @Override
    public final long convert(long positionUs) {
        return delegate != null ? delegate.convert(positionUs) : -1L;
    }

    @Override
    public final btq eB() {
        return mediaItem;
    }

    @Override
    public final void eC() {}

    /**
     * Registers loadControl with the handler's looper and player id D; getClass() makes a null D
     * fail here with NullPointerException. A timeline published before this call while not yet
     * started is passed to z straight away.
     */
    @Override
    protected final void eD(cco transferListener) {
        Looper looper = this.handler.getLooper();
        clx playerId = D;
        playerId.getClass();
        loadControl.h(looper, playerId);
        if (currentManifest != null && !started) {
            z(currentManifest);
        }
    }

    /**
     * Resets seek tracking when a period is released. With seekable tracks and updates held, the
     * playlist's types and every existing stream type move into trackRetainSet and the streams are
     * dropped, so g re-seeks those tracks later. Caption flag 45655276 triggers preRelease only
     * outside that held state.
     */
    @Override
    public final void eE(cyf period) {
        seekRequested = false;
        lastSeekUs = -9223372036854775807L;
        if (hasSeekableTracks && !this.updatesAllowed) {
            synchronized (this) {
                EnumSet retained = trackRetainSet;
                retained.addAll(playlist.formats);
                Map streams = this.sampleStreams;
                retained.addAll(streams.keySet());
                streams.clear();
            }
        }
        FlagValues captionFlags = options.captionFlags;
        if (captionFlags.startOffset + 7 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigHolder holder = captionFlags.configSource;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45655276L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                && (!hasSeekableTracks || this.updatesAllowed)) {
                this.trackBuffers.preRelease();
            }
        }
        // The FinishNotifier is queued on listenerHolder after the optional preRelease, whatever
        // the flags say.
        this.listenerHolder.enqueue(new FinishNotifier());
    }

    /**
     * Clears the streams, playlist and retain set under the lock. Caption flag 45655276 triggers
     * preRelease only for seekable tracks with updates held, the complement of the condition eE
     * uses.
     */
    @Override
    protected final void eF() {
        seekRequested = false;
        lastSeekUs = -9223372036854775807L;
        synchronized (this) {
            sampleStreams.clear();
            playlist = Playlist.EMPTY;
            trackRetainSet.clear();
        }
        FlagValues captionFlags = options.captionFlags;
        if (captionFlags.startOffset + 7 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigHolder holder = captionFlags.configSource;
        if (holder != null) {
            ClientConfig config;
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = holder.config;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45655276L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                && hasSeekableTracks && !this.updatesAllowed) {
                this.trackBuffers.preRelease();
            }
        }
    }

    /**
     * Resolves a seek target, records it as the current position, pushes it into the caption
     * listener's buffer manager and returns the resolved position. A zero request means the
     * timeline's default position, or UNSET or Long.MAX_VALUE without a manifest, and near the
     * live edge the target can become Long.MAX_VALUE. Small targets may snap to buffered data, and
     * some cases end with stallHandler.endReached set and the caller's position returned instead.
     */
    @Override
    public final long f(long positionUs) {
        LogCategory logCategory = LogCategory.ABR;
        seekRequested = true;
        buo timeline = this.currentManifest;
        boolean manifestless = timeline instanceof ManifestlessTimeline;
        PlayerContext context = this.playerContext;
        Long liveSeekFlagKey = 45793486L;
        long targetUs;
        int defaultStart;
        int nearLiveEdge;
        // Without a manifest, zero maps to TimelineLimits.UNSET, except for stream types 8 and 9,
        // which map to Long.MAX_VALUE; any other value is used as given. defaultStart records that
        // zero was asked for.
        if (manifestless) {
            if (positionUs == 0L) {
                int streamType = context.streamingData.streamType;
                if (streamType != 8 && streamType != 9) {
                    targetUs = TimelineLimits.UNSET;
                    defaultStart = 1;
                    positionUs = 0L;
                    nearLiveEdge = 0;
                } else {
                    defaultStart = 1;
                    positionUs = 0L;
                    nearLiveEdge = 0;
                    targetUs = Long.MAX_VALUE;
                }
            } else {
                targetUs = positionUs;
                nearLiveEdge = 0;
                defaultStart = 0;
            }
        } else if (timeline instanceof TimelineLimits) {
            TimelineLimits limits = (TimelineLimits) timeline;
            long defaultPositionUs;
            // When presentationStartUs is the unset sentinel, the window offset is added:
            // windowOffsetUs 5,000,000 plus defaultPositionUs 2,000,000 gives 7,000,000.
            if (limits.presentationStartUs == -9223372036854775807L) {
                defaultPositionUs = limits.windowOffsetUs + limits.defaultPositionUs;
            } else {
                defaultPositionUs = limits.defaultPositionUs;
            }
            // A zero request here means the default position, and defaultStart also keeps the
            // small-target snapping below from applying.
            defaultStart = positionUs == 0L ? 1 : 0;
            if (positionUs == 0L) {
                targetUs = defaultPositionUs;
            } else {
                targetUs = positionUs;
            }
            LivePlayerConfigOuterClass$LivePlayerConfig liveConfig = context.player.config.livePlayerConfig;
            if ((liveConfig == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : liveConfig)
                    .liveHeadSeekEnabled) {
                // Tolerance is the stream's live latency in microseconds, or 5,000,000 when the
                // latency is not positive.
                long latencyMs = context.streamingData.getLiveLatencyMs();
                long toleranceUs;
                if (latencyMs > 0L) {
                    toleranceUs = TimeUnit.MILLISECONDS.toMicros(latencyMs);
                } else {
                    TimeUnit unit = TimeUnit.SECONDS;
                    toleranceUs = 5000000L;
                }
                // The default position always counts as near the edge; any other target must lie
                // within the tolerance of targetOffset. Example: latency 3000 ms gives 3,000,000,
                // so a target of 58,000,000 against targetOffset 60,000,000 is near the edge.
                if (targetUs != defaultPositionUs && Math.abs(targetUs - limits.targetOffset) > toleranceUs) {
                    nearLiveEdge = 0;
                } else {
                    nearLiveEdge = 1;
                }
                checkLiveHead: {
                    // Near the edge, media flag 45793486 decides: when on, the target jumps to
                    // Long.MAX_VALUE only if the timeline is expired; when off or without config,
                    // it jumps only if it equals the default position. nearLiveEdge stays set
                    // either way and later steers the end path.
                    if (nearLiveEdge != 0) {
                        FlagValues mediaFlags = this.options.mediaFlags;
                        if (mediaFlags.startOffset + 410 >= 0) {
                            boolean loaded = FlagRegistry.state.loaded;
                        }
                        FlagState state = FlagRegistry.state;
                        boolean loaded = state.loaded;
                        ConfigHolder holder = mediaFlags.configSource;
                        if (holder != null) {
                            ClientConfig config;
                            if (holder.config == null) {
                                bvkf source = holder.configFuture;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver subscriber = new FirstValueObserver();
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    source.e(subscriber);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException wrapped =
                                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object value = subscriber.blockingGet();
                                config = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                config = holder.config;
                            }
                            ExperimentConfig experiments = config.experimentConfig;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(liveSeekFlagKey);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                boolean expired = isManifestExpired(limits);
                                context.clock.now();
                                long headTime = limits.headTime;
                                if (mediaFlags.endOffset + 53 >= 0) {
                                    boolean loaded2 = state.loaded;
                                }
                                boolean loaded2 = state.loaded;
                                ClientConfig config2;
                                if (holder.config == null) {
                                    bvkf source2 = holder.configFuture;
                                    Object fallback2 = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver subscriber2 = new FirstValueObserver();
                                    try {
                                        bvlt hook = ErrorReporter6.t;
                                        source2.e(subscriber2);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped =
                                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object value2 = subscriber2.blockingGet();
                                    config2 = (ClientConfig) (value2 != null ? value2 : fallback2);
                                } else {
                                    config2 = holder.config;
                                }
                                ExperimentConfig experiments2 = config2.experimentConfig;
                                if (experiments2 == null) {
                                    experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag maxAgeFlag = (ExperimentFlag) experiments2.flags.get(45793487L);
                                if (maxAgeFlag != null && maxAgeFlag.valueCase == 2) {
                                    ((Long) maxAgeFlag.value).longValue();
                                }
                                // An expired timeline sends the seek to Long.MAX_VALUE; a fresh
                                // one keeps the computed target, even when that is the default
                                // position.
                                if (expired) {
                                    targetUs = Long.MAX_VALUE;
                                }
                                break checkLiveHead;
                            }
                        }
                        if (targetUs == defaultPositionUs) {
                            targetUs = Long.MAX_VALUE;
                        }
                    }
                }
            } else {
                nearLiveEdge = 0;
            }
        } else {
            targetUs = positionUs;
            nearLiveEdge = 0;
            defaultStart = 0;
        }
        long resolvedUs;
        // An explicit target of at most 100,000 moves up to the furthest audio or video buffered
        // end, if that end lies above it and is itself within 100,000. Example: target 20,000 with
        // ends 60,000 and 80,000 resolves to 80,000; an end of 150,000 leaves 20,000.
        if (defaultStart == 0 && targetUs <= 100000L) {
            SabrBufferManager buffers = this.trackBuffers;
            SegmentSampleQueue videoBuffer = buffers.videoTrackBuffer;
            resolvedUs = Math.max(buffers.audioTrackBuffer.getBufferedEnd(), videoBuffer.getBufferedEnd());
            if (targetUs >= resolvedUs || resolvedUs > 100000L) {
                resolvedUs = targetUs;
            }
        } else {
            resolvedUs = targetUs;
        }
        // The old position is kept for the listener's move test and the end-path log before
        // currentPositionUs and lastSeekPositionUs take the resolved value.
        long previousUs = this.currentPositionUs;
        // Logging runs before the field changes, so it shows the move from the old position to the
        // resolved one.
        reportPositionMetrics(this.currentPositionUs, resolvedUs);
        this.currentPositionUs = resolvedUs;
        lastSeekPositionUs = resolvedUs;
        DeferredCaptionListener listeners = this.listenerHolder;
        long newPositionUs = this.currentPositionUs;
        notifyListener: {
            // The listener is first read without a lock and rechecked under the holder's lock
            // before giving up, so one installed by prepare on another thread is still seen.
            if (listeners.listener == null) {
                synchronized (listeners) {
                    if (listeners.listener == null) {
                        break notifyListener;
                    }
                }
            }
            CaptionListener listener = listeners.listener;
            int positionMoved;
            // A move counts only when the new position is Long.MAX_VALUE or differs by more than
            // 1000; 5,000,000 to 5,000,800 does not count, so failed seeks keep their buffers and
            // no onSeekPosition is sent.
            if (newPositionUs != Long.MAX_VALUE && Math.abs(newPositionUs - previousUs) <= 1000L) {
                positionMoved = 0;
            } else {
                positionMoved = 1;
            }
            if (newPositionUs != Long.MAX_VALUE && positionMoved != 0) {
                ((SabrPlaybackDelegate) listener).currentPositionUs.set(0L);
            }
            // Track seeks run under the SabrSync class lock and are skipped, together with
            // onSeekPosition, while the delegate has no playbackController.
            synchronized (SabrSync.class) {
                if (((SabrPlaybackDelegate) listener).playbackController == null) {
                    break notifyListener;
                }
                int discarded = 0;
                for (TrackType trackType : (Iterable<TrackType>) ((SabrPlaybackDelegate) listener).enabledTrackTypes) {
                    SabrBufferManager bufferManager = ((SabrPlaybackDelegate) listener).bufferManager;
                    // Each failed seek after a real move clears that track with
                    // discardTrackBuffer, and the first failure not skipped also calls
                    // discardBufferAfterCurrentSegment, once per seek. A text track with caption
                    // flag 45853402 on skips that call and, while no discard has happened yet,
                    // only resets its own track buffer, or reports SabrError 5 if the manager is
                    // disposed.
                    if (!bufferManager.seek(trackType, newPositionUs) && positionMoved != 0) {
                        int skipTextDiscard;
                        if (trackType == TrackType.TRACK_TYPE_TEXT) {
                            FlagValues captionFlags =
                                ((SabrPlaybackDelegate) listener).playerContext.playerSettings.captionFlags;
                            if (captionFlags.startOffset + 49 >= 0) {
                                boolean loaded = FlagRegistry.state.loaded;
                            }
                            boolean loaded = FlagRegistry.state.loaded;
                            ConfigHolder holder = captionFlags.configSource;
                            if (holder != null) {
                                ClientConfig config;
                                if (holder.config == null) {
                                    bvkf source = holder.configFuture;
                                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver subscriber = new FirstValueObserver();
                                    source.i(subscriber);
                                    Object value = subscriber.blockingGet();
                                    if (value != null) {
                                        fallback = value;
                                    }
                                    config = (ClientConfig) fallback;
                                } else {
                                    config = holder.config;
                                }
                                ExperimentConfig experiments = config.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45853402L);
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    skipTextDiscard = 1;
                                } else {
                                    skipTextDiscard = 0;
                                }
                            } else {
                                skipTextDiscard = 0;
                            }
                        } else {
                            skipTextDiscard = 0;
                        }
                        if (discarded == 0 && skipTextDiscard == 0) {
                            ((SabrPlaybackDelegate) listener).discardBufferAfterCurrentSegment();
                            discarded = 1;
                        }
                        FlagValues playerFlags =
                            ((SabrPlaybackDelegate) listener).playerContext.playerSettings.playerFlags;
                        if (playerFlags.startOffset + 334 >= 0) {
                            boolean loaded = FlagRegistry.state.loaded;
                        }
                        boolean loaded = FlagRegistry.state.loaded;
                        ConfigHolder holder = playerFlags.configSource;
                        if (holder != null) {
                            ClientConfig config;
                            if (holder.config == null) {
                                bvkf source = holder.configFuture;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver subscriber = new FirstValueObserver();
                                source.i(subscriber);
                                Object value = subscriber.blockingGet();
                                if (value != null) {
                                    fallback = value;
                                }
                                config = (ClientConfig) fallback;
                            } else {
                                config = holder.config;
                            }
                            ExperimentConfig experiments = config.experimentConfig;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45800574L);
                            // With player flag 45800574 on, audio and video failures are logged
                            // under rbrd with prefix a or v; other track types log nothing.
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                String trackPrefix;
                                if (trackType != TrackType.TRACK_TYPE_VIDEO) {
                                    if (trackType == TrackType.TRACK_TYPE_AUDIO) {
                                        trackPrefix = "a";
                                        ((SabrPlaybackDelegate) listener).playerContext.drmSession
                                            .log("rbrd", a.c(trackPrefix, "buf_clear.", ";r.seek_fail"));
                                    }
                                } else {
                                    trackPrefix = "v";
                                    ((SabrPlaybackDelegate) listener).playerContext.drmSession
                                        .log("rbrd", a.c(trackPrefix, "buf_clear.", ";r.seek_fail"));
                                }
                            }
                        }
                        if (skipTextDiscard != 0 && discarded == 0) {
                            if (bufferManager.disposed) {
                                Consumer errorConsumer = bufferManager.errorConsumer;
                                List details = new ArrayList<>();
                                details.add(new StringBuilder().append('c').append('.')
                                        .append("discardBufferAndSkipPendingSegmentPush with disposed BufferManager for trackType")
                                        .toString());
                                errorConsumer.accept(new SabrError(5, null, details));
                            } else {
                                bufferManager.getTrackBuffer(trackType).reset();
                            }
                        } else {
                            bufferManager.discardTrackBuffer(trackType);
                        }
                    }
                }
            }
            // onSeekPosition goes to the delegate's sabrRequester after the track seeks and
            // outside the SabrSync lock.
            if (positionMoved != 0) {
                SabrPlaybackDelegate playbackDelegate = (SabrPlaybackDelegate) listener;
                playbackDelegate.sabrRequester.onSeekPosition(playbackDelegate, newPositionUs);
            }
        }
        FlagValues mediaFlags = this.options.mediaFlags;
        if (mediaFlags.startOffset + 410 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigHolder configHolder = mediaFlags.configSource;
        checkEndOfStream: {
            if (configHolder != null) {
                ClientConfig config;
                if (configHolder.config == null) {
                    bvkf source = configHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configHolder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(liveSeekFlagKey);
                // With media flag 45793486 on, a TimelineLimits seek near the live edge takes the
                // end path even when resolvedUs is finite; otherwise only a resolvedUs of
                // Long.MAX_VALUE does.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                    && timeline instanceof TimelineLimits && nearLiveEdge != 0) {
                    break checkEndOfStream;
                }
            }
            if (resolvedUs != Long.MAX_VALUE) {
                return resolvedUs;
            }
        }
        // End path: the stall handler is flagged, the move from the old position to the caller's
        // positionUs is logged, and that positionUs is returned while currentPositionUs keeps
        // resolvedUs.
        if (stallHandler != null) {
            stallHandler.endReached = true;
        }
        reportPositionMetrics(previousUs, positionUs);
        resolvedUs = positionUs;
        return resolvedUs;
    }

    /**
     * Matches track selections to sample streams and returns positionUs unchanged. Slots that
     * cannot be retained are cleared, new TrackSampleStreams are created by slot index and marked
     * for reset, and with seekable tracks any held track types selected again are re-seeked in
     * trackBuffers. The first call after a reset records lastSeekUs; a later call at another
     * position sets seekRequested.
     */
    @Override
    public final synchronized long g(
            dcz[] selections,
            boolean[] mayRetainStreamFlags,
            dab[] streams,
            boolean[] streamResetFlags,
            long positionUs
    ) {
        LogCategory logCategory = LogCategory.ABR;
        // Updated on every call, so fully-buffered checks measure from the most recent selection
        // position.
        lastSeekPositionUs = positionUs;
        long lastSeek = this.lastSeekUs;
        if (lastSeek == -9223372036854775807L) {
            this.lastSeekUs = positionUs;
        } else if (positionUs != lastSeek) {
            seekRequested = true;
        }
        EnumSet selectedTypes = EnumSet.noneOf(TrackType.class);
        int i = 0;
        ExperimentFlag startFlag;
        while (true) {
            int length = selections.length;
            startFlag = null;
            if (i >= length) {
                break;
            }
            dcz selection = selections[i];
            // Clearing a non-retainable slot first means an existing stream is reused only when
            // its retain flag is set; otherwise the branch below builds a fresh one.
            if (selection == null || !mayRetainStreamFlags[i]) {
                streams[i] = null;
            }
            if (selection != null) {
                dab stream = streams[i];
                TrackSampleStream sampleStream;
                // A reused stream must still have its initial format as current format, and the
                // selection must equal that format; with Debug.enabled any mismatch throws
                // IllegalStateException.
                if (stream instanceof TrackSampleStream) {
                    sampleStream = (TrackSampleStream) stream;
                    int unchanged = sampleStream.initialFormat.equals(sampleStream.currentFormat)
                        && selection.equals(sampleStream.currentFormat) ? 1 : 0;
                    if (Debug.enabled && unchanged == 0) {
                        throw new IllegalStateException();
                    }
                } else {
                    TrackType trackType;
                    // Slots 0, 3 and 4 are audio and 1, 2, 5 and 6 are video. Any other slot gives
                    // a null type, which throws under Debug.enabled and otherwise reaches
                    // EnumMap.put, which rejects null keys.
                    switch (i) {
                        case 0:
                        case 3:
                        case 4:
                            trackType = TrackType.TRACK_TYPE_AUDIO;
                            break;
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            trackType = TrackType.TRACK_TYPE_VIDEO;
                            break;
                        default:
                            trackType = null;
                            break;
                    }
                    if (Debug.enabled && trackType == null) {
                        throw new NullPointerException();
                    }
                    boolean seekTracks = this.hasSeekableTracks;
                    sampleStream = new TrackSampleStream(this, trackType, selection, seekTracks);
                    // Two slots of the same type leave only the later stream in sampleStreams,
                    // though both slots receive their own stream.
                    this.sampleStreams.put(trackType, sampleStream);
                    streams[i] = sampleStream;
                    streamResetFlags[i] = true;
                }
                selectedTypes.add(sampleStream.trackType);
            }
            i++;
        }
        if (this.hasSeekableTracks) {
            if (!updatesAllowed) {
                // Types dropped from the selection are kept for a later re-seek.
                for (TrackType trackType : (Set<TrackType>) this.sampleStreams.keySet()) {
                    if (!selectedTypes.contains(trackType)) {
                        trackRetainSet.add(trackType);
                    }
                }
            }
            // The map keeps only the types selected in this call; held types that are not selected
            // stay in trackRetainSet until a later call selects them.
            Map streamMap = this.sampleStreams;
            streamMap.keySet().retainAll(selectedTypes);
            EnumSet retained = trackRetainSet;
            if (!retained.isEmpty()) {
                Long startPosition = this.startPositionUs;
                long defaultPosition = 0L;
                long startPositionValue;
                if (startPosition == null) {
                    FlagValues mediaFlags = options.mediaFlags;
                    if (mediaFlags.endOffset + 9 >= 0) {
                        boolean loaded = FlagRegistry.state.loaded;
                    }
                    boolean loaded = FlagRegistry.state.loaded;
                    ConfigSource cached = mediaFlags.snapshot;
                    if (cached != null) {
                        ExperimentConfig experiments = cached.getConfig().experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
                        if (flag != null && flag.valueCase == 2) {
                            startPositionValue = (Long) flag.value;
                        } else {
                            startPositionValue = 0L;
                        }
                    } else {
                        startPositionValue = 0L;
                    }
                } else {
                    startPositionValue = startPosition;
                }
                long seekUs;
                resolveSeek: {
                    // When g is called at the default start position but currentPositionUs has
                    // already moved elsewhere, the held tracks seek to currentPositionUs and that
                    // value becomes the pending seek for e. Otherwise positionUs is used, snapped
                    // as in f: 0 with buffered ends 40,000 and 90,000 becomes 90,000.
                    if (positionUs == startPositionValue) {
                        long current = this.currentPositionUs;
                        if (startPosition == null) {
                            FlagValues mediaFlags = options.mediaFlags;
                            if (mediaFlags.endOffset + 9 >= 0) {
                                boolean loaded = FlagRegistry.state.loaded;
                            }
                            boolean loaded = FlagRegistry.state.loaded;
                            ConfigSource cached = mediaFlags.snapshot;
                            if (cached != null) {
                                ExperimentConfig experiments = cached.getConfig().experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
                                if (flag != null) {
                                    startFlag = flag;
                                }
                                if (startFlag != null && startFlag.valueCase == 2) {
                                    defaultPosition = (Long) startFlag.value;
                                }
                            }
                        } else {
                            defaultPosition = startPosition;
                        }
                        if (current != defaultPosition) {
                            seekUs = this.currentPositionUs;
                            long pending = this.currentPositionUs;
                            this.pendingSeekUs.set(pending);
                            break resolveSeek;
                        }
                    }
                    if (positionUs <= 100000L) {
                        SabrBufferManager buffers = this.trackBuffers;
                        seekUs = Math.max(buffers.audioTrackBuffer.getBufferedEnd(), buffers.videoTrackBuffer.getBufferedEnd());
                        if (positionUs >= seekUs || seekUs > 100000L) {
                            seekUs = positionUs;
                        }
                    } else {
                        seekUs = positionUs;
                    }
                }
                // Each selected held type is seeked once and removed from the set; the result of
                // seek does not change the flow.
                for (TrackType trackType : (Set<TrackType>) streamMap.keySet()) {
                    if (retained.remove(trackType)) {
                        this.trackBuffers.seek(trackType, seekUs).booleanValue();
                    }
                }
            }
        }
        // The caller gets positionUs even when held tracks were seeked to another position; that
        // other position is exposed only through pendingSeekUs, which e returns.
        return positionUs;
    }

    @Override
    public final long h(long positionUs) {
        return Long.MIN_VALUE;
    }

    /**
     * Builds the track group array from the playlist: the trackConfig's group first, then the
     * streamDescriptor's config, leaving out whichever is null, so the array holds zero, one or
     * two groups.
     */
    @Override
    public final synchronized dao i() {
        Playlist current = this.playlist;
        List trackList = new ArrayList<>();
        TrackConfig trackGroupCfg = current.trackConfig;
        if (trackGroupCfg != null) {
            trackList.add(trackGroupCfg.getTrackGroup());
        }
        StreamDescriptor sd = current.streamDescriptor;
        if (sd != null) {
            trackList.add(sd.getConfig());
        }
        return new dao((bup[]) trackList.toArray(new bup[0]));
    }

    @Override
    public final void j() {}

    /**
     * Installs the caption listener, replays the callbacks queued before it, applies the playlist
     * and publishes the first timeline for the stream type, then sets the fully-buffered target
     * and receiver. This object's lock is taken before the listener holder's lock, and a second
     * listener throws IllegalStateException under Debug.enabled.
     */
    public final void prepare(Playlist playlist, CaptionListener captionListener) {
        synchronized (this) {
            LogCategory logCategory = LogCategory.ABR;
            DeferredCaptionListener listeners = this.listenerHolder;
            synchronized (listeners) {
                CaptionListener existing = listeners.listener;
                if (Debug.enabled && existing != null) {
                    throw new IllegalStateException();
                }
                listeners.listener = captionListener;
            }
            List pendingEvents = listeners.pendingCallbacks;
            // Queued callbacks run in list order while this object's lock is still held, and the
            // list is cleared only after all have run.
            for (Consumer consumer : (List<Consumer>) pendingEvents) {
                consumer.accept(captionListener);
            }
            PlayerContext player = this.playerContext;
            pendingEvents.clear();
            setPlaylist(playlist);
            int streamType = player.streamingData.streamType;
            boolean enabled = true;
            if (streamType == 1) {
                long startOffsetMs = player.startOffsetMs;
                long startUs = startOffsetMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startOffsetMs);
                long endOffsetMs = player.endOffsetMs;
                long endUs = endOffsetMs == -1L
                    ? TimeUnit.MILLISECONDS.toMicros(player.streamingData.endOffset)
                    : TimeUnit.MILLISECONDS.toMicros(endOffsetMs);
                // Type 1 gets a dah from the clip bounds; with both offsets at -1 and
                // streamingData.endOffset 120000 that is start 0, end 120,000,000 and duration
                // 120,000,000.
                long durationUs = endUs - startUs;
                btq item = this.mediaItem;
                setManifest(new dah(endUs, durationUs, startUs, true, item, null));
            } else {
                switch (player.streamingData.streamType) {
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        {
                            // Types 8 to 12 get a ManifestlessTimeline, whose boolean is false
                            // only for type 8, and a StallHandler given liveHeadSeekEnabled; other
                            // types publish nothing here.
                            setManifest(new ManifestlessTimeline(
                                    player.streamingData.streamType == 8 ? false : enabled, this.mediaItem));
                            LivePlayerConfigOuterClass$LivePlayerConfig config;
                            this.stallHandler = new StallHandler(new StallOwner(this),
                                    ((config = player.player.config.livePlayerConfig) == null
                                    ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : config)
                                    .liveHeadSeekEnabled);
                            break;
                        }
                    default:
                        break;
                }
            }
            BufferConfig2 bufferConfig = player.player.config.bufferConfig;
            int initialMs = (bufferConfig == null ? BufferConfig2.DEFAULT : bufferConfig).initialBufferMs;
            // A non-positive initialBufferMs falls back to 1600, which is passed through bbdh.d
            // with factor 1000 like liveDelayUs; targetBufferUs holds -1 only until this runs.
            int targetMs = initialMs <= 0 ? 1600 : initialMs;
            int ignored = Util.SDK_INT;
            targetBufferUs = bbdh.d(targetMs, 1000L);
            bufferedTarget = Optional.ofNullable(((DelegatingPlayer) player.basePlayer).delegate.getTrackInfo());
            ImmutableList formats = playlist.formats;
            // A playlist without audio or video drops that event, so maybeNotifyFullyBuffered does
            // not wait for an absent track type.
            if (formats.indexOf(TrackType.TRACK_TYPE_AUDIO) < 0) {
                pendingBufferedEvents.remove(FullyBufferedType.AUDIO_FULLY_BUFFERED);
            }
            if (formats.indexOf(TrackType.TRACK_TYPE_VIDEO) < 0) {
                pendingBufferedEvents.remove(FullyBufferedType.VIDEO_FULLY_BUFFERED);
            }
        }
    }

    /**
     * Stores the period callback and tries notifyCallbackPrepared at once, so a timeline already
     * published with prepared set signals immediately.
     */
    @Override
    public final void l(cye periodCallback, long positionUs) {
        LogCategory logCategory = LogCategory.ABR;
        this.callback.set(periodCallback);
        notifyCallbackPrepared();
    }

    @Override
    public final void m(long positionUs) {}

    @Override
    public final void n() {}

    @Override
    public final boolean o(cha loadingInfo) {
        return false;
    }

    /**
     * Fires due fully-buffered events, then reports true unless trackBuffers returns
     * Long.MIN_VALUE for the playlist's formats.
     */
    @Override
    public final boolean p() {
        maybeNotifyFullyBuffered();
        ImmutableList formats;
        synchronized (this) {
            formats = playlist.formats;
        }
        return trackBuffers.minBufferedPosition(formats) != Long.MIN_VALUE;
    }

    @Override
    public final boolean q() {
        return hasSeekableTracks;
    }

    /**
     * Makes a reported position current and trims buffers around it. For ManifestlessTimeline and
     * TimelineLimits, UNSET and Long.MAX_VALUE are ignored, and with player flag 45430057 on so
     * are positions of 0 or less; the move is logged through pendingSeekCount like the other
     * position changes.
     */
    @Override
    public final void r(long positionUs) {
        if (this.currentManifest instanceof ManifestlessTimeline || this.currentManifest instanceof TimelineLimits) {
            if (positionUs == TimelineLimits.UNSET || positionUs == Long.MAX_VALUE) {
                return;
            }
            FlagValues playerFlags = playerContext.playerSettings.playerFlags;
            if (playerFlags.startOffset + 134 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigHolder holder = playerFlags.configSource;
            if (holder != null) {
                ClientConfig config;
                if (holder.config == null) {
                    bvkf source = holder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped =
                            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = holder.config;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45430057L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && positionUs <= 0L) {
                    return;
                }
            }
        }
        long previous = this.currentPositionUs;
        AtomicInteger counter = this.pendingSeekCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger logger = playerContext.drmSession;
            Object to = "max";
            Object from;
            if (previous == Long.MAX_VALUE) {
                from = "max";
            } else {
                int ignored = Util.SDK_INT;
                from = previous != -9223372036854775807L && previous != Long.MIN_VALUE ? previous / 1000L : previous;
            }
            String fromText = from.toString();
            if (positionUs != Long.MAX_VALUE) {
                int ignored = Util.SDK_INT;
                to = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
            }
            logger.log("mpmsps", fromText + "." + to.toString() + "." + Diagnostics.suffix());
        }
        // The position is taken even when it moves backwards, and the trimming below uses the new
        // value.
        this.currentPositionUs = positionUs;
        // Drop buffered data outside the live window around the new position.
        SabrBufferManager buffers = this.trackBuffers;
        // Example: position 30,000,000 with liveDelayUs 10,000,000 gives a lower bound of
        // 20,000,000, and a position below liveDelayUs gives 0; the text buffer is trimmed only by
        // that lower bound.
        long minDiscardUs = Math.max(0L, positionUs - liveDelayUs);
        long maxDiscardUs = liveMaxOffsetUs;
        buffers.audioTrackBuffer.discardIfNeeded(minDiscardUs, positionUs, maxDiscardUs);
        buffers.videoTrackBuffer.discardIfNeeded(minDiscardUs, positionUs, maxDiscardUs);
        buffers.textTrackBuffer.trimBefore(minDiscardUs);
    }
}
