/*
 * Extends MediaCodecAdapter with release state, access to the placeholder and output surfaces, and
 * the reuse calls prepareForReuse and internalRelease that codec caching relies on.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.PlaceholderSurface;

public interface VideoCodec extends MediaCodecAdapter {
  boolean isReleased();

  PlaceholderSurface getPlaceholderSurface();

  Surface getOutputSurface();

  void prepareForReuse();

  void internalRelease();
}
