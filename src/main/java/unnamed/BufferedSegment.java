/*
 * Holds one fetched segment's bytes in a pooled buffer and feeds them to MediaExtractor through
 * BufferDataSource instead of through a URI. A copy keeps the same pool owner and gets a new
 * PooledByteBuffer sized to the current limit. Release nulls the buffer before calling the owner's
 * release.
 */
package unnamed;

import android.media.MediaExtractor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * {@code BufferedSegment} is an in-memory {@link Segment2}.
 */
final class BufferedSegment extends Segment2 {

  public final PooledByteBuffer buffer;
  /**
   * Copies of the constructor arguments, kept so copy() can rebuild the segment without access to
   * Segment2's private fields.
   */
  private final StreamInfo2 source2;
  private final long startTime2;
  private final long endTime2;

  public BufferedSegment(StreamInfo2 source, long startTime, long endTime, PooledByteBuffer buffer) {
    super(source, startTime, endTime);
    this.buffer = buffer;
    this.source2 = source;
    this.startTime2 = startTime;
    this.endTime2 = endTime;
  }

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final Segment2 copy() {
    PooledByteBuffer srcBuff = this.buffer;
    ByteBuffer buf = srcBuff.buffer;

    // Release sets the buffer to null, so a null here means this segment was released, and copying
    // it is rejected.
    if (buf == null) {
      throw new IllegalStateException("buffer is released");
    }

    ReusableByteArrayOutputStream owner = srcBuff.owner;

    return new BufferedSegment(
            source2,
            startTime2,
            endTime2,
            new PooledByteBuffer(owner, buf.limit())
    );
  }

  @Override
  public final synchronized void release() {
    super.release();
    PooledByteBuffer buffer = this.buffer;
    // Clearing the buffer first makes BufferDataSource report size 0 and end of data for any later
    // read.
    buffer.buffer = null;
    buffer.owner.release();
  }

  @Override
  protected final synchronized void setDataSource(MediaExtractor mediaExtractor)
          throws IOException {
    mediaExtractor.setDataSource(new BufferDataSource(this));
  }
}
