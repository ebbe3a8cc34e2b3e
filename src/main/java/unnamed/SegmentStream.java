/*
 * Contract for a stream bound to a MediaSegment. It exposes a chunk index sink and a format id,
 * has start, stop, flush and release calls, and queues sample buffers.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.nio.ByteBuffer;

public interface SegmentStream {
    ChunkIndex getSink();

    FormatIdOuterClass$FormatId getFormatId();

    MediaSegment getSegment();

    void flush();

    void start();

    void stop();

    void setSegment(MediaSegment segment);

    void release();

    boolean queueSample(ByteBuffer data, long size);
}
