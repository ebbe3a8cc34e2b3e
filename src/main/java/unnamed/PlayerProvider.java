/*
 * Provider yielding the director's pendingSession, read fresh on each get, so results may differ
 * between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class PlayerProvider implements Provider {
    public final PlaybackDirector player;

    public PlayerProvider(PlaybackDirector player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.pendingSession;
    }
}
