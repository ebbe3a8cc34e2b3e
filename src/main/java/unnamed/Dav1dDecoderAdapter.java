/*
 * Passes each DecoderAdapter call straight to the wrapped Dav1dDecoder. Buffers are typed as
 * Object, so callers do not depend on the decoder's buffer classes.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;

import java.util.concurrent.Executor;

/** Adapts {@link Dav1dDecoder} to {@link DecoderAdapter}. */
final class Dav1dDecoderAdapter implements DecoderAdapter {
  public final Dav1dDecoder decoder;

  public Dav1dDecoderAdapter(Dav1dDecoder decoder) {
    this.decoder = decoder;
  }

  @Override
  public Object dequeueInputBuffer() {
    return decoder.dequeueInputBuffer();
  }

  @Override
  public Object dequeueOutputBuffer() {
    return decoder.dequeueOutputBuffer();
  }

  @Override
  public void queueInputBuffer(Object inputBuffer) {
    // The cast means only DecoderInputBuffer instances are accepted; any other object throws
    // ClassCastException.
    decoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
  }

  @Override
  public void flush() {
    decoder.flush();
  }

  @Override
  public void release() {
    decoder.release();
  }

  @Override
  public void setOutputStartTimeUs(long outputStartTimeUs) {
    decoder.setOutputStartTimeUs(outputStartTimeUs);
  }

  @Override
  public String getName() {
    return decoder.getName();
  }

  /**
   * Neither argument is kept, so no callbacks ever come through this adapter.
   */
  @Override
  public void setCallback(DecoderCallback decoderCallback, Executor executor) {
    // No-op.
  }
}
