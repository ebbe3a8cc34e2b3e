package unnamed;

/**
 * Interface for media playback data.
 */
public interface PlayerListener extends PlaybackSession2 {
  // No-op implementation, usable in place of null.
  PlayerListener NO_OP = new NoOpPlayerListener();

  /**
   * MainThreadPlayerListener forwards all six arguments in this order; NoOpPlayerListener ignores
   * them.
   */
  void loadVideo(long timeMs, long bitrateKbps, PlaybackRequest playbackUrl,
      boolean shouldAutoplay, long playbackPosMs, SequentialPlaybackMode priority);

  /**
   * Returns the player type.
   */
  TrackRole getPlayerType();

  /**
   * Returns the track info interface.
   */
  PlayerEventListener getTrackInfo();

  void setIndex(int index);

  void setPriority(int priority);

}
