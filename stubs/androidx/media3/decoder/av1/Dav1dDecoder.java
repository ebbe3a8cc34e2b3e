// Stand-in for androidx.media3.decoder.av1.Dav1dDecoder (media3 AV1 extension, not served by any
// registry). Plain stand-in: the native decoder is not part of this build (Dav1dLibrary.isAvailable()
// is false, and the callers check it), so making one fails; the other members exist for the callers
// to compile and are never reached.
package androidx.media3.decoder.av1;

import android.view.Surface;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

public final class Dav1dDecoder {
  public Dav1dDecoder(
      int numInputBuffers,
      int numOutputBuffers,
      int initialInputBufferSize,
      int threads,
      int maxThreads,
      boolean flag,
      int delay) {
    throw new IllegalStateException("The native AV1 decoder is not part of this build");
  }

  public String getName() {
    throw new IllegalStateException();
  }

  public DecoderInputBuffer dequeueInputBuffer() {
    throw new IllegalStateException();
  }

  public VideoDecoderOutputBuffer dequeueOutputBuffer() {
    throw new IllegalStateException();
  }

  public void queueInputBuffer(DecoderInputBuffer inputBuffer) {
    throw new IllegalStateException();
  }

  public void setOutputMode(int outputMode) {
    throw new IllegalStateException();
  }

  public void renderToSurface(VideoDecoderOutputBuffer outputBuffer, Surface surface) {
    throw new IllegalStateException();
  }

  public void setOutputStartTimeUs(long outputStartTimeUs) {}

  public void flush() {}

  public void release() {}
}
