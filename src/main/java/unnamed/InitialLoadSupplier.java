/*
 * Supplier used for its side effect on the director: a ready director retries its playback loader,
 * any other starts a load with INITIAL_LOAD. get always returns null.
 */
package unnamed;

import java.util.function.Supplier;

public final class InitialLoadSupplier implements Supplier {
    public final PlaybackDirector player;

    public InitialLoadSupplier(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        PlaybackDirector player = this.player;
        if (player.isReady()) {
            player.playbackLoader.retry();
            return null;
        }
        player.load(TriggerType.INITIAL_LOAD);
        return null;
    }
}
