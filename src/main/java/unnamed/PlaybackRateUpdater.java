/*
 * A task that applies the controller's playback rate, read at run time, to the delegate's playback
 * controller. It does nothing if no controller is attached.
 */
package unnamed;

public final class PlaybackRateUpdater implements Runnable {
    public final SabrPlaybackDelegate player;
    public final StreamController settings;

    public PlaybackRateUpdater(SabrPlaybackDelegate player, StreamController settings) {
        this.player = player;
        this.settings = settings;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate player = this.player;
        float playbackRate = settings.playbackRate;
        // Holding the CommandLock class monitor keeps the null check and the rate call together.
        synchronized (CommandLock.class) {
            if (player.playbackController != null) {
                player.playbackController.setPlaybackRate(playbackRate);
            }
        }
    }
}
