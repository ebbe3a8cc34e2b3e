package unnamed;

import java.util.Objects;

/**
 * Map key of a visual element: the keyed object, the element's type id and its index (-1 when it has
 * none). Equal keys share one map entry.
 */
public final class ElementIdentifier {
    public final Object key;
    public final int veType;
    public final int index;

    public ElementIdentifier(Object key, int veType, int index) {
        this.key = key;
        this.veType = veType;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementIdentifier)) {
            return false;
        }
        ElementIdentifier other = (ElementIdentifier) obj;
        return Objects.equals(key, other.key) && veType == other.veType && index == other.index;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, veType, index);
    }
}
