package unnamed;

public final class ProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    /**
     * Builds a new holder on every call; nothing is cached.
     */
    @Override
    public final Object get() {
        return new ProviderHolder(this.provider);
    }
}
