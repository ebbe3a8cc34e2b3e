package unnamed;

/**
 * The timeline state of a playback session: the current playback position, read by
 * SessionPlayerStateHandler when the player state changes.
 */
public final class TimelineState {
  /** The current position in milliseconds. */
  public volatile long currentPositionMs;
}
