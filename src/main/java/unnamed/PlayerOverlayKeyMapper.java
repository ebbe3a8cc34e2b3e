/*
 * Returns the list stored under "player_overlay_playback_controls" in a map. It gives an empty
 * immutable list when the key is absent; a key present with a null value yields null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.Map$_EL;

import java.util.List;
import java.util.Map;

public final class PlayerOverlayKeyMapper
    implements Scheduler3 {
    public final String playerOverlayKey = "player_overlay_playback_controls";

    @Override
    public final Object apply(Object obj) {
        return (List) Map$_EL.getOrDefault((Map) obj, playerOverlayKey, ImmutableList.of());
    }
}
