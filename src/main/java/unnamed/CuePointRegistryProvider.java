/*
 * Creates a new CuePointRegistry on each get from the Set supplied by the injected provider,
 * subscribing to every source in that set immediately.
 */
package unnamed;

import java.util.Set;

public final class CuePointRegistryProvider implements Provider2 {
    private final InjectProvider listProviders;

    public CuePointRegistryProvider(InjectProvider listProviders) {
        this.listProviders = listProviders;
    }

    @Override
    public final Object get() {
        Set set = ((bugw) listProviders).get();
        return new CuePointRegistry(set);
    }
}
