/*
 * Implements VideoCodec directly on a MediaCodec that is polled with zero timeouts, and adds codec
 * reuse and placeholder surface handling. With caching on, release() only flushes and marks a
 * pending format change, so the next output dequeue reports INFO_OUTPUT_FORMAT_CHANGED once. The
 * codec is actually freed by release() when caching is off or flushing fails, or by
 * internalRelease() once the codec is no longer reusable. After a free with reuseEnabled set,
 * flush, release, internalRelease and setOutputSurface return early.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.PlaceholderSurface;

import j$.util.Objects;

import java.nio.ByteBuffer;
import java.util.List;

/** Video codec backed directly by a {@link MediaCodec}, with placeholder surface and codec reuse support. */
public final class SurfaceCodecAdapter implements VideoCodec {

  private final MediaCodec codec;

  private PlaceholderSurface placeholderSurface;
  private Surface outputSurface;
  /**
   * Set by a caching release and cleared by the next dequeueOutputBufferIndex, which then reports
   * a format change in place of a real dequeue.
   */
  private boolean formatChangePending;

  /**
   * Turned off by a failed flush or by internalRelease() on a reusable codec; while on, release()
   * keeps the codec alive.
   */
  private boolean cachingEnabled;
  /**
   * Passed to PlaceholderSurface when a placeholder is created.
   */
  private final boolean secure;
  private final boolean detachOnReuse;
  private final boolean reuseEnabled;
  /**
   * Cleared by release() and set by prepareForReuse(); decides whether internalRelease() frees the
   * codec.
   */
  private boolean reusable;
  private boolean released;
  private boolean ready;

  public SurfaceCodecAdapter(
      MediaCodec codec,
      Surface outputSurface,
      boolean cachingEnabled,
      boolean secure,
      boolean detachOnReuse,
      boolean reuseEnabled) {
    this.codec = codec;
    this.outputSurface = outputSurface;
    this.cachingEnabled = cachingEnabled;
    this.secure = secure;
    this.detachOnReuse = detachOnReuse;
    this.reuseEnabled = reuseEnabled;
    this.reusable = true;
  }

