/*
 * Feeds a RequestBody to Cronet by reading its stream into the buffers Cronet passes to read. The
 * stream is opened on the first read, and bytesRead counts the bytes sent so far to cap each read
 * at the declared length. rewind reopens the body from the start and resets that count, and close
 * releases both the stream and the body.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/**
 * Cronet upload provider for RequestBody payloads. The stream and bytesRead persist across reads
 * when the body is larger than the current write buffer.
 */
final class StreamUploadDataProvider extends UploadDataProvider {
  private final RequestBody body;
  private InputStream stream;
  private int bytesRead;

  public StreamUploadDataProvider(RequestBody body) {
    this.body = body;
  }

  @Override
  public final long getLength() {
    return body.length;
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    if (stream == null) {
      stream = null;
      stream = body.openStream();
      this.bytesRead = 0;
    }
    int maxReadRemaining = byteBuffer.remaining();
    long contentLength = this.body.length;
    // With a known length, each read is capped at what remains. For example, a length of 5000 with
    // 4096 already read and 8192 bytes free gives 904. A length of -1 means unknown, so only the
    // buffer limit applies.
    if (contentLength != -1) {
      long remaining = contentLength - bytesRead;
      maxReadRemaining = (int) Math.min(maxReadRemaining, remaining);
    }
    int numBytesRead;
    if (stream instanceof ByteBufferReader) {
      numBytesRead = ((ByteBufferReader) stream).readInto(byteBuffer, maxReadRemaining);
    } else if (byteBuffer.hasArray()) {
      numBytesRead =
          stream.read(
              byteBuffer.array(),
              byteBuffer.arrayOffset() + byteBuffer.position(),
              maxReadRemaining);
      // Reading into the backing array does not move the buffer, so its position is advanced by
      // hand. The cast to Buffer calls Buffer.position(int) rather than the ByteBuffer override
      // added in Java 9.
      if (numBytesRead > 0) {
        ((Buffer) byteBuffer).position(byteBuffer.position() + numBytesRead);
      }
    } else {
      // Buffers without an array are filled through a temporary array of at most 2048 bytes, so
      // one call may send less than the buffer could hold.
      byte[] readBuffer = new byte[Math.min(2048, maxReadRemaining)];
      numBytesRead = this.stream.read(readBuffer);
      if (numBytesRead > 0) {
        byteBuffer.put(readBuffer, 0, numBytesRead);
      }
    }
    boolean eof = numBytesRead == -1;
    if (!eof) {
      this.bytesRead += numBytesRead;
    }
    boolean endOfStream = false;
    // End of stream is signaled only for a body of unknown length whose stream returned -1; with a
    // known length it is always reported as false.
    if (contentLength == -1 && numBytesRead == -1) {
      endOfStream = true;
    }
    uploadDataSink.onReadSucceeded(endOfStream);
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) {
    // Close failures are ignored so that a rewind always reopens the body and reports success.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
    }
    stream = null;
    stream = body.openStream();
    bytesRead = 0;
    uploadDataSink.onRewindSucceeded();
  }

  @Override
  public final void close() {
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
    }
    stream = null;
    body.close();
  }
}
