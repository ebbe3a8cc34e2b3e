package unnamed;

import java.util.Set;

public final class CuePointRegistryProvider implements bugp {
    private final bugu listProviders;

    public CuePointRegistryProvider(bugu listProviders) {
        this.listProviders = listProviders;
    }

    /**
     * Every call builds a new registry, which subscribes to all sources as it is built.
     */
    @Override
    public final Object get() {
        Set set = ((bugw) listProviders).get();
        return new CuePointRegistry(set);
    }
}
