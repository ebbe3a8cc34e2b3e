/*
 * Callback interface that a PlayerBackend reports to, covering preparation, size changes,
 * buffering, completion, errors, info events and finished seeks.
 */
package unnamed;

public interface MediaPlayerListener {
    void onPlayerPrepared(PlayerBackend player);

    void onVideoSizeChanged(PlayerBackend player, int width, int height);

    void onBufferingUpdate(int percent);

    void onPlaybackCompleted();

    boolean onError(int what, int extra);

    boolean onInfo(int what, int extra);

    void onSeekComplete();
}
