/*
 * Specializes ContainerConverter with the map and grid item converter factory it is given, and
 * fixes the container style to DEFAULT.
 */
package unnamed;

import java.util.Map;

public final class IdentityKeyedCache extends ContainerConverter {
    public IdentityKeyedCache(Map map, GridItemConverterFactory converterFactory) {
        super(map, converterFactory);
    }

    @Override // unnamed.ContainerConverter
    protected ContainerStyle containerStyle() {
        return ContainerStyle.DEFAULT;
    }
}
