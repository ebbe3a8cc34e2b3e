/*
 * On each get call, builds a new DeviceAccountsChecker from the context and client providers held
 * by an injected DeviceAccountsProviderFactory.
 */
package unnamed;

public final class DeviceAccountsCheckerFactory implements Provider2 {
    private final InjectProvider factoryProvider;

    public DeviceAccountsCheckerFactory(InjectProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // This cast requires factoryProvider to be a DeviceAccountsProviderFactory; any other
        // InjectProvider fails with ClassCastException.
        DeviceAccountsProviderFactory deviceAccountsProviderFactory =
                (DeviceAccountsProviderFactory) this.factoryProvider;
        return new DeviceAccountsChecker(
                ((bufy) deviceAccountsProviderFactory.contextProvider)
                        .a.a,
                deviceAccountsProviderFactory.clientProvider);
    }
}
