/*
 * Wraps a MapStore, built either from an empty map or from a given map, in a final field.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EntityStore3 {
    public final MapStore store;

    public EntityStore3() {
        store = new MapStore(MapsKt.emptyMap());
    }

    public EntityStore3(Map store) {
        this.store = new MapStore(store);
    }
}
