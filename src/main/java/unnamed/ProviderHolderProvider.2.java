package unnamed;

/**
 * Each get wraps the same reference in a new holder, which rejects null.
 */
public final class ProviderHolderProvider implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder4(this.provider);
    }
}
