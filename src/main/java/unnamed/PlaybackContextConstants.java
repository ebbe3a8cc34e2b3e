/*
 * Holds the default context that PlayerResponseFilter falls back to when no context matches.
 */
package unnamed;

public final class PlaybackContextConstants {

  public static final int DEFAULT_INDEX = 0;

  static final PlaybackContext DEFAULT_CONTEXT = PlaybackContext.DEFAULT;
}
