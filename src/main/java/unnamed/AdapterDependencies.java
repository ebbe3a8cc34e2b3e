package unnamed;

import javax.inject.Provider;

/**
 * Pairs an adapter provider, kept unresolved, with dependencies that are already resolved.
 */
public final class AdapterDependencies {
    public final Provider adapterProvider;
    public final bajb dependencies;

    public AdapterDependencies(Provider adapterProvider, bajb dependencies) {
        this.adapterProvider = adapterProvider;
        this.dependencies = dependencies;
    }
}
