/*
 * Callbacks for heartbeat start, cue, seek, stop, error and finish events, plus queries about
 * retry, delay and status.
 */
package unnamed;

public interface HeartbeatListener {
    public void onStart();

    public CaptionEvent onActionInfo(HeartbeatAction actionInfo);

    public void onCue(VideoStageChangedEvent event);

    public boolean shouldRetry(HeartbeatParams params, HeartbeatSnapshot snapshot);

    public void onSeek(TimingSnapshot snapshot);

    public void onStop(YouTubePlayerStateEvent event);

    /**
     * HeartbeatRunnable asks each listener in turn and passes the first non-null event to
     * handleError.
     */
    public CaptionEvent onError(WrappedThrowableException exception);

    public void onFinish();

    public int getRetryDelay(HeartbeatSnapshot snapshot);

    public int getStatus(HeartbeatSnapshot snapshot);

    public HeartbeatRequestCallbacks getListener();
}
