/*
 * Resolves a provider map to a value map: get() calls each provider once, in the backing map's
 * order, and returns an unmodifiable result.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ProviderMapResolver extends AbstractProviderMap {
    public static final InjectProvider EMPTY = new OptionalHolder2(Objects.requireNonNull(
            Collections.EMPTY_MAP));

    @Override
    public final Map get() {
        Map transform = this.map;
        // Iteration follows the backing map's entry order, and the LinkedHashMap keeps that order
        // in the result.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(transform.size());
        for (Map.Entry entry : (Set<Map.Entry>) transform.entrySet()) {
            // If a provider throws, get() ends with that exception and no partial map is returned.
            map.put(entry.getKey(), ((InjectProvider) entry.getValue()).get());
        }
        // The map is built anew on each call, so every get() sees the providers' current values.
        return DesugarCollections.unmodifiableMap(map);
    }

    public ProviderMapResolver(Map map) {
        super(map);
    }

}
