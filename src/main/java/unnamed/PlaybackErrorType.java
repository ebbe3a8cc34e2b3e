package unnamed;

/**
 * A playback error type. Only its constants are used (NoOpPlayerListener reads ABR, the playback
 * cue and starter code set VIDEO_PLAYBACK_ERROR); their numbers appear nowhere.
 */
public enum PlaybackErrorType {
  ABR,
  VIDEO_PLAYBACK_ERROR
}
