package unnamed;

/**
 * A handler the playback drives: it is reset, handed the event stream, and asked whether it takes
 * a playback position (PlaybackCueManager is one; AppComponent.playbackHandler() gives one).
 */
public interface PlaybackHandler {
  void onReset();

  void onEvent(Observable2 events);

  boolean acceptsPosition(long playbackTimeMs);
}
