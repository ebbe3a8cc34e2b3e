package unnamed;

/**
 * What the playback controller (PlaybackController5) tells before each seek the user starts from the
 * controls: the seek buttons, double tap and the time bar call it right before they seek.
 */
public interface LoggerHelper {
  /** Called right before a user seek. */
  void onSeek();

  /** Another name of onSeek, called before the relative seeks of the seek buttons and double tap. */
  default void play() {
    onSeek();
  }

  /** Another name of onSeek, called before the relative seeks of PlaybackControlsAdapter. */
  default void flush() {
    onSeek();
  }
}
