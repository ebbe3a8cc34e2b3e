/*
 * Provider and Dagger Lazy whose get returns the same read-only map view on every call.
 */
package unnamed;

import java.util.Map;
import dagger.Lazy;

public final class ImmutableMapProvider extends AbstractProviderMap implements Lazy {
    @Override
    public final Object get() {
        return this.map;
    }

    public ImmutableMapProvider(Map map) {
        super(map);
    }

}
