package unnamed;

public final class ProviderHolderCFactory implements Provider2 {
    public final InjectProvider provider;
    /** Another name of provider (the command dispatcher provider the holders wrap). */
    public final InjectProvider commandDispatcherProvider;

    public ProviderHolderCFactory(InjectProvider provider) {
        this.provider = provider;
        this.commandDispatcherProvider = provider;
    }

    /**
     * Each call returns a new holder that wraps the same provider.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new ProviderHolderC(this.provider);
    }
}
