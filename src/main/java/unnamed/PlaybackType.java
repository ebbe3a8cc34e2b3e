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

  /**
   * The proto number of this type. The numbers appear nowhere in the tree, so they are taken from 0
   * in the order the tree names the constants (the ordinal).
   */
  public final int number = ordinal();

  private PlaybackType() {}

}
