package unnamed;

public final class ProviderHolderCFactory implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderCFactory(InjectProvider provider) {
        this.provider = provider;
    }

    /**
     * Each call returns a new holder that wraps the same provider.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new ProviderHolderC(this.provider);
    }
}
