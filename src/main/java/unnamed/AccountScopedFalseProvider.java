package unnamed;

/**
 * Always returns false. The first provider's get() still runs and must yield a NoopSettings, and
 * the second must be an AppContextProvider, or a cast throws.
 */
public final class AccountScopedFalseProvider implements Provider2 {
    private final DependencyProvider provider;
    private final DependencyProvider secondProvider;

    public AccountScopedFalseProvider(DependencyProvider provider, DependencyProvider secondProvider) {
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        NoopSettings settings = (NoopSettings) this.provider.get();
        AppContext context = ((AppContextProvider) this.secondProvider).context;
        int marker = ProviderModule.marker;
        return false;
    }
}
