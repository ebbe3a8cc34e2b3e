/*
 * Injection provider that builds a new ControllerRegistry on each get(), over the factory map
 * resolved from mapProvider.
 */
package unnamed;

import java.util.Map;

public final class ControllerRegistry_Factory implements Provider2 {
    private final InjectProvider mapProvider;

    public ControllerRegistry_Factory(InjectProvider mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        Map map = ((ProviderMapResolver) mapProvider).get();
        return new ControllerRegistry(map);
    }
}
