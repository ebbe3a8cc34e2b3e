/*
 * An EnumMapSource produced by EmptyEnumMapProvider; it holds no state.
 */
package unnamed;

import java.util.EnumMap;

public final class EmptyEnumMapSource implements EnumMapSource {
    @Override
    public final EnumMap getEnumMap() {
        throw null;
    }
}
