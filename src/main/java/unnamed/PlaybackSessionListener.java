/*
 * Receives new playback requests. PlaybackSession implements this by starting a session without a
 * forced restart.
 */
package unnamed;

public interface PlaybackSessionListener {
  void onPlaybackRequest(PlaybackRequest2 request);
}
