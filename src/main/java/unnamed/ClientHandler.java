package unnamed;

/**
 * A playback client's handler of the player's lifecycle (PlaybackClient, VideoClientHandler):
 * started, stopped, cued, seeked and finished, with its retry and status answers. The members of
 * theirs that name types not in the tree (getListener, onActionInfo, shouldRetry) are not declared.
 */
public interface ClientHandler {
  void onStart();

  void onStop(YouTubePlayerStateEvent event);

  void onCue(VideoStageChangedEvent event);

  void onSeek(TimingSnapshot timing);

  void onFinish();

  int getRetryDelay(PlaybackContext playbackContext);

  int getStatus(PlaybackContext playbackContext);

  CaptionEvent onError(WrappedThrowableException exception);
}
