/*
 * Callback with one method for each playback transition: playing, paused, buffering and stopped.
 */
package unnamed;

public interface MdxPlaybackListener {
  void onPlaying();

  void onPaused();

  void onBuffering();

  void onStopped();
}
