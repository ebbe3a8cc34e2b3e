package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.nio.ByteBuffer;

/**
 * Lifecycle runs through start, stop, flush and release; samples enter through queueSample with an
 * explicit size.
 */
public interface SegmentStream {
    SegmentIndex getSink();

    FormatIdOuterClass$FormatId getFormatId();

    MediaSegment getSegment();

    void flush();

    void start();

    void stop();

    void setSegment(MediaSegment segment);

    void release();

    boolean queueSample(ByteBuffer data, long size);
}
