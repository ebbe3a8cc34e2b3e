/*
 * Collects caption bytes for the text track and turns them into one cue per segment request. Bytes
 * from onReadData or onSampleData accumulate in buffer; emitCue hands them to the volatile
 * callback with the segment's format id and the cue time, records the cue on the MediaSegment,
 * advances bufferedEnd and clears the buffer. Two boolean experiment flags are read from a client
 * config, which may need a blocking load. One sets deferMode at construction; the other decides
 * whether segment requests run under the object's lock and are dropped once the controller has
 * finished. Trims, switches and clears report buffer positions or playback end to the callback.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import j$.time.Duration;
import j$.util.Optional;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.List;

import androidx.media3.common.Format;
import com.google.protobuf.ByteString;

public final class CaptionTrackRenderer extends SabrStreamBuffer {
    /**
     * Holds the bytes received since the last cue. emitCue empties it after each cue, onStarted
     * empties it on start, and a dropped segment request empties it without emitting anything; 128
     * is only the starting capacity.
     */
    private final ByteBuilder buffer;
    /**
     * Chosen once from an experiment flag. When true, trimBefore ignores trims before
     * nextSegmentStart and reports to the callback only if a segment was actually removed.
     */
    private final boolean deferMode;
    /**
     * Volatile so it can be set from another thread. Every method copies it into a local before
     * the null check, so the check and the call use the same listener even if it is replaced
     * meanwhile.
     */
    public volatile PlayerOutputStateListener callback;

    /**
     * Resolves deferMode before calling maybeStart(offset), so an offset at or past 10,000 before
     * startTime sets pendingNotify right away.
     */
    public CaptionTrackRenderer(ValueConsumer errorHandler, long offset, long bufferDuration, String mimeType, ParameterMap params, PlaybackContext context, SegmentTracker segmentTracker, Long seekTime) {
        super(TrackType.TRACK_TYPE_TEXT, errorHandler, bufferDuration, mimeType, params, context, segmentTracker, seekTime);
        ByteString emptyBytes = ByteString.EMPTY;
        this.buffer = new ByteBuilder(128);
        FlagValues flags = context.flags;
        if (flags.startOffset + 51 >= 0) {
            boolean initializedCheck = Flags.state.initialized;
        }

        boolean initialized = Flags.state.initialized;
        LoadingConfigSource cfgSrc = flags.configSource;
        boolean deferModeVal = false;
        // Without a config source no flag can be read, so deferMode stays false.
        if (cfgSrc != null) {
            ClientConfig cfg;
            // When no config is cached yet, the constructor subscribes a FirstValueObserver to
            // configFuture and blocks in blockingGet until the first value arrives, so
            // construction can wait on the config load.
            if (cfgSrc.config == null) {
                bvkf cLoader = cfgSrc.configFuture;
                ClientConfig defCfg = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver accum = new FirstValueObserver();

                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    cLoader.e(accum);
                } catch (NullPointerException rethrown) {
                    throw rethrown;
                } catch (Throwable failure) {
                    // Any subscribe failure other than a NullPointerException goes through
                    // Exceptions.throwIfFatal and is reported to ErrorReporter6. It is then
                    // rethrown as a NullPointerException with the original failure as its cause; a
                    // NullPointerException itself passes through unchanged.
                    Exceptions.throwIfFatal(failure);
                    ErrorReporter6.onError(failure);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(failure);
                    throw npe;
                }

                // An empty load result falls back to ClientConfig.DEFAULT_INSTANCE.
                Object accumVal = accum.blockingGet();
                if (accumVal == null) {
                    accumVal = defCfg;
                }

                cfg = (ClientConfig) accumVal;
            } else {
                cfg = cfgSrc.config;
            }

            // A missing experiment config is replaced by the default instance, so the lookup then
            // finds no flag and the default false stands.
            ExperimentConfig expCfg = cfg.experimentConfig;
            if (expCfg == null) {
                expCfg = ExperimentConfig.DEFAULT_INSTANCE;
            }

            expCfg.getClass();
            ExperimentFlag flag = (ExperimentFlag) expCfg.flags.get(45866652L);
            if (flag == null) {
                flag = null;
            }

            // Only a flag whose valueCase is 1 holds a Boolean; any other case, or no flag at all,
            // leaves deferMode false.
            if (flag != null && flag.valueCase == 1) {
                deferModeVal = ((Boolean) flag.value).booleanValue();
            }
        }

        this.deferMode = deferModeVal;
        int formatToken = FormatUtil.ZERO;
        this.maybeStart(offset);
    }

    /**
     * Discards leftover bytes so a new run never prepends data from an earlier one to its first
     * cue.
     */
    @Override
    public final void onStarted() {
        this.buffer.clear();
    }

    /**
     * Returns false for Long.MAX_VALUE without touching state. Otherwise, under the lock, it lets
     * maybeStart set pendingNotify and then reports whether indexOfTime gives a non-negative
     * position for timeUs.
     */
    @Override
    public final boolean onSkip(long timeUs) {
        int foundIdx;
        synchronized (this) {
            if (timeUs == Long.MAX_VALUE) {
                return false;
            }
            this.maybeStart(timeUs);
            foundIdx = this.indexOfTime(timeUs);
        }
        return foundIdx >= 0;
    }

    /**
     * Reads up to maxBytes from src into a fresh array, appends only the bytes actually read and
     * returns that count. At end of input it returns -1 when s is true and throws EOFException
     * otherwise; sneakyThrow rethrows that and any other failure unchanged, without declaring
     * checked types.
     */
    @Override
    public final int onReadData(ReadableInput src, int maxBytes, boolean s) {
        try {
            byte[] dataArr = ByteBuffer.allocate(maxBytes).array();
            int totalRead = src.read(dataArr, 0, maxBytes);
            if (totalRead == -1) {
                if (!s) {
                    throw new EOFException();
                }

                maxBytes = -1;
            } else {
                this.buffer.write(dataArr, 0, totalRead);
                maxBytes = totalRead;
            }

            return maxBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sample, format and seek events are ignored: caption bytes come only through onReadData and
     * onSampleData and become cues only on segment requests.
     */
    @Override
    public final void onSample(long timeUs, int size, int readerType, int bytesReadSoFar, SampleSink sink) {
    }

    @Override
    public final void onFormat(Format format) {
    }

    @Override
    public final void onSeek(long timeUs) {
    }

    /**
     * Copies the next size bytes from the sink's backing array, starting at its position, advances
     * position past them and appends them to buffer. If fewer than size bytes remain after
     * position, System.arraycopy throws IndexOutOfBoundsException.
     */
    @Override
    public final void onSampleData(SampleDataSink data, int size) {
        byte[] buf = ByteBuffer.allocate(size).array();
        data.skip(size, new ByteCallback());
        System.arraycopy(data.data, data.position, buf, 0, size);
        data.position += size;
        this.buffer.write(buf, 0, size);
    }

    /**
     * With no config source, or with the second experiment flag absent or false, the cue is
     * emitted without taking the lock. With the flag on, the check and the emit run under the
     * lock. If the controller has finished, the buffered bytes are thrown away and no cue is
     * recorded.
     */
    @Override
    public final void onSegmentRequest(MediaSegment segment, long timeUs, long durationUs) {
        FlagValues flags = this.config.flags;
        if (flags.startOffset + 49 >= 0) {
            boolean initializedCheck = Flags.state.initialized;
        }

        boolean initialized = Flags.state.initialized;
        LoadingConfigSource cfgSrc = flags.configSource;
        if (cfgSrc != null) {
            ClientConfig cfg;
            if (cfgSrc.config == null) {
                bvkf cLoader = cfgSrc.configFuture;
                ClientConfig defCfg = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver accum = new FirstValueObserver();

                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    cLoader.e(accum);
                } catch (NullPointerException rethrown) {
                    throw rethrown;
                } catch (Throwable failure) {
                    Exceptions.throwIfFatal(failure);
                    ErrorReporter6.onError(failure);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(failure);
                    throw npe;
                }

                Object accumVal = accum.blockingGet();
                if (accumVal == null) {
                    accumVal = defCfg;
                }

                cfg = (ClientConfig) accumVal;
            } else {
                cfg = cfgSrc.config;
            }

            ExperimentConfig expCfg = cfg.experimentConfig;
            if (expCfg == null) {
                expCfg = ExperimentConfig.DEFAULT_INSTANCE;
            }

            expCfg.getClass();
            ExperimentFlag flag = (ExperimentFlag) expCfg.flags.get(45853402L);
            if (flag == null) {
                flag = null;
            }

            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                synchronized (this) {
                    PushSession localController = this.controller;
                    if (localController != null && localController.finished) {
                        this.buffer.clear();
                        return;
                    }

                    this.emitCue(segment, timeUs, durationUs);
                    return;
                }
            }
        }

        this.emitCue(segment, timeUs, durationUs);
    }

    /**
     * Runs the base switch, then reports the segment's time-range start, scaled by
     * FormatUtil.scaleToMicros and divided by 1000, as buffer-behind. The division truncates, so
     * 1,500,999 becomes 1,500 ms. Returns true whatever the base call did.
     */
    @Override
    public final synchronized boolean trySwitch(MediaSegment segment, int seqNum, boolean bufferDurationUs) {
        super.trySwitch(segment, seqNum, bufferDurationUs);
        PlayerOutputStateListener callback = this.callback;
        if (callback != null) {
            TimeRangeOuterClass$TimeRange tr = segment.timeRange;
            long minDurationUs = FormatUtil.scaleToMicros(tr.start, tr.timescale);
            callback.setBufferBehind(Duration.ofMillis(minDurationUs / 1000L));
        }

        return true;
    }

    /**
     * Builds the cue payload from buffer and passes it to the callback. It then always clears the
     * buffer and records the cue on the segment, even when the callback reports a parse failure.
     */
    private final void emitCue(MediaSegment segment, long timeUs, long durationUs) {
        int byteCount = this.buffer.size();
        SampleDataSink cueData;
        // An empty buffer yields a null payload; the callback is still called, with byteCount 0,
        // when durationUs is positive.
        if (byteCount > 0) {
            Object foregroundNotificationProvider = SampleDataSink.foregroundNotificationProvider;
            ByteString content = this.buffer.toByteString();
            int size = content.size();
            byte[] bytes;
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                content.copyTo(bytes, 0, 0, size);
            }

            cueData = new SampleDataSink(bytes);
        } else {
            cueData = null;
        }

        // The Duration is built from nanoseconds as 1000 × timeUs, so 2,500,000 µs becomes 2.5 s.
        Duration dur = Duration.ofNanos(1000L * timeUs);
        PlayerOutputStateListener callback = this.callback;
        // A cue with durationUs of zero or less never reaches the callback but is still recorded
        // on the segment below.
        if (callback != null && durationUs > 0L) {
            try {
                callback.onTrackChanged(
                        cueData,
                        segment.formatId.id,
                        dur,
                        byteCount
                );
            } catch (PlayerException e) {
                // A PlayerException becomes the message "c.<name>;rcv.<segment startTimeUs>", with
                // the name chosen by errorCode - 1. For example, errorCode 4 with startTimeUs
                // 5000000 gives "c.CueRangeFailure;rcv.5000000". An errorCode of 0 throws
                // NullPointerException, and a code above 6 throws RuntimeException instead of
                // being reported.
                StringBuilder msg = new StringBuilder("c.");
                int errorCode = e.errorCode;
                if (errorCode == 0) {
                    throw new NullPointerException();
                }
                switch (errorCode - 1) {
                    case 0 -> msg.append("MdatParseError");
                    case 1 -> msg.append("OffsetZeroError");
                    case 2 -> msg.append("CaptionDataNull");
                    case 3 -> msg.append("CueRangeFailure");
                    case 4 -> msg.append("ProcessorNullError");
                    case 5 -> msg.append("WebvttUnsupported");
                    default -> throw new RuntimeException(null, null);
                }

                msg.append(";rcv.").append(segment.startTimeUs);
                // The error goes to errorConsumer marked non-retryable, with the cue time in
                // milliseconds as details; emitCue then carries on normally.
                ErrorBuilder errBuilder = new ErrorBuilder("captions.unparseable");
                errBuilder.details = Optional.of(dur.toMillis());
                errBuilder.message = msg.toString();
                errBuilder.cause = e;
                errBuilder.retryable = false;
                PlaybackError error = errBuilder.build();
                this.errorConsumer.accept(error);
            }
        }

        // addSample adds durationUs to the segment's totalBytes, which therefore becomes the sum
        // of cue durations. It throws IllegalStateException if the segment is already finished,
        // after the callback has already run.
        this.buffer.clear();
        segment.addSample(timeUs, durationUs);
        TimeRangeOuterClass$TimeRange tr = segment.timeRange;
        // While that sum is positive, estimatedDurationUs returns it, so bufferedEnd is the scaled
        // segment start plus all recorded cue durations. With a start scaling to 10,000,000 and
        // cues of 2,000,000 and 3,000,000, bufferedEnd is 15,000,000.
        this.bufferedEnd = FormatUtil.scaleToMicros(tr.start, tr.timescale) + segment.estimatedDurationUs();
    }

    /**
     * In deferMode, a trim before nextSegmentStart is ignored entirely, and buffer-ahead is
     * reported only if the segment list shrank. Otherwise the base always trims and buffer-ahead
     * is always reported. Either way timeUs / 1000 is sent as milliseconds, e.g. 7,250,000 becomes
     * 7,250 ms.
     */
    @Override
    public final void trimBefore(long timeUs) {
        if (deferMode) {
            long currentNextStart = this.nextSegmentStart;
            if (timeUs >= currentNextStart) {
                int segListSizeBefore;
                int segListSizeAfter;
                synchronized (this) {
                    // The base trim returns nothing, so the list size before and after it, read
                    // inside the same lock, is the only sign that a segment was removed.
                    List segments = this.segments;
                    segListSizeBefore = segments.size();
                    super.trimBefore(timeUs);
                    segListSizeAfter = segments.size();
                }
                PlayerOutputStateListener callback = this.callback;
                if (segListSizeAfter < segListSizeBefore && callback != null) {
                    callback.setBufferAhead(Duration.ofMillis(timeUs / 1000));
                }
            }
        } else {
            super.trimBefore(timeUs);
            PlayerOutputStateListener callback = this.callback;
            if (callback != null) {
                callback.setBufferAhead(Duration.ofMillis(timeUs / 1000));
            }
        }
    }

    /**
     * Forgets all segments and the pending notification and zeroes bufferedEnd, then lets
     * updateNextStart recompute from the now empty list; the callback is not told.
     */
    public final synchronized void resetBuffer() {
        this.segments.clear();
        this.pendingNotify = false;
        this.bufferedEnd = 0L;
        this.updateNextStart();
    }

    /**
     * Sets pendingNotify once timeUs reaches 10,000 before a positive startTime. With startTime
     * 5,000,000, timeUs 4,990,000 qualifies and 4,989,999 does not. A startTime of zero or less
     * never sets it, and this method never clears it.
     */
    public final synchronized void maybeStart(long timeUs) {
        if (this.startTime > 0L && timeUs >= this.startTime + -10000L) {
            this.pendingNotify = true;
        }
    }

    /**
     * After the base clear, the callback hears onPlaybackEnded while the lock is still held.
     */
    @Override
    public final synchronized void clearSegments() {
        super.clearSegments();
        PlayerOutputStateListener callback = this.callback;
        if (callback != null) {
            callback.onPlaybackEnded();
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     *
     * @noinspection SameReturnValue
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
