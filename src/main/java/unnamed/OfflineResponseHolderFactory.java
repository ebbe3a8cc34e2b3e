/*
 * Creates a new OfflineResponseHolder on every get, wrapping whatever the config provider returns
 * at that moment.
 */
package unnamed;

public final class OfflineResponseHolderFactory implements Provider2 {
    private final InjectProvider configProvider;

    public OfflineResponseHolderFactory(InjectProvider provider) {
        this.configProvider = provider;
    }

    @Override // unnamed.BindingFactory
    public final Object get() {
        OfflineResponseProvider offlineResponseProvider = (OfflineResponseProvider) this.configProvider.get();
        return new OfflineResponseHolder(offlineResponseProvider);
    }
}
