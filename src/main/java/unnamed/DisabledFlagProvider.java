package unnamed;

/**
 * Always returns false. The provider must still be an AppContextProvider, or the cast throws.
 */
public final class DisabledFlagProvider implements Provider2 {
    private final InjectProvider provider;

    public DisabledFlagProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AppContext context = ((AppContextProvider) this.provider).context;
        int marker = ProviderModule.marker;
        return false;
    }
}
