package unnamed;

/**
 * Represents current stream type
 */
public enum PlaybackType {
  /**
   * Declared first, so its ordinal is 0.
   */
  UNKNOWN,
  VOD,
  LIVE,
  WINDOWED_LIVE;

  private PlaybackType() {}

}
