package unnamed;

/**
 * Each call returns a new ProviderHolder8 that wraps the provider without calling it.
 */
public final class AdapterProvider implements Provider2 {
    private final DependencyProvider provider;

    public AdapterProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int marker = ProviderModule.marker;
        DependencyProvider policy = this.provider;
        return new ProviderHolder8(policy);
    }
}
