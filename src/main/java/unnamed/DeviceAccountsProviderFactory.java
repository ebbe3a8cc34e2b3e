package unnamed;

public final class DeviceAccountsProviderFactory implements Provider2 {
    /**
     * Public so DeviceAccountsCheckerFactory can read them.
     */
    public final InjectProvider contextProvider;
    public final InjectProvider clientProvider;

    public DeviceAccountsProviderFactory(InjectProvider contextProvider, InjectProvider clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // Builds a new checker per call; contextProvider must be the application context provider.
        return new DeviceAccountsChecker(
                ((bufy) this.contextProvider).a.a,
                this.clientProvider);
    }
}
