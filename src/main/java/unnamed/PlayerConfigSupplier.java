/*
 * Supplies the config of the current playback status, read again from the player on every get
 * call.
 */
package unnamed;

import java.util.function.Supplier;

public final class PlayerConfigSupplier implements Supplier {
    public final PlayerContext player;

    public PlayerConfigSupplier(PlayerContext player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.player.getPlaybackStatus().config;
    }
}
