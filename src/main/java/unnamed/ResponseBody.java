/*
 * Holds a response body as a live Cronet request stream, a list of ByteBuffer chunks, one
 * ByteBuffer or a byte array, and moves it to a more settled form on demand. getBuffer drains any
 * stream, merges chunks and caches the result; getBytes, getArrayBuffer and decodeString build on
 * it, while byteStream hands out the live stream if it is still unread. close cancels an
 * unfinished request and drops every form. Every instance method locks the instance.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import org.chromium.net.UrlRequest;

public final class ResponseBody {
  public ArrayList chunks;
  private final String contentLengthHeader;
  /**
   * Unread stream; draining and closing cast it to CronetRequestHandle, so any other stream type
   * fails there.
   */
  public InputStream stream;
  private final String contentType;
  /**
   * Cached forms, checked by reads in the order bytes, then buffer, then chunks.
   */
  private byte[] bytes;
  private ByteBuffer buffer;

  public ResponseBody(String contentType, String contentLengthHeader) {
    this.contentType = contentType;
    this.contentLengthHeader = contentLengthHeader;
  }

  /**
   * Sums the remaining bytes without moving positions, so buffers with 3 and 5 bytes left give 8.
   */
  public static long sumRemaining(ArrayList list) {
    long total = 0;
    for (int i = 0; i < list.size(); i++) {
      ByteBuffer buffer = (ByteBuffer) list.get(i);
      total += buffer.remaining();
    }
    return total;
  }

  /**
   * Runs only while stream is set and clears it on success, so a stream is drained at most once.
   */
  private void readStreamIntoBuffer() throws IOException {
    synchronized (this) {
      if (this.stream == null) {
        return;
      }

      long contentLength = -1L;
      String valueOf = this.contentLengthHeader;
      // A missing, unparsable or negative header leaves the length at -1, meaning unknown.
      if (!TextUtils.isEmpty(valueOf)) {
        try {
          long parsedLong = Long.parseLong(valueOf);
          if (parsedLong >= 0) {
            contentLength = parsedLong;
          }
        } catch (NumberFormatException ignored) {}
      }

      ByteBufferOutputStream outputStream;
      int optimalIncrement;
      if (contentLength >= 0L) {
        // The initial capacity is capped at 1 MiB, so 5000 gives 5000 while 3000000 gives 1048576.
        optimalIncrement = (int) Math.min(contentLength, 1048576L);
        outputStream = new ByteBufferOutputStream(optimalIncrement);
      } else {
        outputStream = new ByteBufferOutputStream();
      }

      byte[] buffer = new byte[2048];

      try {
        while (true) {
          int read = this.stream.read(buffer);
          if (read == -1) {
            break;
          }
          outputStream.write(buffer, 0, read);
        }
      }
      finally {
        // Always release the underlying request, surfacing any error it recorded.
        InputStream responseStream = this.stream;
        CronetRequestCallback callbackState = ((CronetRequestHandle) responseStream).callback;
        // A finished request only rethrows its recorded exception; an unfinished one is flagged
        // canceled, cancelled and passed to awaitCallback before that check. A throw here replaces
        // any IOException from the read loop.
        if (callbackState.done) {
          if (callbackState.exception != null) {
            throw callbackState.exception;
          }
        }
        else {
          UrlRequest request = ((CronetRequestHandle) responseStream).request;
          callbackState.canceled = true;
          request.cancel();
          CronetRequestState stateHandler = callbackState.state;
          stateHandler.awaitCallback(request, stateHandler.chunkSize);
          if (callbackState.exception != null) {
            throw callbackState.exception;
          }
        }
      }

      this.stream = null;
      this.buffer = outputStream.toByteBuffer();
    }
  }

  /**
   * Never drains the stream: it sizes from bytes, then buffer, then summed chunks, then the parsed
   * header, and returns -1 when none of these is usable.
   */
  public final long getContentLength() {
    synchronized (this) {
      byte[] bytes = this.bytes;
      if (bytes != null) {
        return bytes.length;
      }

      ByteBuffer buffer = this.buffer;
      if (buffer == null) {
        ArrayList chunks = this.chunks;
        if (chunks != null) {
          return sumRemaining(chunks);
        }

        String valueOf = this.contentLengthHeader;
        if (valueOf == null) {
          return -1L;
        }

        try {
          return Long.parseLong(valueOf);
        } catch (NumberFormatException ignored) {
          return -1L;
        }
      }

      return buffer.remaining();
    }
  }

  /**
   * The live stream is handed out as is; otherwise the result is a new stream over getBuffer.
   */
  public final synchronized InputStream byteStream() throws IOException {
    InputStream stream = this.stream;
    return stream == null ? new ByteBufferInputStream(getBuffer()) : stream;
  }

  public final synchronized String readString() throws IOException {
    return decodeString();
  }

  /**
   * Copies through getBytes when the buffer from getBuffer has no accessible array, so
   * decodeString can call array().
   */
  public final ByteBuffer getArrayBuffer() throws IOException {
    synchronized (this) {
      ByteBuffer buffer = getBuffer();
      if (!buffer.hasArray()) {
        byte[] array = getBytes();
        buffer = ByteBuffer.wrap(array);
      }
      return buffer;
    }
  }

  public final ByteBuffer getBuffer() throws IOException {
    synchronized (this){
      readStreamIntoBuffer();
      // A wrap or a duplicate is returned, so a caller moving its position leaves the cached
      // buffer's position as it was.
      byte[] bytes = this.bytes;
      if (bytes != null) {
        return ByteBuffer.wrap(bytes);
      } else {
        ByteBuffer buffer = this.buffer;
        if (buffer != null) {
          return buffer.duplicate();
        } else {
          ArrayList chunks = this.chunks;
          if (chunks != null) {
            // No chunks become an empty array, and a single chunk becomes the cached buffer
            // without copying.
            if (chunks.isEmpty()) {
              bytes = new byte[0];
              this.bytes = bytes;
              this.chunks = null;
              return ByteBuffer.wrap(bytes);
            } else if (this.chunks.size() == 1) {
              ByteBuffer buffer2 = (ByteBuffer) this.chunks.get(0);
              this.buffer = buffer2;
              this.chunks = null;
              return buffer2.duplicate();
            } else {
              long size = sumRemaining(this.chunks);
              // A ByteBuffer holds at most 2147483647 bytes, so three chunks of 1 GiB each fail
              // here.
              if (size > 2147483647L) {
                throw new IOException("Body too big");
              }
              buffer = ByteBuffer.allocate((int) size);
              int i = 0;

              while (i < this.chunks.size()) {
                ByteBuffer buffer2 = (ByteBuffer) this.chunks.get(i);
                // put moves each chunk's position to its limit, so the list is dropped after
                // merging.
                buffer.put(buffer2);
                i++;
              }
              this.chunks = null;
              bytes = buffer.array();
              this.bytes = bytes;
              return ByteBuffer.wrap(bytes);
            }
          } else {
            throw new IllegalStateException();
          }
        }
      }
    }
  }

  /**
   * Cancels an unfinished request as the drain does, then clears every form, so later getBuffer
   * calls throw IllegalStateException.
   */
  public final synchronized void close() {
    try {
      InputStream inputStream = this.stream;
      if (inputStream != null) {
        CronetRequestCallback callbackState = ((CronetRequestHandle) inputStream).callback;
        if (callbackState.done) {
          if (callbackState.exception != null) {
            throw callbackState.exception;
          }
        }
        else {
          UrlRequest request = ((CronetRequestHandle) inputStream).request;
          callbackState.canceled = true;
          request.cancel();
          CronetRequestState state = callbackState.state;
          state.awaitCallback(request, state.chunkSize);
          if (callbackState.exception != null) {
            throw callbackState.exception;
          }
        }
      }

      this.stream = null;
      this.chunks = null;
      this.buffer = null;
      this.bytes = null;
    } catch (Throwable exception) {
      // rethrow lets the request's exception escape unchanged, even a checked IOException that
      // close does not declare; on a throw the forms are left in place.
      throw rethrow(exception);
    }
  }

  public final synchronized byte[] getBytes() throws IOException {
    byte[] bytes = this.bytes;
    if (bytes != null) {
      return bytes;
    } else {
      ByteBuffer buffer = getBuffer();
      byte[] array;
      // The backing array is reused only at offset zero with a limit equal to its length, so a
      // 10-byte array limited to 6 is copied.
      if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        array = buffer.array();
        if (buffer.limit() != array.length) {
          array = null;
        }
      } else {
        array = null;
      }

      if (array != null) {
        this.bytes = array;
        return array;
      } else {
        ByteBuffer buffer2 = ByteBuffer.allocate(buffer.remaining());
        buffer2.put(buffer);
        array = buffer2.array();
        this.bytes = array;
        this.buffer = null;
        return array;
      }
    }
  }

  /**
   * Shared empty body with header value "0" and an empty array already cached.
   */
  public static final ResponseBody EMPTY;

  static {
    ResponseBody empty = new ResponseBody(null, "0");
    empty.bytes = new byte[0];
    EMPTY = empty;
  }

  /**
   * Decodes with the Content-Type charset parameter, or with CharsetConstants.defaultCharset when
   * that parameter is missing or empty.
   */
  public final synchronized String decodeString() throws IOException {
    ByteBuffer buffer = getArrayBuffer();
    byte[] array = buffer.array();
    int offset =
        buffer.arrayOffset()
            + buffer.position();
    int length = buffer.remaining();
    Charset charset;

    String contentType = this.contentType;
    String charsetName = null;
    if (!TextUtils.isEmpty(contentType)) {
      MediaType mediaType = new MediaType(contentType);
      String charsetStr = "charset";
      Locale locale = Locale.ENGLISH;
      // The key is lowercased with Locale.ENGLISH so the device locale cannot change it.
      Object parameter = mediaType.parameters.get(charsetStr.toLowerCase(locale));
      if (parameter != null) {
        charsetName = (String) parameter;
      }
    }

    if (TextUtils.isEmpty(charsetName)) {
      charset = CharsetConstants.defaultCharset;
    } else {
      // Unknown or malformed names surface as an IOException that wraps the
      // IllegalArgumentException.
      try {
        charset = Charset.forName(charsetName);
      } catch (IllegalArgumentException e) {
        throw new IOException("Invalid charset: ".concat(String.valueOf(charsetName)), e);
      }
    }

    return new String(array, offset, length, charset);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
