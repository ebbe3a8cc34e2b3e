package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ProviderMapFactory implements Provider2 {
    private final Provider2 providerFactory;
    private final Provider2 dependencyProvider;

    public ProviderMapFactory(Provider2 providerFactory, Provider2 dependencyProvider) {
        this.providerFactory = providerFactory;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The dependency is fetched but its result is not used
        RandomHolder dep = (RandomHolder) dependencyProvider.get();

        // providerFactory is the actual Provider being wrapped
        Provider2 actualProvider = this.providerFactory;
        // Bindings are always the empty map, so no ProviderMap built here carries any binding.
        ImmutableMap bindings = ImmutableMap.of();

        // Every get() returns a new ProviderMap that wraps the provider object itself and not a
        // value taken from it.
        return new ProviderMap(actualProvider, bindings);
    }
}
