package unnamed;

/**
 * Always returns false. The first provider's get() still runs and must yield a NoopSettings, and
 * the second must be the app-context provider (bufy), or a cast throws.
 */
public final class AccountScopedFalseProvider implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider secondProvider;

    public AccountScopedFalseProvider(InjectProvider provider, InjectProvider secondProvider) {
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
