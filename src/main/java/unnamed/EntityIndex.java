/*
 * Builds a reverse lookup from each converter's entity id to the Long key it is stored under in
 * the given map, and keeps both the original map and the settings.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;

public final class EntityIndex {
    public final Settings settings;
    public final Map entries;
    public final ImmutableMap index;

    public EntityIndex(Settings settings, Map map) {
        this.settings = settings;
        this.entries = map;

        // Maps each converter's entity id to its key
        ImmutableMap.Builder mb = ImmutableMap.builderWithExpectedSize(4);
        Set<Map.Entry<?, ?>> entries = map.entrySet();
        Iterator<Map.Entry<?, ?>> it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> next = it.next();
            EntityConverter converter = (EntityConverter) next.getValue();
            Object entityId = converter.getEntityId();
            // Keys must be Long values, or this cast throws ClassCastException.
            Long num = (Long) next.getKey();

            mb.put(entityId, num);
        }
        // buildOrThrow throws IllegalArgumentException if two converters report the same entity
        // id, so entity ids must be unique across the map.
        ImmutableMap value = mb.buildOrThrow();

        this.index = value;
    }
}
