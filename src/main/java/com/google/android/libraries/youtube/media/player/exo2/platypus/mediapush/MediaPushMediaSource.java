/*
 * Acts as both the ExoPlayer media source and its own media period for a stream whose samples sit
 * in a BufferManagerImpl rather than being loaded by the period. prepareSource attaches the
 * client, installs the stream config and an initial timeline, and prepare stores the player's
 * callback. flushCallback fires onPrepared once a timeline exists and sourceReady is true.
 * selectTracks creates one SampleQueueReader per audio or video slot, and setStreamConfig keeps
 * their current formats in step. Seeks, discards and position updates move currentPositionUs, and
 * many branches are switched by flags read from hot or client experiment configs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimeline;
import com.google.android.libraries.youtube.media.player.exo2.platypus.live.LiveTimelineFactory;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import androidx.media3.exoplayer.upstream.Allocator;
import unnamed.BaseMediaSource;
import unnamed.BufferConfig;
import unnamed.CachedConfig;
import unnamed.ClippingMediaPeriod;
import unnamed.LoadingConfigSource;
import unnamed.ConfigProvider;
import unnamed.ExperimentFlag;
import unnamed.Consumer;
import unnamed.CsiReporter;
import unnamed.DebugFlags;
import unnamed.DefaultCsiComponents;
import unnamed.DrmSessionManager;
import unnamed.EventBuilder;
import unnamed.EventLogger;
import unnamed.Exceptions;
import unnamed.ExoTrackSelection;
import unnamed.ExperimentConfig;
import unnamed.Flowable;
import unnamed.HotConfigs;
import androidx.media3.exoplayer.LoadingInfo;
import unnamed.LogCategory;
import unnamed.MediaItem;
import unnamed.MediaItemBuilder;
import androidx.media3.exoplayer.source.MediaPeriod;
import unnamed.MediaPeriodCallback;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import unnamed.PlaceholderTimeline;
import unnamed.PlaybackListener;
import unnamed.PlayerContext;
import unnamed.PlayerId;
import unnamed.ReportingUtils;
import unnamed.ErrorReporter6;
import androidx.media3.exoplayer.source.SampleStream;
import unnamed.SeekParameters;
import unnamed.SeekSource;
import unnamed.SeekableSource;
import unnamed.SinglePeriodTimeline;
import unnamed.SourceConfig;
import unnamed.SourceListener;
import unnamed.SourceTag;
import unnamed.StreamConfig;
import unnamed.SubscribeHook;
import unnamed.SubtitleConfig;
import unnamed.Timeline;
import unnamed.TimelineWindow;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import unnamed.TrackType;
import androidx.media3.datasource.TransferListener;
import unnamed.Util;
import unnamed.VideoConfig;
import unnamed.azam;
import com.google.common.collect.ImmutableList;
import unnamed.azfu;
import unnamed.brh;
import unnamed.BlockingSubscriber;
import unnamed.FirstValueSubscriber;

public class MediaPushMediaSource extends BaseMediaSource implements MediaPeriod, SeekableSource, SourceListener {
    /**
     * Live timeline held back by setCurrentTimeline while timelineDeferred is false.
     * seekToLiveIfNeeded takes it, clearing the field, and then either applies it or requests a
     * peg-to-live seek.
     */
    private volatile LiveTimeline pendingTimeline;
    public volatile Timeline currentTimeline;
    /**
     * Seekable source that adjustSeekPosition forwards to; without it, adjustSeekPosition returns
     * -1.
     */
    public volatile SeekableSource delegate;
    /**
     * Created by prepareSource for stream types 8 to 12. It feeds new live timelines into
     * setCurrentTimeline, and seekToUs sets hasDefaultSeekable on it.
     */
    public volatile LiveTimelineFactory liveTimelineFactory;
    /**
     * Queues client callbacks until prepareSource attaches the real client, then forwards them.
     */
    public final MediaPushMediaSource$EarlyClient earlyClient = new MediaPushMediaSource$EarlyClient();
    /**
     * Holds one reader per track type. An entry is replaced when selectTracks makes a new reader
     * for that type, and the map is cleared on source release.
     */
    private final Map sampleQueueReaders = new EnumMap<>(TrackType.class);
    /**
     * Discontinuity position, or C.TIME_UNSET when none is pending. updatePosition sets it and
     * readDiscontinuity hands it out once.
     */
    public final AtomicLong pendingSeekTimeUs = new AtomicLong(-9223372036854775807L);
    /**
     * Player callback from prepare. flushCallback takes it with getAndSet(null), so onPrepared is
     * delivered at most once per prepare call.
     */
    private final AtomicReference pendingCallback;
    /**
     * Microseconds of buffer ahead of lastPositionUs that count as fully buffered. It stays -1
     * until prepareSource sets it, which keeps checkCsiTicks inert.
     */
    private long bufferThresholdUs;
    /**
     * Baseline for the CSI buffered check, set by seekToUs and selectTracks.
     */
    private long lastPositionUs;
    /**
     * CSI ticks not yet reported. It starts with every value, and a tick is removed just before it
     * is reported or when its track is absent.
     */
    private final EnumSet pendingCsiTicks;
    private Optional csiListener;
    /**
     * Must be true, together with a non-null currentTimeline, before flushCallback will call
     * onPrepared.
     */
    public volatile boolean sourceReady;
    public volatile boolean released;
    /**
     * While false and the peg-to-live flag is on, setCurrentTimeline parks live timelines in
     * pendingTimeline. It starts true, and seekToLiveIfNeeded sets it back to true.
     */
    public volatile boolean timelineDeferred;
    public final SourceConfig sourceConfig;
    public final BufferManagerImpl bufferManager;
    private final Handler handler;
    private final DrmSessionManager drmSessionManager;
    public final PlayerContext playerContext;
    /**
     * Taken from a boolean hot-config flag; it gates the stall and key-wait logs in
     * SampleQueueReader.
     */
    public final boolean reportRebuffer;
    /**
     * True only for stream type 1 with a start or end time set; in that case createPeriod wraps
     * this object in a ClippingMediaPeriod.
     */
    private final boolean isClipped;
    /**
     * Playback position in microseconds. seekToUs stores Long.MAX_VALUE for some live-edge
     * targets, and setCurrentTimeline stores it when the start lies beyond the live head.
     */
    public volatile long currentPositionUs;
    /**
     * Remaining budget of 'mpmsps' position log lines. logPositionChange may refill it from a
     * flag, while other call sites only decrement it.
     */
    public final AtomicInteger stallCount;
    public StreamConfig streamConfig;
    /**
     * Configured live offset in microseconds; discardBuffer keeps this much data behind the play
     * position.
     */
    private final long liveOffsetUs;
    public final MediaItem mediaItem;
    /**
     * Null unless the player context caches a start position, in which case it holds the start
     * flag's value or 0. When non-null, it replaces that flag wherever code checks for the default
     * start.
     */
    public final Long startPositionUs;

    /**
     * Reads reportRebuffer and the clipping setup, chooses the initial position, and builds a
     * MediaItem with an empty URI whose tag carries the source config. Config lookups here can
     * block until a first config is emitted.
     */
    public MediaPushMediaSource(SourceConfig sourceConfig, BufferManagerImpl bufferManager, Handler handler,
            DrmSessionManager drmSessionManager, PlayerContext playerContext) {
        Long startPositionUs = null;
        pendingCallback = new AtomicReference<>(null);
        bufferThresholdUs = -1L;
        long noStartPositionUs = 0L;
        lastPositionUs = 0L;
        pendingCsiTicks = EnumSet.allOf(MediaPushMediaSource$CsiTicks.class);
        csiListener = Optional.empty();
        this.sourceReady = false;
        released = false;
        boolean clipped = true;
        timelineDeferred = true;
        this.sourceConfig = sourceConfig;
        this.bufferManager = bufferManager;
        this.handler = handler;
        this.drmSessionManager = drmSessionManager;
        this.playerContext = playerContext;
        // Uses the cached hot config, or blocks for the first one emitted.
        CachedConfig cachedConfig = playerContext.playbackConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal throwables are rethrown by throwIfFatal. Others are reported through
                // ErrorReporter6 and then rethrown as a NullPointerException whose cause is the
                // original.
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            // When the stream emits no value, the default config is used.
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        // A missing or non-boolean flag value leaves reportRebuffer false.
        ExperimentFlag rebufferValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45800574L);
        reportRebuffer = rebufferValue != null && rebufferValue.valueCase == 1 ? ((Boolean) rebufferValue.value).booleanValue() : false;
        // Clipping needs stream type 1 and at least one of startMs or endMs not equal to -1.
        if (sourceConfig.streamInfo.type != 1 || sourceConfig.startMs == -1L && sourceConfig.endMs == -1L) {
            clipped = false;
        }
        isClipped = clipped;
        long initialPositionUs = sourceConfig.getStartPositionUs();
        ExperimentConfig clientFlags = playerContext.liveConfig.configProvider.getCurrentConfig().clientFlags;
        if (clientFlags == null) {
            clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        clientFlags.getClass();
        Map clientFlagMap = DesugarCollections.unmodifiableMap(clientFlags.flags);
        Long startPositionFlag = 45382718L;
        ExperimentFlag startValue = (ExperimentFlag) clientFlagMap.get(startPositionFlag);
        // A start equal to the default start (the flag value, else 0) is replaced by the clip
        // start when clipped and startMs is set; for example, startMs 30000 gives 30,000,000 µs.
        // Otherwise getStartPositionUs() is kept.
        this.currentPositionUs = initialPositionUs == (startValue != null && startValue.valueCase == 2 ? ((Long) startValue.value).longValue() : 0L)
                && clipped && sourceConfig.startMs != -1L
                ? TimeUnit.MILLISECONDS.toMicros(sourceConfig.startMs) : initialPositionUs;
        stallCount = new AtomicInteger(0);
        this.streamConfig = StreamConfig.EMPTY;
        BufferConfig bufferConfig = sourceConfig.playerConfig.config.bufferConfig;
        long liveOffsetMs = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).liveOffsetMs;
        int sdkInt = Util.SDK_INT;
        // Milliseconds to microseconds; for example, 3000 ms becomes 3,000,000 µs.
        liveOffsetUs = liveOffsetMs * 1000L;
        SourceTag tag = new SourceTag(null, sourceConfig);
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.uri = Uri.EMPTY;
        builder.tag = tag;
        this.mediaItem = builder.build();
        if (playerContext.shouldCacheStartPosition()) {
            ExperimentConfig cachedFlags = playerContext.liveConfig.configProvider.getCurrentConfig().clientFlags;
            if (cachedFlags == null) {
                cachedFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            cachedFlags.getClass();
            ExperimentFlag cachedStartValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(cachedFlags.flags).get(startPositionFlag);
            startPositionUs = cachedStartValue != null && cachedStartValue.valueCase == 2 ? ((Long) cachedStartValue.value).longValue() : noStartPositionUs;
        }
        this.startPositionUs = startPositionUs;
    }

    /**
     * Latency is the clock's elapsed realtime in ms minus the head media time converted to ms, and
     * it counts as exceeded at or above a long flag, default 0. For example, 10,000 ms elapsed
     * with a head at 9,000,000 µs gives 1,000 ms, which is exceeded for a threshold of 500. With
     * the flag absent, any non-negative latency counts as exceeded.
     */
    private final boolean isLiveLatencyExceeded(LiveTimeline timeline) {
        long latencyMs = sourceConfig.clock.elapsedRealtimeMs() - timeline.headMediaTimeUs / 1000L;
        CachedConfig cachedConfig = this.playerContext.liveConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45793487L);
        return latencyMs >= (value != null && value.valueCase == 2 ? ((Long) value.value).longValue() : 0L);
    }

    /**
     * Writes an 'mpmsps' log line with the old and new positions in ms, using 'max' for
     * Long.MAX_VALUE, followed by a timestamp suffix, as long as stallCount has budget left.
     */
    private final void logPositionChange(long previousUs, long positionUs) {
        CachedConfig cachedConfig = this.playerContext.playbackConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        Map flagMap = DesugarCollections.unmodifiableMap(flags.flags);
        Long logCountFlag = 45681666L;
        ExperimentFlag value = (ExperimentFlag) flagMap.get(logCountFlag);
        long noCount = 0L;
        // When the long flag is positive, the budget is reset to that value (cast to int) on every
        // call, so this path logs each time; for example, a flag of 3 sets 3 and the decrement
        // below leaves 2. With the flag absent or 0, only the existing budget is spent.
        if ((int) (value != null && value.valueCase == 2 ? ((Long) value.value).longValue() : 0L) > 0) {
            AtomicInteger counter = this.stallCount;
            HotConfigs hotConfigs2;
            if (cachedConfig.cached == null) {
                Flowable updates = cachedConfig.updates;
                Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfigs2 = (HotConfigs) (first != null ? first : defaultConfig);
            } else {
                hotConfigs2 = cachedConfig.cached;
            }
            ExperimentConfig flags2 = hotConfigs2.flagOverrides;
            if (flags2 == null) {
                flags2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags2.getClass();
            ExperimentFlag value2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(logCountFlag);
            counter.set((int) (value2 != null && value2.valueCase == 2 ? ((Long) value2.value).longValue() : noCount));
        }
        AtomicInteger counter = this.stallCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger logger = sourceConfig.logger;
            Object next = "max";
            Object previous;
            if (previousUs == Long.MAX_VALUE) {
                previous = "max";
            } else {
                int sdkInt = Util.SDK_INT;
                // C.TIME_UNSET and Long.MIN_VALUE are printed raw. Other values become ms by
                // integer division; for example, 1,234,567 µs gives 1234.
                previous = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
            }
            String previousText = previous.toString();
            if (positionUs != Long.MAX_VALUE) {
                int sdkInt = Util.SDK_INT;
                next = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
            }
            logger.log("mpmsps", previousText + "." + next.toString() + "." + ReportingUtils.timestampSuffix());
        }
    }

    /**
     * Delivers onPrepared only once a timeline is set and sourceReady is true. It is retried from
     * prepare, setStreamConfig and setCurrentTimeline.
     */
    public final void flushCallback() {
        if (currentTimeline != null && sourceReady) {
            MediaPeriodCallback callback = (MediaPeriodCallback) pendingCallback.getAndSet(null);
            if (callback != null) {
                callback.onPrepared(this);
            }
        }
    }

    /**
     * Reports the audio and video 'fully buffered' CSI ticks once each. It does nothing until
     * prepareSource has set a non-negative threshold and created a listener, and it stops once no
     * ticks remain.
     */
    public final void checkCsiTicks() {
        EnumSet ticks = pendingCsiTicks;
        if (!ticks.isEmpty() && !csiListener.isEmpty() && bufferThresholdUs >= 0L) {
            MediaPushMediaSource$CsiTicks audioTick = MediaPushMediaSource$CsiTicks.AUDIO_FULLY_BUFFERED;
            if (ticks.contains(audioTick)) {
                MediaSegmentHolder holder = bufferManager.getSegmentHolder(TrackType.TRACK_TYPE_AUDIO);
                long bufferedUs;
                // A holder at end of stream counts as fully buffered whatever the amount;
                // otherwise its largest timestamp, floored at 0, is used.
                if (holder.endOfStream) {
                    bufferedUs = Long.MIN_VALUE;
                } else {
                    bufferedUs = Math.max(0L, holder.largestTimestampUs);
                }
                // Example: a threshold of 1,600,000 µs, lastPositionUs of 2,000,000 and a largest
                // timestamp of 3,700,000 give 1,700,000 µs ahead, so the tick fires. Removing it
                // first keeps it from firing again.
                if (bufferedUs == Long.MIN_VALUE || bufferedUs - lastPositionUs >= bufferThresholdUs) {
                    ticks.remove(audioTick);
                    ((CsiReporter) csiListener.get()).onAudioFullyBuffered();
                }
            }
            MediaPushMediaSource$CsiTicks videoTick = MediaPushMediaSource$CsiTicks.VIDEO_FULLY_BUFFERED;
            if (ticks.contains(videoTick)) {
                MediaSegmentHolder holder = bufferManager.getSegmentHolder(TrackType.TRACK_TYPE_VIDEO);
                long bufferedUs;
                if (holder.endOfStream) {
                    bufferedUs = Long.MIN_VALUE;
                } else {
                    bufferedUs = Math.max(0L, holder.largestTimestampUs);
                }
                if (bufferedUs == Long.MIN_VALUE || bufferedUs - lastPositionUs >= bufferThresholdUs) {
                    ticks.remove(videoTick);
                    ((CsiReporter) csiListener.get()).onVideoFullyBuffered();
                }
            }
        }
    }

    /**
     * Re-enables direct timeline updates. With the peg-to-live flag on, it resolves the timeline
     * parked while updates were held back: the timeline is applied if latency is under the
     * threshold; otherwise the player is asked for a peg-to-live seek and the timeline is dropped.
     */
    public final void seekToLiveIfNeeded() {
        LiveTimeline liveTimeline;
        // timelineDeferred is set and pendingTimeline taken under the same lock that
        // setCurrentTimeline uses, so no timeline can be parked between the two steps and lost.
        synchronized (this) {
            timelineDeferred = true;
            liveTimeline = pendingTimeline;
            pendingTimeline = null;
        }
        CachedConfig cachedConfig = this.playerContext.liveConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45793486L);
        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            if (liveTimeline != null) {
                boolean isLiveLatencyExceeded = isLiveLatencyExceeded(liveTimeline);
                SourceConfig sourceConfig = this.sourceConfig;
                sourceConfig.clock.elapsedRealtimeMs();
                HotConfigs hotConfigs2;
                if (cachedConfig.cached == null) {
                    Flowable updates = cachedConfig.updates;
                    Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                        updates.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object first = subscriber.blockingGet();
                    hotConfigs2 = (HotConfigs) (first != null ? first : defaultConfig);
                } else {
                    hotConfigs2 = cachedConfig.cached;
                }
                ExperimentConfig flags2 = hotConfigs2.flagOverrides;
                if (flags2 == null) {
                    flags2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags2.getClass();
                ExperimentFlag value2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45793487L);
                if (value2 != null && value2.valueCase == 2) {
                    ((Long) value2.value).longValue();
                }
                LogCategory category = LogCategory.ABR;
                // timelineDeferred is already true, so this setCurrentTimeline call applies the
                // timeline instead of parking it again.
                if (!isLiveLatencyExceeded) {
                    setCurrentTimeline(liveTimeline);
                    return;
                }
                // Too far behind the live head: the parked timeline is not applied, and the player
                // is asked to seek with SEEK_SOURCE_PEG_TO_LIVE.
                sourceConfig.playerControl.requestSeek(sourceConfig, SeekSource.SEEK_SOURCE_PEG_TO_LIVE);
                return;
            }
            LogCategory category = LogCategory.ABR;
        }
    }

    /**
     * Records the config on sourceConfig every time, but only a different instance, compared by
     * reference, updates reader formats and may fire onPrepared. It is synchronized with
     * selectTracks and releaseSourceInternal, which also touch streamConfig and the readers.
     */
    public final synchronized void setStreamConfig(StreamConfig streamConfig) {
        sourceConfig.streamConfig = streamConfig;
        if (streamConfig != this.streamConfig) {
            LogCategory category = LogCategory.ABR;
            Collection$_EL.stream(streamConfig.trackTypes).map(trackType -> ((TrackType) trackType).name()).collect(azam.a);
            // Each reader's currentFormat is refreshed from the new config, and a reader whose
            // requestedFormat no longer matches then waits in isWaitingForFormat.
            for (MediaPushMediaSource$SampleQueueReader reader : (Collection<MediaPushMediaSource$SampleQueueReader>) sampleQueueReaders.values()) {
                reader.currentFormat = streamConfig.getFormat(reader.trackType);
            }
            this.streamConfig = streamConfig;
            flushCallback();
            return;
        }
    }

    /**
     * Applies a new timeline. It ignores one equal to the current timeline, may park live
     * timelines for seekToLiveIfNeeded, and may pin the position to Long.MAX_VALUE when the first
     * live timeline follows a placeholder. It then stores the timeline, posts a refresh to the
     * handler and retries onPrepared. The argument must be non-null.
     */
    public final void setCurrentTimeline(Timeline timeline) {
        if (timeline.equals(this.currentTimeline)) {
            return;
        }
        CachedConfig cachedConfig = this.playerContext.liveConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45793486L);
        // With the peg-to-live flag on, a live timeline arriving while timelineDeferred is false
        // is parked, replacing any earlier parked one, and nothing else happens until
        // seekToLiveIfNeeded.
        if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline instanceof LiveTimeline) {
            LiveTimeline liveTimeline = (LiveTimeline) timeline;
            synchronized (this) {
                if (!timelineDeferred) {
                    pendingTimeline = liveTimeline;
                    return;
                }
            }
        }
        SourceConfig sourceConfig = this.sourceConfig;
        CachedConfig playbackCachedConfig = sourceConfig.playerContext.playbackConfig.cachedConfig;
        HotConfigs hotConfigs2;
        if (playbackCachedConfig.cached == null) {
            Flowable updates = playbackCachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs2 = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs2 = playbackCachedConfig.cached;
        }
        ExperimentConfig flags2 = hotConfigs2.flagOverrides;
        if (flags2 == null) {
            flags2 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags2.getClass();
        ExperimentFlag value2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45460221L);
        // Only a switch from a placeholder to a live timeline, with the boolean flag on and a
        // stream type other than 8, checks the start position against the live head.
        if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value && this.currentTimeline instanceof PlaceholderTimeline
                && timeline instanceof LiveTimeline) {
            LiveTimeline liveTimeline = (LiveTimeline) timeline;
            if (sourceConfig.streamInfo.type != 8) {
                long positionUs = this.currentPositionUs;
                Long startPositionUs = this.startPositionUs;
                long defaultStartUs;
                if (startPositionUs == null) {
                    ExperimentConfig clientFlags = this.playerContext.liveConfig.configProvider.getCurrentConfig().clientFlags;
                    if (clientFlags == null) {
                        clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    clientFlags.getClass();
                    ExperimentFlag startValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientFlags.flags).get(45382718L);
                    defaultStartUs = 0L;
                    if (startValue != null && startValue.valueCase == 2) {
                        defaultStartUs = (Long) startValue.value;
                    }
                } else {
                    defaultStartUs = startPositionUs;
                }
                // A position still at the default start, or already Long.MAX_VALUE, is left alone;
                // only an explicit earlier start is checked.
                if (positionUs != defaultStartUs && this.currentPositionUs != Long.MAX_VALUE) {
                    long headTimeUs = liveTimeline.headMediaTimeUs;
                    // A start beyond the head time is logged as a non-fatal 'invalid.parameter'
                    // event and replaced by Long.MAX_VALUE; for example, a start of 120,000,000 µs
                    // with a head of 100,000,000 µs.
                    if (this.currentPositionUs > headTimeUs) {
                        EventLogger eventLogger = sourceConfig.logger;
                        EventBuilder eventBuilder = new EventBuilder("invalid.parameter");
                        eventBuilder.details = "st." + this.currentPositionUs + ";headtime." + headTimeUs;
                        eventBuilder.isFatal = false;
                        eventLogger.logEvent(eventBuilder.build());
                        long previousUs = this.currentPositionUs;
                        AtomicInteger counter = this.stallCount;
                        if (counter.get() > 0) {
                            counter.decrementAndGet();
                            EventLogger logger = sourceConfig.logger;
                            Object previous;
                            if (previousUs == Long.MAX_VALUE) {
                                previous = "max";
                            } else {
                                int sdkInt = Util.SDK_INT;
                                previous = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
                            }
                            logger.log("mpmsps", previous.toString() + ".max." + ReportingUtils.timestampSuffix());
                        }
                        this.currentPositionUs = Long.MAX_VALUE;
                    }
                }
            }
        }
        this.currentTimeline = timeline;
        // The refresh runs on the handler's thread and reads currentTimeline when it runs. If
        // several timelines are set before it runs, each queued refresh reports the newest one.
        this.handler.post(() -> {
            Timeline current = this.currentTimeline;
            if (DebugFlags.DEBUG) {
                current.getClass();
            }
            refreshSourceInfo(current);
        });
        flushCallback();
    }

    /**
     * Lets the video holder pick the seek position. With the boolean flag on and a live timeline
     * that has at least one window, the result is raised to at least window 0's q value.
     */
    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        LoadingConfigSource playbackConfig = this.sourceConfig.playerContext.playbackConfig;
        long adjustedUs = this.bufferManager.videoHolder.seekTo(positionUs, seekParameters);
        Timeline timeline = this.currentTimeline;
        CachedConfig cachedConfig = playbackConfig.config;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45425447L);
        if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline != null && timeline.getWindowCount() != 0
                && timeline instanceof LiveTimeline) {
            return Math.max(timeline.getWindow(0, new TimelineWindow(), 0L).q, adjustedUs);
        }
        return adjustedUs;
    }

    /**
     * Accepts an outside position only while currentPositionUs is still at the start flag's value
     * (0 when absent); startPositionUs is not consulted here. The position then becomes a pending
     * discontinuity for readDiscontinuity and the new current position. Later calls are ignored.
     */
    @Override
    public final void updatePosition(long positionUs) {
        SourceConfig sourceConfig = this.sourceConfig;
        ConfigProvider configProvider = sourceConfig.playerContext.liveConfig.configProvider;
        long currentUs = this.currentPositionUs;
        ExperimentConfig clientFlags = configProvider.getCurrentConfig().clientFlags;
        if (clientFlags == null) {
            clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        clientFlags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientFlags.flags).get(45382718L);
        if (currentUs == (value != null && value.valueCase == 2 ? ((Long) value.value).longValue() : 0L)) {
            LogCategory category = LogCategory.ABR;
            pendingSeekTimeUs.set(positionUs);
            long previousUs = this.currentPositionUs;
            AtomicInteger counter = this.stallCount;
            if (counter.get() > 0) {
                counter.decrementAndGet();
                EventLogger logger = sourceConfig.logger;
                Object next = "max";
                Object previous;
                if (previousUs == Long.MAX_VALUE) {
                    previous = "max";
                } else {
                    int sdkInt = Util.SDK_INT;
                    previous = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
                }
                String previousText = previous.toString();
                if (positionUs != Long.MAX_VALUE) {
                    int sdkInt = Util.SDK_INT;
                    next = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
                }
                logger.log("mpmsps", previousText + "." + next.toString() + "." + ReportingUtils.timestampSuffix());
            }
            this.currentPositionUs = positionUs;
        }
    }

    /**
     * Polls the CSI ticks, then reports the lowest buffered position across the stream's track
     * types. The track list is read under the lock that guards streamConfig.
     */
    @Override
    public final long getNextLoadPositionUs() {
        checkCsiTicks();
        ImmutableList trackTypes;
        synchronized (this) {
            trackTypes = streamConfig.trackTypes;
        }
        return bufferManager.getMinBufferedPosition(trackTypes);
    }

    /**
     * Returns this object as the period, wrapped in a ClippingMediaPeriod when isClipped. A
     * missing startMs clips from 0, and a missing endMs passes Long.MIN_VALUE, media3's
     * end-of-source value. For example, startMs 5000 with no end clips from 5,000,000 µs to the
     * end.
     */
    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        if (isClipped) {
            CachedConfig cachedConfig = this.playerContext.playbackConfig.cachedConfig;
            HotConfigs hotConfigs;
            if (cachedConfig.cached == null) {
                Flowable updates = cachedConfig.updates;
                Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
            } else {
                hotConfigs = cachedConfig.cached;
            }
            ExperimentConfig flags = hotConfigs.flagOverrides;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45572243L);
            boolean flagEnabled = value != null && value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
            SourceConfig sourceConfig = this.sourceConfig;
            long startMs = sourceConfig.startMs;
            long startUs = startMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startMs);
            long endMs = sourceConfig.endMs;
            long endUs = endMs == -1L ? Long.MIN_VALUE : TimeUnit.MILLISECONDS.toMicros(endMs);
            boolean typeCheck = brh.c(5);
            return new ClippingMediaPeriod(this, flagEnabled, startUs, endUs, typeCheck);
        }
        return this;
    }

    /**
     * Always Long.MIN_VALUE, which media3 reads as buffered to the end of the source.
     */
    @Override
    public final long getBufferedPositionUs() {
        return Long.MIN_VALUE;
    }

    /**
     * Forwards to delegate when one is set, and returns -1 otherwise.
     */
    @Override
    public final long adjustSeekPosition(long positionUs) {
        if (delegate != null) {
            return delegate.adjustSeekPosition(positionUs);
        }
        return -1L;
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    /**
     * Gives the DRM session manager the handler's looper and the player id. It also replays a
     * timeline that was set before the source was prepared.
     */
    @Override
    protected final void prepareSourceInternal(TransferListener transferListener) {
        Looper looper = handler.getLooper();
        PlayerId playerId = this.playerId;
        playerId.getClass();
        drmSessionManager.setPlayer(looper, playerId);
        if (currentTimeline != null) {
            refreshSourceInfo(currentTimeline);
        }
    }

    /**
     * With the boolean flag on, releases the audio and video holders' sessions. If the buffer
     * manager is already disposed, it instead reports a BUFFER_MANAGER_DISPOSED error through the
     * manager's error handler. It always sends onStreamReset, which is queued in the early client
     * when no client is attached.
     */
    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        CachedConfig cachedConfig = this.playerContext.platypusConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45655276L);
        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
            BufferManagerImpl bufferManagerImpl = this.bufferManager;
            if (bufferManagerImpl.disposed) {
                Consumer errorCallback = bufferManagerImpl.errorHandler;
                PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder =
                        new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED);
                List details = platypusExceptionBuilder.details;
                details.add("c.preRelease with disposed BufferManager");
                PlatypusException$ErrorType errorType = platypusExceptionBuilder.errorType;
                errorCallback.accept(new PlatypusException(errorType, platypusExceptionBuilder.cause, details));
            } else {
                bufferManagerImpl.audioHolder.releaseSession();
                bufferManagerImpl.videoHolder.releaseSession();
            }
        }
        this.earlyClient.dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onStreamReset());
    }

    /**
     * Drops all readers and resets the local config to StreamConfig.EMPTY under the lock shared
     * with selectTracks and setStreamConfig. sourceConfig.streamConfig is left as it was.
     */
    @Override
    protected final void releaseSourceInternal() {
        synchronized (this) {
            this.sampleQueueReaders.clear();
            this.streamConfig = StreamConfig.EMPTY;
            return;
        }
    }

    /**
     * Returns the pending discontinuity and resets it to C.TIME_UNSET, so each one is reported
     * once.
     */
    @Override
    public final long readDiscontinuity() {
        return this.pendingSeekTimeUs.getAndSet(-9223372036854775807L);
    }

    /**
     * Maps the requested position to a target and may snap a near-zero target to buffered data. It
     * stores the result as the current position and tells the client. It then returns either the
     * requested position, for peg-to-live or Long.MAX_VALUE targets, or the stored target.
     * requestedUs, targetUs, pegToLive and defaultSeek carry the decisions between the stages.
     */
    @Override
    public final long seekToUs(long positionUs) {
        LogCategory category = LogCategory.ABR;
        Timeline timeline = this.currentTimeline;
        boolean isPlaceholder = timeline instanceof PlaceholderTimeline;
        SourceConfig sourceConfig = this.sourceConfig;
        Long pegToLiveFlag = 45793486L;
        long requestedUs = 0L;
        int defaultSeek = 0;
        long targetUs;
        int pegToLive;
        // Before a live timeline exists, position 0 means the stream's default:
        // LiveTimeline.MIN_TIME_US for most types and Long.MAX_VALUE for types 8 and 9. Setting
        // defaultSeek to 1 keeps the buffered-position snap below from applying.
        if (isPlaceholder) {
            if (positionUs == 0L) {
                int type = sourceConfig.streamInfo.type;
                if (type != 8 && type != 9) {
                    targetUs = LiveTimeline.MIN_TIME_US;
                    pegToLive = 0;
                } else {
                    pegToLive = 0;
                    targetUs = Long.MAX_VALUE;
                }
                defaultSeek = 1;
            } else {
                requestedUs = positionUs;
                targetUs = requestedUs;
                pegToLive = 0;
            }
        } else if (timeline instanceof LiveTimeline) {
            LiveTimeline liveTimeline = (LiveTimeline) timeline;
            long liveEdgeUs;
            // The live edge is the timeline's default position. When that is C.TIME_UNSET, it is
            // the window's minimum media time plus its position in the first period. Position 0
            // targets that edge.
            if (liveTimeline.defaultPositionUs == -9223372036854775807L) {
                liveEdgeUs = liveTimeline.windowMinMediaTimeUs + liveTimeline.windowPositionInFirstPeriodUs;
            } else {
                liveEdgeUs = liveTimeline.defaultPositionUs;
            }
            int zeroPosition;
            if (positionUs == 0L) {
                zeroPosition = 1;
            } else {
                zeroPosition = 0;
            }
            if (positionUs == 0L) {
                targetUs = liveEdgeUs;
            } else {
                targetUs = positionUs;
            }
            LivePlayerConfigOuterClass$LivePlayerConfig config = sourceConfig.playerConfig.config.livePlayerConfig;
            if ((config == null ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : config).seekToLiveEdgeEnabled) {
                long liveDelayMs = sourceConfig.streamInfo.getLiveDelayMs();
                long toleranceUs;
                // Tolerance is the stream's live delay, or 5 s when that is not positive. For
                // example, with windowMaxMediaTimeUs of 60,000,000 and a tolerance of 5,000,000, a
                // target of 57,000,000 counts as near the edge.
                if (liveDelayMs > 0L) {
                    toleranceUs = TimeUnit.MILLISECONDS.toMicros(liveDelayMs);
                } else {
                    TimeUnit unit = TimeUnit.SECONDS;
                    toleranceUs = 5000000L;
                }
                // defaultSeek is still 0 here; it first marks a target at or near the live edge
                if (targetUs == liveEdgeUs || Math.abs(targetUs - liveTimeline.windowMaxMediaTimeUs) <= toleranceUs) {
                    defaultSeek = 1;
                }
                if (defaultSeek != 0) {
                    CachedConfig cachedConfig = this.playerContext.liveConfig.cachedConfig;
                    HotConfigs hotConfigs;
                    if (cachedConfig.cached == null) {
                        Flowable updates = cachedConfig.updates;
                        Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                            updates.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object first = subscriber.blockingGet();
                        hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
                    } else {
                        hotConfigs = cachedConfig.cached;
                    }
                    ExperimentConfig flags = hotConfigs.flagOverrides;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(pegToLiveFlag);
                    // Peg-to-live on: the target becomes Long.MAX_VALUE only when latency is
                    // exceeded. In each branch, pegToLive takes the near-edge marker and
                    // defaultSeek is reset to whether 0 was requested.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        boolean latencyExceeded = isLiveLatencyExceeded(liveTimeline);
                        sourceConfig.clock.elapsedRealtimeMs();
                        long headTimeUs = liveTimeline.headMediaTimeUs;
                        HotConfigs hotConfigs2;
                        if (cachedConfig.cached == null) {
                            Flowable updates = cachedConfig.updates;
                            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                                updates.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object first = subscriber.blockingGet();
                            hotConfigs2 = (HotConfigs) (first != null ? first : defaultConfig);
                        } else {
                            hotConfigs2 = cachedConfig.cached;
                        }
                        ExperimentConfig flags2 = hotConfigs2.flagOverrides;
                        if (flags2 == null) {
                            flags2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        flags2.getClass();
                        ExperimentFlag value2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45793487L);
                        if (value2 != null && value2.valueCase == 2) {
                            ((Long) value2.value).longValue();
                        }
                        if (true == latencyExceeded) {
                            targetUs = Long.MAX_VALUE;
                        }
                        requestedUs = positionUs;
                        pegToLive = defaultSeek;
                        defaultSeek = zeroPosition;
                    } else if (targetUs == liveEdgeUs) {
                        requestedUs = positionUs;
                        pegToLive = defaultSeek;
                        defaultSeek = zeroPosition;
                        targetUs = Long.MAX_VALUE;
                    } else {
                        requestedUs = positionUs;
                        pegToLive = defaultSeek;
                        defaultSeek = zeroPosition;
                    }
                } else {
                    requestedUs = positionUs;
                    pegToLive = defaultSeek;
                    defaultSeek = zeroPosition;
                }
            } else {
                requestedUs = positionUs;
                pegToLive = defaultSeek;
                defaultSeek = zeroPosition;
            }
        } else {
            requestedUs = positionUs;
            targetUs = requestedUs;
            pegToLive = 0;
        }
        long max;
        // For a non-default target at or below 100,000 µs, the seek moves forward to the larger of
        // the audio and video buffered positions, provided that position lies above the target and
        // is itself at most 100,000 µs. For example, a target of 50,000 with buffered positions of
        // 30,000 and 80,000 gives 80,000, while a buffered position of 500,000 keeps 50,000.
        if (defaultSeek == 0 && targetUs <= 100000L) {
            BufferManagerImpl bufferManagerImpl = this.bufferManager;
            SampleHolder videoHolder = bufferManagerImpl.videoHolder;
            max = Math.max(bufferManagerImpl.audioHolder.getBufferedPositionUs(), videoHolder.getBufferedPositionUs());
            if (targetUs >= max || max > 100000L) {
                max = targetUs;
            }
        } else {
            max = targetUs;
        }
        // previousUs is kept for the client callback and the second log line.
        long previousUs = this.currentPositionUs;
        logPositionChange(this.currentPositionUs, max);
        this.currentPositionUs = max;
        lastPositionUs = max;
        MediaPushMediaSource$EarlyClient earlyClient = this.earlyClient;
        long newPositionUs = this.currentPositionUs;
        // Unlike the other callbacks, the position change goes directly to an attached client, and
        // before prepareSource it is dropped, not queued.
        notifyClient: {
            if (earlyClient.client == null) {
                synchronized (earlyClient) {
                    if (earlyClient.client == null) {
                        break notifyClient;
                    }
                }
            }
            earlyClient.client.onPositionChanged(newPositionUs, previousUs);
        }
        CachedConfig cachedConfig = this.playerContext.liveConfig.cachedConfig;
        HotConfigs hotConfigs;
        if (cachedConfig.cached == null) {
            Flowable updates = cachedConfig.updates;
            Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                updates.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
        } else {
            hotConfigs = cachedConfig.cached;
        }
        ExperimentConfig flags = hotConfigs.flagOverrides;
        if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        flags.getClass();
        ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(pegToLiveFlag);
        // For a peg-to-live seek on a live timeline, or any Long.MAX_VALUE target, the factory
        // gets hasDefaultSeekable and the caller's own position is returned, while
        // currentPositionUs keeps the stored target. For example, position 0 on a type 8
        // placeholder stores Long.MAX_VALUE but returns 0.
        if (value != null && value.valueCase == 1 && (Boolean) value.value && timeline instanceof LiveTimeline && pegToLive != 0
                || max == Long.MAX_VALUE) {
            if (this.liveTimelineFactory != null) {
                this.liveTimelineFactory.hasDefaultSeekable = true;
            }
            logPositionChange(previousUs, requestedUs);
            return requestedUs;
        }
        return max;
    }

    /**
     * Keeps retained reader streams and clears streams whose selection is gone or may not be
     * retained. For every other selected slot, it makes a new SampleQueueReader and marks the slot
     * reset. The position is returned unchanged, and lastPositionUs takes it as the CSI baseline.
     */
    @Override
    public final synchronized long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        LogCategory category = LogCategory.ABR;
        this.lastPositionUs = positionUs;
        for (int i = 0; i < selections.length; i++) {
            ExoTrackSelection selection = selections[i];
            if (selection == null || !mayRetainStreamFlags[i]) {
                streams[i] = null;
            }
            if (selection != null) {
                SampleStream stream = streams[i];
                boolean isReader = stream instanceof MediaPushMediaSource$SampleQueueReader;
                int matches = 1;
                // A retained reader is reused as is; only debug builds check that its formats
                // agree with the selection.
                if (isReader) {
                    MediaPushMediaSource$SampleQueueReader reader = (MediaPushMediaSource$SampleQueueReader) stream;
                    if (!reader.requestedFormat.equals(reader.currentFormat) || !selection.equals(reader.currentFormat)) {
                        matches = 0;
                    }
                    if (DebugFlags.DEBUG && matches == 0) {
                        throw new IllegalStateException();
                    }
                } else {
                    TrackType trackType;
                    // Slots 0, 3 and 4 map to audio, and slots 1, 2, 5 and 6 to video. Other slots
                    // get no track type, which debug builds reject.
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
                    if (DebugFlags.DEBUG && trackType == null) {
                        throw null;
                    }
                    MediaPushMediaSource$SampleQueueReader reader = new MediaPushMediaSource$SampleQueueReader(this,
                            trackType, selection);
                    // Replaces any earlier reader for this track type, so setStreamConfig only
                    // updates the most recent reader per type.
                    sampleQueueReaders.put(trackType, reader);
                    streams[i] = reader;
                    streamResetFlags[i] = true;
                }
            }
        }
        return positionUs;
    }

    @Override
    public final long seekToUsLater(long positionUs) {
        return Long.MIN_VALUE;
    }

    /**
     * Exposes only the video and subtitle configs as track groups, video first; with neither, the
     * array is empty.
     */
    @Override
    public final synchronized TrackGroupArray getTrackGroups() {
        StreamConfig streamConfig = this.streamConfig;
        List groups = new ArrayList<>();
        VideoConfig videoConfig = streamConfig.video;
        if (videoConfig != null) {
            groups.add(videoConfig.toTrackGroup());
        }
        SubtitleConfig subtitleConfig = streamConfig.subtitle;
        if (subtitleConfig != null) {
            groups.add(subtitleConfig.toTrackGroup());
        }
        return new TrackGroupArray((TrackGroup[]) groups.toArray(new TrackGroup[0]));
    }

    @Override
    public final void maybeThrowPrepareError() {
    }

    /**
     * Attaches the client and flushes queued callbacks, installs the stream config, sets the
     * initial timeline for the stream type, and sets up the CSI threshold, listener and pending
     * ticks.
     */
    public final synchronized void prepareSource(StreamConfig streamConfig, MediaPushMediaSource$Client client) {
        LogCategory category = LogCategory.ABR;
        MediaPushMediaSource$EarlyClient earlyClient = this.earlyClient;
        // The client is set under the early client's lock, the one dispatchOrQueue checks, so no
        // action can be queued after this point. Debug builds reject a second client.
        synchronized (earlyClient) {
            MediaPushMediaSource$Client currentClient = earlyClient.client;
            if (DebugFlags.DEBUG && currentClient != null) {
                throw new IllegalStateException();
            }
            earlyClient.client = client;
        }
        List pendingActions = earlyClient.pendingActions;
        // Queued callbacks are replayed in arrival order and then cleared.
        for (Consumer action : (List<Consumer>) pendingActions) {
            action.accept(client);
        }
        SourceConfig sourceConfig = this.sourceConfig;
        pendingActions.clear();
        // If no timeline was set earlier, the flushCallback inside setStreamConfig cannot fire
        // yet; the timeline set below is what can allow onPrepared.
        setStreamConfig(streamConfig);
        int type = sourceConfig.streamInfo.type;
        boolean isLive = true;
        // Type 1 gets a fixed single-period timeline. It starts at startMs (0 if -1) and ends at
        // endMs or, if that is -1, at the stream duration. For example, startMs 10,000 with no end
        // and a 60,000 ms duration gives 10,000,000 to 60,000,000 µs, 50,000,000 µs long.
        if (type == 1) {
            long startMs = sourceConfig.startMs;
            long startUs = startMs == -1L ? 0L : TimeUnit.MILLISECONDS.toMicros(startMs);
            long endMs = sourceConfig.endMs;
            long endUs = endMs == -1L ? TimeUnit.MILLISECONDS.toMicros(sourceConfig.streamInfo.durationMs) : TimeUnit.MILLISECONDS.toMicros(endMs);
            long durationUs = endUs - startUs;
            MediaItem mediaItem = this.mediaItem;
            setCurrentTimeline(new SinglePeriodTimeline(endUs, durationUs, startUs, true, mediaItem, null));
        } else {
            switch (sourceConfig.streamInfo.type) {
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    {
                        // Types 8 to 12 start with a placeholder, marked live except for type 8,
                        // until the factory delivers live timelines. Other types get no timeline
                        // here.
                        setCurrentTimeline(new PlaceholderTimeline(sourceConfig.streamInfo.type == 8 ? false : isLive, this.mediaItem));
                        LivePlayerConfigOuterClass$LivePlayerConfig config;
                        liveTimelineFactory = new LiveTimelineFactory(timeline -> setCurrentTimeline((LiveTimeline) timeline),
                                ((config = sourceConfig.playerConfig.config.livePlayerConfig) == null
                                ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : config).seekToLiveEdgeEnabled);
                        break;
                    }
                default:
                    break;
            }
        }
        BufferConfig bufferConfig = sourceConfig.playerConfig.config.bufferConfig;
        int thresholdMs = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).bufferThresholdMs;
        // A threshold of 0 or less falls back to 1600 ms, giving 1,600,000 µs.
        int effectiveThresholdMs = thresholdMs <= 0 ? 1600 : thresholdMs;
        int sdkInt = Util.SDK_INT;
        bufferThresholdUs = effectiveThresholdMs * 1000L;
        csiListener = Optional.ofNullable(((DefaultCsiComponents) sourceConfig.csiComponents).csiFactory.create());
        ImmutableList trackTypes = streamConfig.trackTypes;
        // Ticks for absent tracks are removed so they do not stay pending. The audio tick goes
        // when azfu.a returns a negative value for audio, and the video tick goes unless azfu.a
        // returns zero or more for video.
        if (azfu.a(trackTypes, TrackType.TRACK_TYPE_AUDIO) < 0) {
            pendingCsiTicks.remove(MediaPushMediaSource$CsiTicks.AUDIO_FULLY_BUFFERED);
        }
        if (azfu.a(trackTypes, TrackType.TRACK_TYPE_VIDEO) >= 0) {
            return;
        }
        pendingCsiTicks.remove(MediaPushMediaSource$CsiTicks.VIDEO_FULLY_BUFFERED);
    }

    /**
     * Stores the player's callback and fires onPrepared at once if the timeline and sourceReady
     * are already in place; otherwise a later flushCallback fires it.
     */
    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        LogCategory category = LogCategory.ABR;
        pendingCallback.set(callback);
        flushCallback();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }

    @Override
    public final void onSourceRelease() {
    }

    /**
     * Always false: this period never starts loading when asked.
     */
    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return false;
    }

    /**
     * Reports loading until the lowest buffered position across tracks reaches Long.MIN_VALUE,
     * media3's end-of-source value. CSI ticks are polled first.
     */
    @Override
    public final boolean isLoading() {
        checkCsiTicks();
        ImmutableList trackTypes;
        synchronized (this) {
            trackTypes = streamConfig.trackTypes;
        }
        return bufferManager.getMinBufferedPosition(trackTypes) != Long.MIN_VALUE;
    }

    /**
     * Takes the player's position as the new currentPositionUs and discards audio and video
     * samples and caption segments older than that position minus liveOffsetUs. It then tells the
     * caption renderer the cutoff.
     */
    @Override
    public final void discardBuffer(long positionUs) {
        if (currentTimeline instanceof PlaceholderTimeline || currentTimeline instanceof LiveTimeline) {
            // On placeholder or live timelines, the positions LiveTimeline.MIN_TIME_US and
            // Long.MAX_VALUE are ignored, as are positions of 0 or less when the boolean flag is
            // on. In those cases currentPositionUs and the buffers are left as they are.
            if (positionUs == LiveTimeline.MIN_TIME_US || positionUs == Long.MAX_VALUE) {
                return;
            }
            CachedConfig cachedConfig = sourceConfig.playerContext.playbackConfig.cachedConfig;
            HotConfigs hotConfigs;
            if (cachedConfig.cached == null) {
                Flowable updates = cachedConfig.updates;
                Object defaultConfig = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object first = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (first != null ? first : defaultConfig);
            } else {
                hotConfigs = cachedConfig.cached;
            }
            ExperimentConfig flags = hotConfigs.flagOverrides;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45430057L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value && positionUs <= 0L) {
                return;
            }
        }
        long previousUs = this.currentPositionUs;
        AtomicInteger counter = this.stallCount;
        if (counter.get() > 0) {
            counter.decrementAndGet();
            EventLogger eventLogger = sourceConfig.logger;
            Object previous;
            if (previousUs == Long.MAX_VALUE) {
                previous = "max";
            } else {
                int sdkInt = Util.SDK_INT;
                previous = previousUs != -9223372036854775807L && previousUs != Long.MIN_VALUE ? previousUs / 1000L : previousUs;
            }
            String previousText = previous.toString();
            Object next;
            if (positionUs == Long.MAX_VALUE) {
                next = "max";
            } else {
                int sdkInt = Util.SDK_INT;
                next = positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs;
            }
            eventLogger.log("mpmsps", previousText + "." + next.toString() + "." + ReportingUtils.timestampSuffix());
        }
        this.currentPositionUs = positionUs;
        BufferManagerImpl bufferManagerImpl = this.bufferManager;
        // Keeps liveOffsetUs of data behind the position, floored at 0. For example, 30,000,000 µs
        // with a 2,000,000 µs offset discards up to 28,000,000, and the renderer is told 28,000
        // ms.
        long max = Math.max(0L, positionUs - liveOffsetUs);
        bufferManagerImpl.audioHolder.discardSamplesUntil(max);
        bufferManagerImpl.videoHolder.discardSamplesUntil(max);
        CaptionMediaSegmentHolder captionMediaSegmentHolder = bufferManagerImpl.captionHolder;
        // Caption segments before the cutoff are removed under the holder's lock, and only once
        // the cutoff has reached the holder's startTimeUs.
        if (max >= captionMediaSegmentHolder.startTimeUs) {
            synchronized (captionMediaSegmentHolder) {
                int countSegmentsBefore = captionMediaSegmentHolder.countSegmentsBefore(max);
                if (countSegmentsBefore > 0) {
                    captionMediaSegmentHolder.segments.subList(0, countSegmentsBefore).clear();
                    captionMediaSegmentHolder.truncate();
                }
            }
        }
        PlaybackListener playbackListener = captionMediaSegmentHolder.captionRenderer;
        if (playbackListener != null) {
            playbackListener.onPositionUpdate(Duration.ofMillis(max / 1000L));
            return;
        }
    }
}
