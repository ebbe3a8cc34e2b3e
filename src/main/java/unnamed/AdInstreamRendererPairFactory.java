package unnamed;

public final class AdInstreamRendererPairFactory implements Provider2 {
    private final ProviderHandle contextProvider;
    private final ProviderHandle rendererProvider;

    public AdInstreamRendererPairFactory(ProviderHandle contextProvider, ProviderHandle rendererProvider) {
        this.contextProvider = contextProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public final Object get() {
        // Each call returns a new pair around the same two handles without invoking either.
        return new AdInstreamRendererPair(this.contextProvider, this.rendererProvider);
    }
}
