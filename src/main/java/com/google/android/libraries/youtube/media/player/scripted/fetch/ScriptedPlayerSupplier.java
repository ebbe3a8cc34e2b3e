/*
 * Chooses between two player sources according to a fetch config flag.
 */
package com.google.android.libraries.youtube.media.player.scripted.fetch;

import com.google.common.base.Supplier;

import unnamed.PlayerFetchConfig;
import unnamed.PlayerSource;

public final class ScriptedPlayerSupplier implements Supplier {
    public final PlayerSource defaultPlayer;
    public final PlayerFetchConfig playerFlags;
    public final PlayerSource scriptedPlayer;

    public ScriptedPlayerSupplier(PlayerSource scriptedPlayer, PlayerSource defaultPlayer, PlayerFetchConfig playerFlags) {
        this.scriptedPlayer = scriptedPlayer;
        this.defaultPlayer = defaultPlayer;
        this.playerFlags = playerFlags;
    }

    @Override
    public final Object get() {
        // The flag is read on each get, so changing scriptedPlayerEnabled after construction
        // changes what later calls return. True picks the scripted player and false the default
        // one.
        return this.playerFlags.scriptedPlayerEnabled ? this.scriptedPlayer : this.defaultPlayer;
    }
}
