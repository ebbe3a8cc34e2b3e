package unnamed;

/**
 * Always returns false. The provider must still be the app-context provider (bufy), or the cast throws.
 */
public final class DisabledFlagProvider implements Provider2 {
    private final InjectProvider provider;

    public DisabledFlagProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        bufw context = ((bufy) this.provider).a;
        int marker = ProviderModule.marker;
        return false;
    }
}
