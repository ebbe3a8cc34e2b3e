package unnamed;

import java.util.Map;

public final class ImmutableMapProvider extends AbstractProviderMap implements ScopeMarker {
    @Override
    public final Object get() {
        return this.map;
    }

    public ImmutableMapProvider(Map map) {
        super(map);
    }

}
