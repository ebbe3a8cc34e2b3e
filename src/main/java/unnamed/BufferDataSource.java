/*
 * Exposes a segment's in-memory bytes to MediaExtractor as a random-access MediaDataSource,
 * reading the owning segment's pooled buffer afresh on each call. The size is the buffer's limit,
 * and a released buffer (null) reads as size 0 with no data.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A MediaDataSource for using with {@link android.media.MediaExtractor} to access a byte buffer.
 */
final class BufferDataSource extends MediaDataSource {
  /**
   * Segment whose PooledByteBuffer is read; its buffer field is looked up on every call, so a
   * release that nulls it takes effect at once.
   */
  final BufferedSegment owner;

  public BufferDataSource(BufferedSegment segment) {
    this.owner = segment;
  }

  @Override public final void close() {}

  @Override public final long getSize() {
    int length = 0;
    ByteBuffer buffer = this.owner.buffer.buffer;
    if (buffer != null) length = buffer.limit();
    return length;
  }

  @Override
  public final int readAt(long position, byte[] buffer, int offset, int size) {
    PooledByteBuffer byteBuffer = this.owner.buffer;
    ByteBuffer buf = byteBuffer.buffer;
    long length = buf != null ? (long)buf.limit() : 0L;
    // Returning -1 tells the extractor there is no more data once position reaches the limit; for
    // a released buffer the length is 0, so every read ends here.
    if (position >= length) return -1;
    length = position + (long) size;
    ByteBuffer buf2 = byteBuffer.buffer;
    int limit = buf2 != null ? buf2.limit() : 0;
    // Clamps a read that runs past the limit: with limit 1000, position 900 and size 200, the end
    // 1100 exceeds 1000, so size becomes 1000 - 900 = 100.
    if (length > (long)limit) {
      length = position;
      size = ((byteBuffer.buffer != null) ? byteBuffer.buffer.limit() : 0) - (int) length;
    }

    ByteBuffer buf3 = byteBuffer.buffer;
    // Moving the buffer's position makes the following relative get start at the requested offset.
    if (buf3 != null) {
      ((Buffer) buf3).position((int)position);
    }

    ByteBuffer buf4 = byteBuffer.buffer;
    if (buf4 != null) {
      buf4.get(buffer, 0, size);
    }
    
    return size;
  }
}
