/*
 * Per-view bind state that GroupedRecyclerAdapter keeps on the item view and resets before each
 * bind. values holds keyed entries such as the position, and extras holds optional extra data
 * merged in through putExtras. reset restores the default logger, clears values and extras, and
 * under a flag check also clears pending.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class ItemState2
        extends StateBase {
    public Map extras;
    public InteractionLogger logger;
    public Optional pending;
    public final SimpleArrayMap values;

    public ItemState2() {
        this.values = new SimpleArrayMap();
    }

    /**
     * An empty map is ignored; extras is only created when there is something to add, and later
     * calls merge into it with later keys replacing earlier ones.
     */
    public final void putExtras(Map map) {
        if (map.size() > 0) {
            if (extras == null) {
                this.extras = new HashMap();
            }
            this.extras.putAll(map);
        }
    }

    public final void reset() {
        this.logger = InteractionLogger.DEFAULT;
        FlagBuffer flags = TraceFlagsHolder.flags;
        if (flags != null) {
            int flagBase = StartupConstants.VALUE;
            if (flags.has(1073830316)) {
                Optional.empty();
                this.pending = null;
            }
        }
        // extras keeps its map object across resets and is only emptied.
        this.values.clear();
        if (this.extras != null) {
            this.extras.clear();
        }
    }
}
