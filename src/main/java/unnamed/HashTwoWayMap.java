package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Written from its caller (PanelIdResolver): a hash-backed two-way map over Guava's HashBiMap,
 * sized for expectedSize entries. inverse holds the value-to-key view once a caller has built it.
 */
public final class HashTwoWayMap implements TwoWayMap {
    public final BiMap map;
    public TwoWayMap inverse;

    public HashTwoWayMap(int expectedSize) {
        this.map = HashBiMap.create(expectedSize);
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }
}
