/*
 * Callable that asks the player's ad coordinator to load the given stream session and returns the
 * coordinator's result. The player ID and playback parameters are read from session state at call
 * time, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlayerLoadCallable implements Callable {
    public final PlayerCore player;
    public final StreamController session;

    public PlayerLoadCallable(PlayerCore playerCore, StreamController streamSession) {
        this.player = playerCore;
        this.session = streamSession;
    }

    @Override
    public final Object call() {
        PlayerCore playerCore = this.player;
        return playerCore.adCoordinator.load(playerCore.sessionState.playerId, this.session, playerCore.sessionState.playbackParams, true);
    }
}
