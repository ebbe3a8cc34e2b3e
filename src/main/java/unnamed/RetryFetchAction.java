/*
 * Runnable that repeats a Watch Next fetch: it holds the arguments of the earlier call and, when
 * run, passes them unchanged to fetchWatchNext on the callback's owner.
 */
package unnamed;

/**
 * Retry of a failed Watch Next fetch: runs fetchWatchNext again with the same request arguments.
 */
final class RetryFetchAction implements Runnable {
  /**
   * The callback is kept only to reach its owner when the retry runs.
   */
  private final WatchNextFetchCallback callback;
  private final String videoId;
  private final long currentTimeMs;
  private final PlaybackActivityState playbackState;
  private final String trackingParams;

  RetryFetchAction(WatchNextFetchCallback callback, String videoId, long currentTimeMs,
      PlaybackActivityState playbackState, String trackingParams) {
    this.callback = callback;
    this.videoId = videoId;
    this.currentTimeMs = currentTimeMs;
    this.playbackState = playbackState;
    this.trackingParams = trackingParams;
  }

  @Override
  public final void run() {
    callback.owner.fetchWatchNext(videoId, currentTimeMs, playbackState, trackingParams);
  }
}
