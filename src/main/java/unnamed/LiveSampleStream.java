/*
 * Exposes one audio or video track of a LiveMediaPeriod as a SampleQueue, reading from the
 * parent's shared per-type track buffer. The constructor decides whether reads must be checked
 * against the parent's minimum position, and getReadState resolves that check once the first
 * sample has been read. Every read, readiness or skip call first passes a deferral gate that can
 * block on a remote config and compares the selected track with the playlist's current one. For
 * live manifests, readData also logs starvation and waiting-for-keys events once per occurrence
 * and forwards each format change to the parent's listener.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

import java.util.concurrent.TimeUnit;

final class LiveSampleStream implements SampleQueue {
    final LiveMediaPeriod parentStream;
    public final ExoTrackSelection initialFormat;
    /**
     * While true, bit 2 is ORed into every read's flags; it is cleared after the first format
     * result from a read without bit 1.
     */
    private boolean readFlagsEnabled;
    /**
     * Read on every gate and log call; volatile so a value written by another thread is seen here.
     */
    public volatile ExoTrackSelection currentFormat;
    public final TrackType trackType;
    private final boolean isVideo;
    private final boolean isAudio;
    private final SegmentSampleQueue sampleQueue;
    /**
     * Set when the start position still has to be compared with the first read sample; cleared
     * once getReadState has resolved it.
     */
    private boolean pendingStartCheck;
    /**
     * Outcome of that comparison; it is only computed once, so after it is set it stays fixed for
     * this stream.
     */
    private boolean needsStartCheck;
    /**
     * These two flags keep each starvation or waiting-for-keys episode to one log line until the
     * condition clears.
     */
    private boolean starvedReported;
    private boolean waitingKeysReported;

    public LiveSampleStream(LiveMediaPeriod parentStream, TrackType trackType,
                     ExoTrackSelection initialFormat, boolean enableSkipDrop) {
        this.parentStream = parentStream;
        starvedReported = false;
        waitingKeysReported = false;
        this.trackType = trackType;
        this.isVideo = trackType == TrackType.TRACK_TYPE_VIDEO;
        this.isAudio = trackType == TrackType.TRACK_TYPE_AUDIO;
        TrackBufferQueue bufferQueue = parentStream.trackBuffers;
        // Audio takes the audio buffer and every other track type, not only video, takes the video
        // buffer.
        this.sampleQueue = trackType == TrackType.TRACK_TYPE_AUDIO
                ? bufferQueue.audioTrackBuffer : bufferQueue.videoTrackBuffer;
        this.initialFormat = initialFormat;
        this.currentFormat = parentStream.playlist.getFormat(trackType);
        this.readFlagsEnabled = enableSkipDrop;

        boolean needsCheck = false;
        // The check only applies when the period is seekable and has a positive minimum position.
        if (parentStream.hasSeekableTracks && parentStream.minPositionUs > 0) {
            if (isVideo) {
                needsCheck = true;
            } else if (isAudio) {
                boolean allSupported = true;
                for (int i = 0; i < initialFormat.length(); i++) {
                    Format fmt = initialFormat.getFormat(i);
                    String mime = fmt.sampleMimeType;
                    String codecs = fmt.codecs;
                    // A format fails when its mime type does not map to type 1 or the mime and
                    // codecs pair is not supported.
                    if (Text.getTrackType(mime) != 1
                            || !Text.isSupported(mime, codecs)) {
                        allSupported = false;
                        break;
                    }
                }
                // Audio only needs the start check when some format fails the test.
                if (!allSupported) {
                    needsCheck = true;
                }
            }
        }
        this.pendingStartCheck = needsCheck;
    }

    @Override
    public final int getReadState() {
        // A paused parent always reports 0, even while a start check is pending.
        if (parentStream.paused) return 0;
        if (pendingStartCheck) {
            long latestRead = sampleQueue.getLatestReadTimeUs();
            // Long.MIN_VALUE means nothing has been read yet.
            if (latestRead == Long.MIN_VALUE) {
                SabrStreamBuffer trackBuffer = parentStream.trackBuffers.getTrackBuffer(trackType);
                // Unless the buffer is finished, this value is max(0, bufferedEnd), which is never
                // Long.MIN_VALUE, so an unfinished buffer returns 2 and keeps the check pending
                // for the next call.
                if ((trackBuffer.finished ? Long.MIN_VALUE : Math.max(0L, trackBuffer.bufferedEnd)) != Long.MIN_VALUE) {
                    return 2;
                }
                // A finished buffer with nothing read ends the check without flagging it, so the
                // state falls through to 0.
                pendingStartCheck = false;
            } else {
                // For example, minPositionUs 5000000 and a first read at 3000000 set the flag, and
                // every later call returns 4.
                this.needsStartCheck = latestRead < parentStream.minPositionUs;
                pendingStartCheck = false;
            }
        }
        return this.needsStartCheck ? 4 : 0;
    }

    private boolean shouldDeferRead() {
        // The config-driven branch covers only a video track while the parent is not stopped;
        // other cases go straight to the format comparison.
        if (trackType == TrackType.TRACK_TYPE_VIDEO && !parentStream.stopped) {

            FlagValues videoFlags = parentStream.options.videoFlags;
            if (videoFlags.lookupCount + 43 >= 0) {
                boolean flagValue = ConfigState.INSTANCE.enabled;
            }
            boolean configEnabled = ConfigState.INSTANCE.enabled;
            ConfigWrapper configSource = videoFlags.configSource;
            if (configSource == null) {
                // With no config source, a video track is always deferred.
                return true;
            }
            ClientConfig config;
            if (configSource.config == null) {
                // Blocks until the config loader delivers a value, falling back to the default.
                ReactiveSource configLoader = configSource.configLoader;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    configLoader.subscribeActual(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException from the subscription is rethrown as it is; any other
                    // non-fatal throwable is reported and then wrapped as the cause of a new
                    // NullPointerException.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Waits for the loader's first value; a null result is replaced by the default
                // config.
                Object result = observer.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig ec = config.experimentConfig;
            if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45792430L);
            // The experiment flag must exist, hold value case 1 and be true; otherwise the video
            // read is deferred.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                return true;
            }
        }
        // After the gate passes, reads are deferred only while the track chosen at construction
        // differs from the playlist's current one.
        return !this.initialFormat.equals(this.currentFormat);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        // -3: nothing read
        if (shouldDeferRead()) return -3;

        SegmentSampleQueue queue = this.sampleQueue;
        // Taken before the read, so a format event carries the position at which the new format
        // appeared.
        long position = queue.getReadPositionUs();
        int readFlags = flags;
        if (readFlagsEnabled) readFlags = flags | 2;
        int result = queue.readSampleData(formatHolder, buffer, readFlags);
        // The forced bit stays on through reads with bit 1 set and is dropped after the first
        // format result of a read without it.
        if (result == -5 && (flags & 1) == 0) {
            this.readFlagsEnabled = false;
        }

        LiveMediaPeriod parent = parentStream;
        if (parent.manifestIsLive && (isVideo || isAudio)) {
            String mediaType = isVideo ? "v" : "a";

            if (result == -3) {
                // Logged once per run of nothing-read results, and only when the queue also
                // reports not ready; any other result re-arms the log.
                if (!starvedReported && !queue.isSampleQueueReady()) {
                    starvedReported = true;
                    long currentPos = parent.currentPositionUs;
                    Long startPos = parent.startPositionUs;
                    long thresholdPos;
                    // The threshold is the parent's start position, or the flag value when it is a
                    // kind-2 flag, or 0 when no start position is known.
                    if (startPos == null) {
                        FlagValues audioFlags = parent.options.audioFlags;
                        if (audioFlags.accessCount + 9 >= 0) {
                            boolean flagValue = ConfigState.INSTANCE.enabled;
                        }
                        boolean configEnabled = ConfigState.INSTANCE.enabled;
                        ConfigSource snapshot = audioFlags.snapshot;
                        thresholdPos = 0L;
                        if (snapshot != null) {
                            ExperimentConfig streamingConfig = snapshot.getConfig().experimentConfig;
                            if (streamingConfig == null) streamingConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            ExperimentFlag flag = (ExperimentFlag) streamingConfig.flags.get(45382718L);
                            if (flag != null && flag.kind == 2) {
                                thresholdPos = (Long) flag.value;
                            }
                        }
                    } else {
                        thresholdPos = startPos;
                    }
                    long endPos;
                    // A position equal to the threshold is logged unscaled; any other position is
                    // logged in milliseconds, e.g. 12345000 becomes pos.12345, and Long.MAX_VALUE
                    // stays as it is.
                    if (currentPos == thresholdPos) {
                        endPos = thresholdPos;
                    } else {
                        endPos = Long.MAX_VALUE;
                        if (currentPos != Long.MAX_VALUE) {
                            TimeUnit unit = TimeUnit.MICROSECONDS;
                            endPos = currentPos / 1000L;
                        }
                    }

                    parent.checkBufferedTracks();
                    PlaylistEntry playlist;
                    // The playlist entry is read under the parent's lock and then used to find the
                    // minimum buffered position across tracks.
                    synchronized (parent) {
                        playlist = parent.playlist.info;
                    }
                    long bufferPos = parent.trackBuffers.minBufferedPosition(playlist);
                    int sdkInt = Util.SDK_INT;
                    // Both sentinel values pass through unscaled; any other position is converted
                    // from microseconds to milliseconds.
                    long bufferPosMs = bufferPos != -9223372036854775807L && bufferPos != Long.MIN_VALUE
                            ? bufferPos / 1000L : bufferPos;
                    parentStream.playerContext.eventLogger.logEvent(
                            "rbrd",
                            "track_starved." + mediaType + ";pos." + endPos + ";buf_p." + bufferPosMs + getItagSuffix());
                }
            } else {
                starvedReported = false;
            }

            // Logged once per run of buffers waiting for keys and re-armed by the first buffer
            // that is not waiting.
            if (buffer.waitingForKeys) {
                if (!waitingKeysReported) {
                    waitingKeysReported = true;
                    parentStream.playerContext.eventLogger.logEvent(
                            "rbrd", "track_waiting_keys." + mediaType + getItagSuffix());
                }
            } else {
                waitingKeysReported = false;
            }
        }

        // -5: format read
        if (result == -5) {
            LiveMediaPeriod period = parentStream;
            Format format = formatHolder.format;
            if (StrictChecks.enabled) {
                format.getClass();
            }
            // Each format read is passed to the parent's listener with the track type, the new
            // format, the pre-read position and the queue's stream id.
            period.listenerHolder.whenReady(
                    new CaptionEvent(trackType, format, position, sampleQueue.streamId));
        }

        return result;
    }

    private String getItagSuffix() {
        ExoTrackSelection fmt = currentFormat;
        String itag = null;
        if (fmt != null) {
            // Only the first format of the current selection is used; an id whose leading digits
            // do not parse (-1) gives an empty suffix, and a missing id does too.
            Format format = ((BaseTrackSelection)fmt).formats[0];
            if (format != null) {
                itag = format.id;
                if (itag != null) {
                    int value = StringParsing.parseLeadingInt(itag);
                    return value != -1 ? StringConcat.concatInt(value, ";itag.") : "";
                }
            }
        }
        return "";
    }

    @Override
    public final void maybeThrowError() {
        sampleQueue.maybeThrowDeferredError();
    }

    @Override
    public final boolean isReady() {
        // A deferred stream is never ready, whatever the queue holds.
        return !shouldDeferRead() && sampleQueue.isSampleQueueReady();
    }

    @Override
    public final int skipData(long positionUs) {
        // A deferred stream skips nothing and returns 0 instead of calling the queue.
        return shouldDeferRead() ? 0 : sampleQueue.skipData(positionUs);
    }
}
