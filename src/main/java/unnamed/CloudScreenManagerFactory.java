/*
 * Builds a new CloudScreenManager on each get() from a pairing service and a store taken from the
 * two providers.
 */
package unnamed;

public final class CloudScreenManagerFactory implements Provider2 {
    private final InjectProvider pairingServiceProvider;
    private final InjectProvider storeFactory;

    public CloudScreenManagerFactory(final InjectProvider pairingServiceProvider, final InjectProvider storeFactory) {
        this.pairingServiceProvider = pairingServiceProvider;
        this.storeFactory = storeFactory;
    }

    @Override
    public final Object get() {
        // The store provider must be a CloudScreenStoreFactory; the cast fails otherwise.
        return new CloudScreenManager((PairingService) this.pairingServiceProvider.get(),
                ((CloudScreenStoreFactory) this.storeFactory).get());
    }
}
