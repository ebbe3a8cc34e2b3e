/*
 * Value wrapper around a map; equality, hash and text all delegate to the map, so {a=1} prints as
 * "ParamsMap(map={a=1})".
 */
package unnamed;

import java.util.Map;

public final class ParamsMap {
    public final Map map;

    public ParamsMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParamsMap) && this.map.equals(((ParamsMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "ParamsMap(map=" + this.map + ")";
    }
}
