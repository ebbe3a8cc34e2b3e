/*
 * Value object pairing a MessageMethod with a parameter map. Equality uses the method's identity
 * and the map's contents. hashCode requires the map to be an ArrayMap.
 */
package unnamed;

import java.util.Map;

public final class FeatureSpecificMessage {
    private final MessageMethod method;
    private final Map params;

    public FeatureSpecificMessage(MessageMethod method, Map map) {
        this.method = method;
        this.params = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Methods are compared with ==, and params through MapUtil.mapsEqual.
            return (obj instanceof FeatureSpecificMessage) && this.method == ((FeatureSpecificMessage) obj).method && MapUtil.mapsEqual(this.params, ((FeatureSpecificMessage) obj).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is method hash × 31 + the hash of the entry set built over entries[0, size);
        // for example, a method hash of 2 and a set hash of 5 give 67.
        int i = this.method.hashCode() * 31;
        Map map = this.params;
        // The params map is cast to ArrayMap and ImmutableMapBase, so hashCode throws
        // ClassCastException for any other Map, even though equals would accept it.
        ArrayMap arrayMap = (ArrayMap) map;
        int size = arrayMap.size;
        Object[] entries = arrayMap.entries;
        return i + SetUtil.hashCodeOf(new ArrayEntrySet((ImmutableMapBase) map, entries, 0, size));
    }

    @Override
    public final String toString() {
        return "FeatureSpecificMessage(method=" + this.method + ", params=" + this.params + ")";
    }
}
