/*
 * Holds string parameters in an optional ParamsMap; a null map stands for the shared, immutable
 * EMPTY instance. Reads treat a null map as empty: iteration yields nothing, hashCode is 0 and
 * toString is empty. Writes to that instance throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Params implements Iterable, KMappedMarker {
    public static final Params EMPTY = new Params(null);
    public final ParamsMap params;

    public Params(ParamsMap paramsMap) {
        this.params = paramsMap;
    }

    /**
     * A null value removes the key instead of storing null, so put never adds a null value to the
     * map.
     */
    public final void put(String str, String str2) {
        ParamsMap paramsMap = this.params;
        if (paramsMap == null) {
            throw new IllegalStateException("empty instance is immutable");
        }
        if (str2 == null) {
            paramsMap.map.remove(str);
        } else {
            paramsMap.map.put(str, str2);
        }
    }

    /**
     * A null map and an empty map compare equal, which matches hashCode: both give 0, because an
     * empty Map hashes to 0.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEmpty;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Params)) {
            return false;
        }
        ParamsMap paramsMap = this.params;
        if (paramsMap == null || paramsMap.map.isEmpty()) {
            ParamsMap paramsMap2 = ((Params) obj).params;
            isEmpty = paramsMap2 == null || paramsMap2.map.isEmpty();
        } else {
            ParamsMap paramsMap3 = ((Params) obj).params;
            isEmpty = paramsMap3 != null ? paramsMap3.map.equals(this.params.map) : false;
        }
        return isEmpty;
    }

    @Override
    public final int hashCode() {
        ParamsMap paramsMap = this.params;
        if (paramsMap != null) {
            return paramsMap.map.hashCode();
        }
        return 0;
    }

    /**
     * Entries come out as KeyValuePair items in the map's own iteration order.
     */
    @Override
    public final Iterator iterator() {
        Map map;
        ParamsMap paramsMap = this.params;
        if (paramsMap != null) {
            map = paramsMap.map;
        } else {
            map = MapsKt.emptyMap();
        }
        return new KeyValueIterator(map.entrySet().iterator());
    }

    @Override
    public final String toString() {
        Set entrySet;
        ParamsMap paramsMap = this.params;
        if (paramsMap != null && (entrySet = paramsMap.map.entrySet()) != null) {
            // Joins "key: value" pairs with ", " and no length limit; {a=1, b=2} gives "a: 1, b:
            // 2".
            return CollectionsKt.joinToString(entrySet, ", ", "", "", -1, "...", new EntryFormatter());
        }
        return "";
    }

    public Params() {
        throw null;
    }
}
