/*
 * Renderer contract: it is set up with a format, an output surface, a DRM session and decoder
 * counters, and is fed formats, streams and input buffers. It renders at a playback position,
 * reports readiness and end of stream, and accepts changes to the output surface, frame rate and
 * playback speed.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;

interface MediaRenderer {

  String getName();

  int initialize(Format format, Surface outputSurface, DrmSession drmSession, DecoderCounters decoderCounters);

  void setTimeline(long positionUs);

  void setFormats(Format[] formats);

  void reset();

  boolean isReadyAt(long someUs, long t);

  void enable();

  void replaceStream(DrmSession drmSession);

  boolean hasReadStream();

  boolean hasReadStreamToEnd();

  boolean isEnded();

  void disable();

  void setOutputSurface(Surface outputSurface);

  boolean supportsFormat(Format format);

  void setFrameRate(int frameRate);

  void setPlaybackSpeed(float playbackSpeed);

  boolean isReady();

  boolean isSourceReady();

  boolean queueInput(DecoderInputBuffer inputBuffer);

  void render(long positionUs);

  void resetPosition(long positionUs);

  Format getFormat();
}
