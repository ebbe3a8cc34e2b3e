/*
 * Factory that builds a new DataPushResourceVerifier on each get() from the delegated store and
 * the current experiment flags; DataPushLoaderRegistration reads its two public fields to build
 * the same verifier directly.
 */
package unnamed;

public final class DataPushVerifierProvider implements Provider2 {
    public final InjectProvider flagsProvider;
    public final InjectProvider storeProvider;

    public DataPushVerifierProvider(InjectProvider dependencyProvider, InjectProvider dependencyProvider2) {
        this.storeProvider = dependencyProvider;
        this.flagsProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException when the store delegate is unbound.
        InjectProvider delegate = ((DelegatingProvider) this.storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        DataPushResourceStore resourceStore = (DataPushResourceStore) delegate.get();
        ExperimentFlags flags = (ExperimentFlags) ((ExperimentFlagsFactory) this.flagsProvider).get();
        return new DataPushResourceVerifier(resourceStore, flags);
    }
}
