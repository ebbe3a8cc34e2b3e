/*
 * Glide decoder that drains an InputStream into a byte array resource, copying through a
 * 65536-byte buffer borrowed from an ArrayPool. Width, height and options are ignored, and handles
 * accepts every stream.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an InputStream into a byte array using a buffer from the ArrayPool.
 */
public final class PooledStreamDecoder implements ResourceDecoder<InputStream, byte[]> {
  private final ArrayPool arrayPool;
  private final boolean useTryFinally;

  public PooledStreamDecoder(ArrayPool arrayPool, boolean useTryFinally) {
    this.arrayPool = arrayPool;
    this.useTryFinally = useTryFinally;
  }

  // The buffer goes back to the pool in a finally block only when useTryFinally is set.
  @Override
  public Resource decode(InputStream data, int width, int height, Options options)
          throws IOException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    // The loop reads up to arrayForPooling.length, so it works with whatever length the pool
    // returns.
    byte[] arrayForPooling = arrayPool.get(65536, byte[].class);
    if (!useTryFinally) {
      int bytesRead;
      while (true) {
        // A return of -1 from read marks end of stream; any other count copies that many bytes out
        // of the buffer.
        bytesRead = data.read(arrayForPooling, 0, arrayForPooling.length);
        if (bytesRead == -1) {
          break;
        }
        outputStream.write(arrayForPooling, 0, bytesRead);
      }
      outputStream.flush();
      // This line is reached only after the loop finishes, so an IOException from read leaves this
      // branch before the put.
      arrayPool.put(arrayForPooling);
    } else {
      try {
        int bytesRead;
        while (true) {
          bytesRead = data.read(arrayForPooling, 0, arrayForPooling.length);
          if (bytesRead == -1) {
            break;
          }
          outputStream.write(arrayForPooling, 0, bytesRead);
        }
        outputStream.flush();
      } finally {
        arrayPool.put(arrayForPooling);
      }
    }
    // toByteArray returns a new array sized to exactly the bytes written.
    return new BytesResource(outputStream.toByteArray());
  }

  @Override
  public boolean handles(InputStream data, Options options) {
    return true;
  }
}
