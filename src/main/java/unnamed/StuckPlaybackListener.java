package unnamed;

/**
 * What a StuckMonitor tells when playback seems stuck: the player whose background executor runs the
 * status check.
 */
public final class StuckPlaybackListener {
    public final PlayerImpl player;

    public StuckPlaybackListener(PlayerImpl player) {
        this.player = player;
    }
}