  @Override
  public void flush() {
    synchronized (this) {
      if (reuseEnabled && released) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Ignore flush because codec is released.");
        return;
      }
      try {
        codec.flush();
      } catch (IllegalStateException e) {
        MediaLog.logErrorWithCause(LogCategory.CODEC_REUSE, e, "Flush failed, disabling caching.");
        // Disabling caching before rethrowing makes the release() that catches this free the codec
        // instead of keeping it.
        cachingEnabled = false;
        throw e;
      }
    }
  }

  @Override
  public void release() {
    synchronized (this) {
      if (reuseEnabled && released) {
        return;
      }
      reusable = false;
      // Example: caching on and flush succeeds, so release() returns with the codec alive and
      // reusable false. A later internalRelease() then frees it unless prepareForReuse() ran
      // first.
      if (cachingEnabled) {
        try {
          // The lock is reentrant, so this nested flush() is allowed while it is held.
          flush();
          formatChangePending = true; // Next dequeue reports a format change
          return;
        } catch (IllegalStateException e) {
          MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Flush failed during release, releasing instead.");
        }
      }
      MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Codec Released.");
      released = true;
      detachOutputSurfaceIfNeeded();
      codec.release();
      if (placeholderSurface != null) {
        placeholderSurface.release();
      }
    }
  }

  @Override
  public void internalRelease() {
    synchronized (this) {
      if (reuseEnabled && released) {
        return;
      }
      // While reusable, the codec is kept and only caching is turned off, so the next release()
      // frees it for real.
      if (reusable) {
        cachingEnabled = false; // Still reusable: keep the codec, only turn off caching
      } else {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Codec released via internal release.");
        released = true;
        detachOutputSurfaceIfNeeded();
        codec.release();
        if (placeholderSurface != null) {
          placeholderSurface.release();
        }
      }
    }
  }


  private void detachOutputSurfaceIfNeeded() {
    if (detachOnReuse && Build.VERSION.SDK_INT >= 35) { // detachOutputSurface() needs API 35
      // Errors are logged and swallowed so that codec.release() still runs after a failed detach.
      try {
        codec.detachOutputSurface();
      } catch (IllegalStateException | IllegalArgumentException e) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "Failed to detach surface via detachOutputSurface(): %s", e.toString());
      }
    }
  }

  @Override
  public synchronized void prepareForReuse() {
    ready = true;
    reusable = true;
  }

  @Override
  public final int dequeueInputBufferIndex() {
    // With a zero timeout the call returns at once; a negative result such as
    // MediaCodec.INFO_TRY_AGAIN_LATER means no input buffer is free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
    // The flag is cleared here, so each caching release reports exactly one format change;
    // getOutputFormat then returns the codec's current format.
    if (formatChangePending) {
      formatChangePending = false; // Consume the flag
      return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
    }
    int result;
    // INFO_OUTPUT_BUFFERS_CHANGED is never returned; the loop dequeues again, so callers see a
    // buffer index or another INFO_ code.
    do {
      result = codec.dequeueOutputBuffer(info, 0);
    } while (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
    return result;
  }

  @Override
  public final synchronized PlaceholderSurface getPlaceholderSurface() {
    // Created lazily with the secure flag and then made the output surface.
    if (placeholderSurface == null) {
      placeholderSurface = PlaceholderSurface.e(this.secure);
    }
    setOutputSurface(placeholderSurface);
    return placeholderSurface;
  }

  // Simple wrappers
  @Override public final MediaFormat getOutputFormat() { return codec.getOutputFormat(); }
  @Override public final ByteBuffer getInputBuffer(int index) { return codec.getInputBuffer(index); }
  @Override public final ByteBuffer getOutputBuffer(int index) { return codec.getOutputBuffer(index); }

  @Override public final void setParameters(Bundle params) { codec.setParameters(params); }
  @Override public final void setVideoScalingMode(int mode) { codec.setVideoScalingMode(mode); }

  @Override
  public final void subscribeToVendorParameters(List<String> parameters) {
    codec.subscribeToVendorParameters(parameters);
  }

  @Override
  public final void unsubscribeFromVendorParameters(List<String> parameters) {
    codec.unsubscribeFromVendorParameters(parameters);
  }

  @Override
  public final void releaseOutputBuffer(int index, long renderTimestampNs) {
    // The buffer is rendered to the surface with renderTimestampNs as its release time.
    codec.releaseOutputBuffer(index, renderTimestampNs);
  }

  @Override
  public final void releaseOutputBufferNoRender(int index, boolean hasRenderableOutput) {
    codec.releaseOutputBuffer(index, false);
  }

  @Override public final void queueInputBuffer(int index, int size, long timeUs, int flags) {
    // Input data always starts at offset 0 of the buffer.
    codec.queueInputBuffer(index, 0, size, timeUs, flags);
  }

  /**
   * Keeps no listener and returns false, so no buffer callbacks come from this adapter and callers
   * have to poll.
   */
  @Override public final boolean registerOnBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener s) { return false; }
  /**
   * The task runs at once on the calling thread.
   */
  @Override public final void runPendingTask(PendingTask task) { task.run(); }
  @Override public final boolean isReady() { return ready; }
  @Override public final void noOp() {}

  @Override
  public final void queueSecureInputBuffer(
      int index, EncryptedInfo info, long timeUs, int flags) {
    // Uses the framework CryptoInfo carried by info, with offset 0.
    codec.queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, timeUs, flags);
  }

  @Override
  public final void setOutputSurface(Surface surface) {
    synchronized (this) {
      if (reuseEnabled && released) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Ignore setOutputSurface because codec is released.");
        return;
      }
      // Setting the same surface again makes no codec call.
      if (!Objects.equals(this.outputSurface, surface)) {
        codec.setOutputSurface(surface);
        this.outputSurface = surface;
        // Any surface other than the placeholder, null included, releases and drops the
        // placeholder, so the next getPlaceholderSurface() makes a new one.
        if (this.placeholderSurface != null && (surface == null || !surface.equals(this.placeholderSurface))) {
          this.placeholderSurface.release();
          this.placeholderSurface = null;
        }
      }
    }
  }

  @Override
  public final synchronized Surface getOutputSurface() {
    return outputSurface;
  }

  @Override
  public synchronized boolean isReleased() {
    return released;
  }
}
