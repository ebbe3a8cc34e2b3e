/*
 * Wraps a MediaCodecAdapter and adds codec reuse. With caching on, release() only flushes the
 * delegate and arranges for the last output format to be reported again. The real release then
 * happens in internalRelease() once the codec is no longer reusable. It also tracks the output
 * surface, creates a placeholder surface on demand and frees it when another surface replaces it.
 * State changes take the object's lock, and with reuseEnabled set, a released codec turns later
 * flush, release and surface calls into no-ops.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import androidx.media3.exoplayer.video.PlaceholderSurface;

import j$.util.Objects;

import java.nio.ByteBuffer;

/** Wrapper that manages video-specific concerns like placeholder surfaces for {@link MediaCodecAdapter}. */
public final class LegacyVideoCodec extends ForwardingCodecAdapter implements VideoCodec {

  /**
   * When true and a surface is attached, getOutputBuffer returns null instead of the delegate's
   * buffer.
   */
  private final boolean hideOutputWhileSurfaceSet;

  private PlaceholderSurface placeholderSurface;
  /**
   * Volatile because getOutputBuffer reads it without taking the lock.
   */
  private volatile Surface outputSurface;
  /**
   * Last format fetched from the delegate, replayed once after a caching release.
   */
  private MediaFormat lastOutputFormat;
  // [ Codec Reuse support properties
  private final boolean detachOnReuse;
  private final boolean reuseEnabled;
  /**
   * Starts true; release() clears it and prepareForReuse() sets it again, and internalRelease()
   * frees the codec only while it is false.
   */
  private boolean reusable;
  private boolean released;
  /**
   * Turned off by a failed flush or by internalRelease() on a reusable codec; while on, release()
   * keeps the codec alive.
   */
  private boolean cachingEnabled;
  private boolean ready;
  private final boolean secure;
  // ]

  boolean pendingFormatChange;

  public LegacyVideoCodec(
      MediaCodecAdapter codec,
      Surface outputSurface,
      boolean cachingEnabled,
      boolean secure,
      boolean detachOnReuse,
      boolean reuseEnabled,
      boolean hideOutputWhileSurfaceSet
  ) {
    super(codec);

    this.outputSurface = outputSurface;
    this.cachingEnabled = cachingEnabled;
    this.secure = secure;
    this.detachOnReuse = detachOnReuse;
    this.reuseEnabled = reuseEnabled;
    this.hideOutputWhileSurfaceSet = hideOutputWhileSurfaceSet;
    this.reusable = true;
  }

  @Override
  public void flush() {
    synchronized (this) {
      // Avoids touching a delegate that has already been released.
      if (reuseEnabled && released) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Ignore flush because codec is released.");
        return;
      }
      try {
        delegate.flush();
      } catch (IllegalStateException e) {
        MediaLog.logErrorWithCause(LogCategory.CODEC_REUSE, e, "Flush failed, disabling caching.");
        // Turning caching off before rethrowing makes the release() that catches this fall through
        // to a real release.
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
      if (cachingEnabled) {
        try {
          // The lock is reentrant, so calling flush() while holding it is allowed. If it throws
          // IllegalStateException, control drops to the full release below.
          flush();
          pendingFormatChange = lastOutputFormat != null; // Next dequeue reports the cached format again
          return;
        } catch (IllegalStateException e) {
          MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Flush failed during release, releasing instead.");
        }
      }
      MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Codec Released.");
      released = true;
      detachOutputSurfaceIfNeeded();
      delegate.release();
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
      // Example: release() followed by prepareForReuse() leaves reusable true, so this only
      // disables caching. release() alone leaves reusable false, so this frees the delegate and
      // any placeholder.
      if (reusable) {
        cachingEnabled = false; // Still reusable: keep the codec, only turn off caching
      } else {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Codec released via internal release.");
        released = true;
        detachOutputSurfaceIfNeeded();
        delegate.release();
        if (placeholderSurface != null) {
          placeholderSurface.release();
        }
      }
    }
  }

  private void detachOutputSurfaceIfNeeded() {
    if (detachOnReuse && Build.VERSION.SDK_INT >= 35) { // detachOutputSurface() needs API 35
      // Errors are logged and not rethrown, so the delegate release that follows still runs.
      try {
        delegate.noOp();
      } catch (IllegalStateException | IllegalArgumentException e) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "Failed to detach surface via detachOutputSurface(): %s", e.toString());
      }
    }
  }

  @Override
  public void prepareForReuse() {
    synchronized (this) {
      ready = true;
      reusable = true;
    }
  }


  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
    // The flag is not cleared here but only in getOutputFormat(). The caller must therefore read
    // the format before dequeuing again, or it keeps getting INFO_OUTPUT_FORMAT_CHANGED.
    return pendingFormatChange
            ? MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
            : delegate.dequeueOutputBufferIndex(info);
  }

  @Override
  public synchronized MediaFormat getOutputFormat() {
    if (pendingFormatChange) { // This flag is consumed even if lastOutputFormat is null
        pendingFormatChange = false;
        return lastOutputFormat;
    }
    // Each fresh format is stored so that a later caching release can replay it.
    MediaFormat newFormat = delegate.getOutputFormat();
    lastOutputFormat = newFormat;
    return newFormat;
  }

  @Override
  public ByteBuffer getOutputBuffer(int i) {
    return hideOutputWhileSurfaceSet && outputSurface != null
            ? null
            : delegate.getOutputBuffer(i);
  }

  @Override
  public void setOutputSurface(Surface surface) {
    synchronized (this) {
      if (reuseEnabled && released) {
        MediaLog.logError(LogCategory.CODEC_REUSE, "%s", "Ignore setOutputSurface because codec is released.");
        return;
      }
      // Setting the same surface again makes no delegate call.
      if (!Objects.equals(this.outputSurface, surface)) {
        delegate.setOutputSurface(surface);
        this.outputSurface = surface;
        // Any surface other than the placeholder, null included, releases and drops the
        // placeholder, so the next getPlaceholderSurface() builds a new one.
        if (this.placeholderSurface != null && (surface == null || !surface.equals(this.placeholderSurface))) {
          this.placeholderSurface.release();
          this.placeholderSurface = null;
        }
      }
    }
  }

  @Override
  public synchronized Surface getOutputSurface() {
    return outputSurface;
  }

  /**
   * ready is set only by prepareForReuse() and is never cleared in this class.
   */
  @Override public final boolean isReady() { return ready; }
  @Override public final void noOp() {}

  @Override
  public synchronized boolean isReleased() {
    return released;
  }

  @Override
  public synchronized PlaceholderSurface getPlaceholderSurface() {
    if (placeholderSurface == null) {
      // Created lazily with the secure flag and then made the output surface; the equality check
      // in setOutputSurface makes repeat calls skip the delegate.
      placeholderSurface = PlaceholderSurface.e(this.secure);
    }
    setOutputSurface(placeholderSurface);
    return placeholderSurface;
  }

}
