package unnamed;

public final class ProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call returns a new holder that wraps the same provider.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new ProviderHolder2(this.provider);
    }
}
