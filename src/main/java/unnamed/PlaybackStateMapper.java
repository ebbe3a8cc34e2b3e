/*
 * Maps a status code to a VideoStage by its enum ordinal, so reordering the PlaybackStatusCode
 * constants changes the mapping.
 */
package unnamed;

/**
 * Maps a {@link PlaybackState} to its {@link VideoStage}, or null where none applies.
 */
public final class PlaybackStateMapper {

  public static VideoStage mapState(PlaybackStatusCode state) {
    // Ordinals 0, 4 and 5 map to null; ordinals 1 to 3 and 6 to 9 map to stages; anything else
    // throws.
    switch (state.ordinal()) {
      case 0:
      case 4:
      case 5:
        return null;
      case 1:
        return VideoStage.PLAYBACK_PENDING;
      case 2:
        return VideoStage.PLAYBACK_LOADED;
      case 3:
        return VideoStage.PLAYBACK_INTERRUPTED;
      case 6:
        return VideoStage.READY;
      case 7:
        return VideoStage.VIDEO_REQUESTED;
      case 8:
        return VideoStage.VIDEO_PLAYING;
      case 9:
        return VideoStage.ENDED;
      default:
        throw new RuntimeException(null, null);
    }
  }
}
