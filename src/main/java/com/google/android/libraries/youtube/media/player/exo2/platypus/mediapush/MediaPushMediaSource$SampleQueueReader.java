/*
 * Serves one audio or video track to the player by reading samples from the owning source's shared
 * audio or video SampleHolder. Each read, skip and readiness check first asks isWaitingForFormat,
 * and nothing flows while it says to wait. When the source has rebuffer reporting on, the reader
 * logs once per stretch when the track runs dry or waits for DRM keys. Each format read is
 * forwarded to the source's early client together with the position at which it was read.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.decoder.DecoderInputBuffer;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;

import unnamed.BaseTrackSelection;
import unnamed.CachedConfig;
import unnamed.ExperimentFlag;
import unnamed.DebugFlags;
import unnamed.Exceptions;
import unnamed.ExoTrackSelection;
import unnamed.ExperimentConfig;
import unnamed.Flowable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.FormatHolder;
import unnamed.HotConfigs;
import unnamed.IntPrefixedStrings;
import unnamed.LogHelper;
import unnamed.ErrorReporter6;
import androidx.media3.exoplayer.source.SampleStream;
import unnamed.SubscribeHook;
import unnamed.TrackType;
import unnamed.Util;
import com.google.common.collect.ImmutableList;
import unnamed.BlockingSubscriber;
import unnamed.FirstValueSubscriber;

class MediaPushMediaSource$SampleQueueReader implements SampleStream {
    final MediaPushMediaSource source;
    /**
     * Set on the first starved read and cleared by any read that returns something other than
     * nothing-read, so a stall is logged once rather than on every poll.
     */
    private boolean trackStarved;
    /**
     * The same once-per-stretch latch for the waiting-for-keys log, cleared by a read whose buffer
     * no longer waits for keys.
     */
    private boolean keysWaitReported;
    public final TrackType trackType;
    private final boolean isVideo;
    private final boolean isAudio;
    private final SampleHolder sampleHolder;
    /**
     * Fixed to the selection this reader was created for. currentFormat is refreshed by
     * setStreamConfig from each new stream config, and the two must be equal before data flows.
     */
    public final ExoTrackSelection requestedFormat;
    public volatile ExoTrackSelection currentFormat;

    public MediaPushMediaSource$SampleQueueReader(MediaPushMediaSource source, TrackType trackType, ExoTrackSelection requestedFormat) {
        this.source = source;
        trackStarved = false;
        keysWaitReported = false;
        this.trackType = trackType;
        isVideo = trackType == TrackType.TRACK_TYPE_VIDEO;
        TrackType audioType = TrackType.TRACK_TYPE_AUDIO;
        isAudio = trackType == audioType;
        BufferManagerImpl bufferManagerImpl = source.bufferManager;
        // Audio reads from the audio holder; every other track type, including types other than
        // video, reads from the video holder.
        sampleHolder = trackType == audioType ? bufferManagerImpl.audioHolder : bufferManagerImpl.videoHolder;
        this.requestedFormat = requestedFormat;
        currentFormat = source.streamConfig.getFormat(trackType);
    }

    /**
     * Builds the ';itag.' log suffix from the leading integer of the current format's id. It
     * returns an empty string when there is no selection, no first format, no id, or no leading
     * number (parseLeadingInt gives -1).
     */
    private final String getItagSuffix() {
        ExoTrackSelection trackSelection = this.currentFormat;
        if (trackSelection != null) {
            Format format = ((BaseTrackSelection) trackSelection).formats[0];
            if (format != null) {
                String id = format.id;
                if (id != null) {
                    int itag = IntPrefixedStrings.parseLeadingInt(id);
                    if (itag != -1) {
                        return LogHelper.formatItag(itag, ";itag.");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Decides whether reads must be held back. For a video track on an unreleased source, it
     * returns true unless the boolean config flag is present and true. When that flag is true, and
     * for other tracks or after release, it waits only while requestedFormat differs from
     * currentFormat.
     */
    private final boolean isWaitingForFormat() {
        if (trackType == TrackType.TRACK_TYPE_VIDEO) {
            MediaPushMediaSource source = this.source;
            if (!source.released) {
                CachedConfig cachedConfig = source.playerContext.platypusConfig.cachedConfig;
                HotConfigs hotConfigs;
                // Without a cached value, the first emitted config is awaited, and the default
                // instance is used if none arrives. Failures other than NullPointerException are
                // reported and rethrown wrapped in one.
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
                ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45792430L);
                if (value == null || value.valueCase != 1 || !(Boolean) value.value) {
                    return true;
                }
            }
        }
        return !this.requestedFormat.equals(this.currentFormat);
    }

    @Override
    public final int a() {
        return 0;
    }

    /**
     * Returns -3 (media3's nothing-read result) while waiting for a format. Otherwise it reads
     * from the shared holder, updates the stall and key-wait logs, and on a -5 format result tells
     * the client. The holder's result code is passed back unchanged.
     */
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int flags) {
        if (isWaitingForFormat()) {
            return -3;
        }
        SampleHolder sampleHolder = this.sampleHolder;
        // Read before readSample advances the holder, so a format event carries the position at
        // which that format was reached.
        long readPositionUs = sampleHolder.getReadPositionUs();
        int readSample = sampleHolder.readSample(formatHolder, decoderInputBuffer, flags);
        MediaPushMediaSource mediaPushMediaSource = this.source;
        // Only audio and video tracks take part in rebuffer logging, and the letter 'a' or 'v'
        // tags each line.
        if (mediaPushMediaSource.reportRebuffer) {
            boolean isVideo = this.isVideo;
            if (isVideo || isAudio) {
                String str;
                if (true != isVideo) {
                    str = "a";
                } else {
                    str = "v";
                }
                if (readSample == -3) {
                    // A stall counts only when nothing was read and the holder has no next sample.
                    // The first such read logs 'track_starved', and later ones stay quiet until
                    // trackStarved is cleared.
                    if (!trackStarved && !sampleHolder.hasNextSample()) {
                        trackStarved = true;
                        long currentPositionUs = mediaPushMediaSource.currentPositionUs;
                        Long startPositionUs = mediaPushMediaSource.startPositionUs;
                        long positionMs = 0L;
                        long defaultStartUs;
                        if (startPositionUs == null) {
                            ExperimentConfig clientFlags = mediaPushMediaSource.playerContext.liveConfig.configProvider.getCurrentConfig().clientFlags;
                            if (clientFlags == null) {
                                clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            clientFlags.getClass();
                            ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientFlags.flags).get(45382718L);
                            defaultStartUs = value != null && value.valueCase == 2 ? ((Long) value.value).longValue() : 0L;
                        } else {
                            defaultStartUs = startPositionUs;
                        }
                        // The reported position is the start value itself when playback is still
                        // at the default start, and Long.MAX_VALUE when pinned there. Otherwise it
                        // is microseconds divided by 1000; for example, 12,345,678 becomes 12345.
                        if (currentPositionUs == defaultStartUs) {
                            if (startPositionUs == null) {
                                ExperimentConfig clientFlags = mediaPushMediaSource.playerContext.liveConfig.configProvider.getCurrentConfig().clientFlags;
                                if (clientFlags == null) {
                                    clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                clientFlags.getClass();
                                ExperimentFlag value = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientFlags.flags).get(45382718L);
                                if (value != null && value.valueCase == 2) {
                                    positionMs = (Long) value.value;
                                }
                            } else {
                                positionMs = startPositionUs;
                            }
                        } else {
                            positionMs = Long.MAX_VALUE;
                            if (currentPositionUs != Long.MAX_VALUE) {
                                TimeUnit unit = TimeUnit.MICROSECONDS;
                                positionMs = currentPositionUs / 1000L;
                            }
                        }
                        mediaPushMediaSource.checkCsiTicks();
                        ImmutableList trackTypes;
                        // trackTypes is read under the source's lock because setStreamConfig and
                        // releaseSourceInternal replace streamConfig while holding it.
                        synchronized (mediaPushMediaSource) {
                            trackTypes = mediaPushMediaSource.streamConfig.trackTypes;
                        }
                        long minBufferedPosition = mediaPushMediaSource.bufferManager.getMinBufferedPosition(trackTypes);
                        int sdkInt = Util.SDK_INT;
                        // C.TIME_UNSET and Long.MIN_VALUE pass through raw; any other buffered
                        // position is shown in milliseconds.
                        long bufferedMs = minBufferedPosition != -9223372036854775807L && minBufferedPosition != Long.MIN_VALUE
                                ? minBufferedPosition / 1000L : minBufferedPosition;
                        this.source.sourceConfig.logger.log("rbrd",
                                "track_starved." + str + ";pos." + positionMs + ";buf_p." + bufferedMs + getItagSuffix());
                    }
                } else {
                    trackStarved = false;
                }
                // Logged once when the buffer starts waiting for keys, and re-armed by the first
                // read whose buffer does not.
                if (decoderInputBuffer.waitingForKeys) {
                    if (!this.keysWaitReported) {
                        this.keysWaitReported = true;
                        this.source.sourceConfig.logger.log("rbrd", "track_waiting_keys." + str + getItagSuffix());
                    }
                } else {
                    this.keysWaitReported = false;
                }
            }
        }
        // -5 means a format was read into formatHolder. The action is queued in the early client
        // when no client is attached yet, so formats read before prepareSource still reach it.
        // formatId is the holder's last format id at this point.
        if (readSample == -5) {
            MediaPushMediaSource owner = this.source;
            TrackType trackType = this.trackType;
            Format format = formatHolder.format;
            if (DebugFlags.DEBUG) {
                format.getClass();
            }
            MediaPushMediaSource$EarlyClient earlyClient = owner.earlyClient;
            String formatId = this.sampleHolder.lastFormatId;
            earlyClient.dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onFormatRead(trackType, format, readPositionUs, formatId));
        }
        return readSample;
    }

    /**
     * Surfaces any parse error the holder deferred when the player checks this stream for errors.
     */
    @Override
    public final void maybeThrowError() {
        sampleHolder.checkDeferredParseError();
    }

    /**
     * Skips nothing while waiting for a format; otherwise the holder skips toward positionUs and
     * its count is returned.
     */
    @Override
    public final int skipData(long positionUs) {
        if (isWaitingForFormat()) {
            return 0;
        }
        return sampleHolder.skipSamples(positionUs);
    }

    /**
     * Ready only when no format wait applies and the holder has a next sample.
     */
    @Override
    public final boolean isReady() {
        return !isWaitingForFormat() && sampleHolder.hasNextSample();
    }
}
