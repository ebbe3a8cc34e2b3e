/*
 * Runnable that, when run, attaches its stored session to its director unless the director's state
 * is still VideoStage.NEW; in NEW it does nothing.
 */
package unnamed;

public final class DeferredPlaybackTask implements Runnable {
    public final PlaybackDirector player;
    public final PlaybackSession session;

    public DeferredPlaybackTask(PlaybackDirector player, PlaybackSession session) {
        this.player = player;
        this.session = session;
    }

    @Override
    public final void run() {
        PlaybackDirector player = this.player;
        if (player.state != VideoStage.NEW) {
            player.attachSession(this.session);
        }
    }
}
