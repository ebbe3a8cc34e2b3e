/*
 * Collects caption bytes for a text track and hands each finished sample to a caption renderer.
 * sampleData and sampleBytes append incoming bytes to captionBuffer. commitSample copies them out
 * and passes them with the sample time to the renderer, reporting parse failures as non-fatal
 * errors. It then clears the buffer, records the sample on its segment and updates
 * bufferedEndTimeUs. startSegment tells the renderer where each segment begins, and
 * checkStartPosition sets endReached once a position nears endTimeUs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protobuf.Internal;

import j$.time.Duration;
import j$.util.Optional;

import java.io.EOFException;
import java.nio.ByteBuffer;

import unnamed.ByteSlice;
import unnamed.CaptionBuffer;
import unnamed.CaptionException;
import unnamed.ChunkReader;
import unnamed.ErrorCallback;
import unnamed.ErrorInfo;
import unnamed.ErrorReport;
import unnamed.FormatInfo;
import unnamed.PlaybackListener;
import unnamed.PlayerComponents;
import unnamed.ReadOptions;
import unnamed.SampleByteArray;
import unnamed.SampleCryptoData;
import unnamed.TimeUtil;
import unnamed.TrackType;

public class CaptionMediaSegmentHolder extends MediaSegmentHolder {
    /**
     * Assigned from outside and may be null; each use first copies it into a local, so one null
     * check covers the call.
     */
    public volatile PlaybackListener captionRenderer;
    private final CaptionBuffer captionBuffer;

    public CaptionMediaSegmentHolder(ErrorCallback errorCallback,
	                                 long requestedStartTimeMs,
	                                 long sourceDurationUs,
	                                 String streamId,
	                                 FormatInfo formatInfo,
	                                 PlayerComponents playerComponents,
	                                 StartPositionTracker startPositionTracker,
	                                 Long defaultStartPositionUs) {
        super(TrackType.TRACK_TYPE_TEXT,
			  errorCallback,
			  sourceDurationUs,
			  streamId,
			  formatInfo,
			  playerComponents,
			  startPositionTracker,
			  defaultStartPositionUs);
        this.captionBuffer = new CaptionBuffer(
            128);
        checkStartPosition(requestedStartTimeMs);
    }

    @Override
    public final synchronized void release() {
        // Releases the base holder before the renderer, both under this object's lock.
        super.release();
        PlaybackListener renderer = captionRenderer;
        if (renderer != null) {
            renderer.release();
        }
    }

    @Override
    public final void commitSample(BufferedMediaSegment segment, long sampleTimeUs, long bytesWritten) {
        // arr stays null when the buffer is empty, and the renderer is then given a null sample
        // with size 0.
        SampleByteArray arr = null;
        CaptionBuffer buffer = captionBuffer;
        int size = buffer.size();
        if (size > 0) {
            ByteSlice slice = buffer.toByteSlice();
            int length = slice.size();
            byte[] data;
            if (length == 0) {
                data = Internal.EMPTY_BYTE_ARRAY;
            } else {
                data = new byte[length];
                slice.copyTo(data, 0, 0, length);
            }
            arr = new SampleByteArray(data);
        }
        // Converts microseconds to a Duration through nanoseconds: 1,500 us becomes 1,500,000 ns,
        // which toMillis later truncates to 1 ms.
        Duration duration = Duration.ofNanos(1000L * sampleTimeUs);
        PlaybackListener renderer = captionRenderer;
        // The renderer is called only when it is set and the sample wrote at least one byte;
        // otherwise the buffered bytes are just dropped below.
        if (renderer != null && bytesWritten > 0) {
            try {
                renderer.processCaptions(arr, segment.formatId.formatCode, duration, size);
            } catch (CaptionException exception) {
                // Builds details such as "c.MdatParseError;rcv.4096" for error code 1 and a
                // segment start position of 4096. Codes outside 1 to 6 throw instead of being
                // reported.
                StringBuilder contexts = new StringBuilder("c.");
                String reason;
                switch (exception.errorCode) {
                case 0:
                    throw new NullPointerException();
                case 1:
                    reason = "MdatParseError";
                    break;
                case 2:
                    reason = "OffsetZeroError";
                    break;
                case 3:
                    reason = "CaptionDataNull";
                    break;
                case 4:
                    reason = "CueRangeFailure";
                    break;
                case 5:
                    reason = "ProcessorNullError";
                    break;
                case 6:
                    reason = "WebvttUnsupported";
                    break;
                default:
                    throw new RuntimeException(null, null);
                }
                contexts.append(reason);
                contexts.append(";rcv.").append(segment.startPosition);
                // Marked non-fatal and passed to errorConsumer, so an unparseable caption sample
                // is reported rather than rethrown from commitSample.
                ErrorReport report = new ErrorReport("captions.unparseable");
                report.timeMs = Optional.of(duration.toMillis());
                report.details = contexts.toString();
                report.cause = exception;
                report.isFatal = false;
                ErrorInfo error = report.build();
                errorConsumer.accept(error);
            }
        }
        // Cleared on both paths so bytes of this sample never run into the next one.
        captionBuffer.reset();
        segment.addSample(sampleTimeUs, bytesWritten);
        TimeRangeOuterClass$TimeRange tr = segment.timeRange;
        // The buffered end becomes the segment start converted to microseconds plus the segment's
        // estimated duration, which now includes this sample.
        bufferedEndTimeUs = TimeUtil.ticksToUs(
            tr.startTicks, tr.timescale) + segment.estimateDurationUs();
    }

    @Override
    public final void discardPendingSample() {
        captionBuffer.reset();
    }

    /**
     * Drops all buffered segments and clears the end state, then runs onCleared under the same
     * lock.
     */
    public final synchronized void reset() {
        bufferedSegments.clear();
        endReached = false;
        bufferedEndTimeUs = 0;
        onCleared();
    }

    /**
     * Left empty: caption bytes arrive only through sampleData and sampleBytes and are handed on
     * in commitSample.
     */
    @Override
    public final void sampleMetadata(long timestampUs, int sampleSize, int bytesInCurrentSample, int remainingBytes, SampleCryptoData cryptoData) {
    }

    public final synchronized void checkStartPosition(long currentPositionUs) {
        // Uses a 10,000 us margin: with endTimeUs 5,000,000, any position from 4,990,000 on sets
        // endReached. An endTimeUs of 0 or less never triggers it, and only reset clears the flag.
        if (endTimeUs > 0 && currentPositionUs >= endTimeUs + -10000) {
            endReached = true;
        }
    }

    @Override
    public final void format(Format trackFormat) {
    }

    @Override
    public final void setStreamEndTimeUs(long streamEndTimeUs) {
    }

    @Override
    public final synchronized boolean startSegment(BufferedMediaSegment segment, int numberOfBytesWritten, boolean isFirstWrite) {
        super.startSegment(segment, numberOfBytesWritten, isFirstWrite);
        PlaybackListener renderer = captionRenderer;
        if (renderer != null) {
            TimeRangeOuterClass$TimeRange timeRange = segment.timeRange;
            // Integer division truncates to whole milliseconds, so a start of 1,234,567 us is sent
            // as 1,234 ms.
            renderer.onSegmentStart(Duration.ofMillis((
                TimeUtil.ticksToUs(timeRange.startTicks, timeRange.timescale) / 1000)));
        }
        // Always accepts the segment.
        return true;
    }

    @Override
    public final boolean isBufferedAt(long currentPositionUs) {
        synchronized (this) {
            // Long.MAX_VALUE is answered false before any end check or segment lookup.
            if (currentPositionUs == Long.MAX_VALUE) {
                return false;
            }
            checkStartPosition(currentPositionUs);
            // A position counts as buffered only when indexOfSegment finds a segment for it,
            // returning a non-negative index.
            return indexOfSegment(currentPositionUs) >= 0;
        }
    }

    @Override
    public final int sampleData(ChunkReader dataStream, int length, boolean allowEndOfStream) {
        try {
            // Reads at most length bytes into a fresh array and appends only the count actually
            // read.
            byte[] chunk = ByteBuffer.allocate(length).array();
            int bytes = dataStream.read(chunk, 0, length);
            // End of stream returns -1 when allowed and otherwise raises EOFException through
            // rethrowUnchecked.
            if (bytes == -1) {
                if (!allowEndOfStream) {
                    throw new EOFException();
                }
                return -1;
            }
            captionBuffer.write(chunk, 0, bytes);
            return bytes;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void sampleBytes(SampleByteArray segmentData, int byteCount) {
        byte[] data = ByteBuffer.allocate(byteCount).array();
        // Makes byteCount bytes readable from position before copying, then moves position past
        // them.
        segmentData.ensureReadable(byteCount, new ReadOptions());
        System.arraycopy(segmentData.data, segmentData.position, data, 0, byteCount);
        segmentData.position += byteCount;
        captionBuffer.write(data, 0, byteCount);
    }

    /**
     * The caller's throw statement sees a RuntimeException, while the cast to an inferred
     * unchecked T lets checked exceptions such as EOFException leave sampleData unwrapped and
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
