package unnamed;

/**
 * Always returns false. Its first provider must yield a NoopSettings and its second must be an
 * app-context provider (bufy), or a cast throws.
 */
public final class DeviceScopedFalseProvider implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider secondProvider;

    public DeviceScopedFalseProvider(InjectProvider provider, InjectProvider secondProvider) {
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        NoopSettings settings = (NoopSettings) this.provider.get();
        bufw context = ((bufy) this.secondProvider).a;
        int marker = ProviderModule.marker;
        return false;
    }
}
