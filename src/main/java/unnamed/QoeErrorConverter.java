package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

/**
 * Turns a QoE error reported by the media library into the player's PlaybackError.
 */
public final class QoeErrorConverter {
  private QoeErrorConverter() {}

  public static PlaybackError convert(QoeError error, boolean fatal) {
    return PlaybackError.create(error, fatal);
  }
}
