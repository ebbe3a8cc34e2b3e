/*
 * Synchronized store of player types keyed by string, backed by an LruCache3 map, that also
 * remembers the most recently set type.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.Map;

public final class PlayerTypeStore implements PlayerType.Supplier {
    private final Map playerTypes;
    private PlayerType lastPlayerType;

    public PlayerTypeStore() {
        int defaultMode = StartupConstants.VALUE;
        this.playerTypes = new LruCache3(8, 8);
        this.lastPlayerType = null;
    }

    public final synchronized void clear() {
        this.lastPlayerType = null;
    }

    @Override
    public final synchronized PlayerType getPlayerType(String key) {
        // A null key returns the last type set instead of a map lookup; clear resets only that
        // value and leaves the map entries in place.
        return key != null ? (PlayerType) this.playerTypes.get(key) : this.lastPlayerType;
    }

    public final synchronized void setPlayerType(String key, PlayerType playerType) {
        this.lastPlayerType = playerType;
        this.playerTypes.put(key, playerType);
    }
}
