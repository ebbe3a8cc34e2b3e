package unnamed;

/**
 * The playing-state event the play/pause listeners publish; pausing sends (false, false). No reader of its
 * values appears in the tree, so it only keeps them.
 */
public final class PlayingStateEvent {
  public final boolean playing;
  public final boolean second;

  public PlayingStateEvent(boolean playing, boolean second) {
    this.playing = playing;
    this.second = second;
  }
}
