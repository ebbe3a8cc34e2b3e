package unnamed;

/**
 * Playback state a cast device reports for itself (the "playerState" number of its messages). Only the
 * constants the code names are here. The proto numbers of these values appear nowhere in the tree, so
 * the constants are numbered from 0 in the order the tree names them (the order below); forNumber maps
 * a number back (null for a number with no constant).
 */
public enum ActiveDevicePlaybackPlayerState {
  ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED,
  ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING;

  /** The constant with the given number, or null when there is none. */
  public static ActiveDevicePlaybackPlayerState forNumber(int number) {
    ActiveDevicePlaybackPlayerState[] values = values();
    return number >= 0 && number < values.length ? values[number] : null;
  }
}
