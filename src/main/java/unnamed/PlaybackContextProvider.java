/*
 * Combines a controller provider, a delegating player-handle provider and a hot-config supplier
 * provider into the PolicyContext that policy predicates read.
 */
package unnamed;

/**
 * Builds a fresh PolicyContext on each get().
 */
public final class PlaybackContextProvider implements Provider2 {
    private final InjectProvider controllerProvider;
    private final InjectProvider delegateProvider;
    private final InjectProvider configProvider;

    public PlaybackContextProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.controllerProvider = provider;
        this.delegateProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public final PolicyContext get() {
        PlayerController3 directorSource = (PlayerController3) this.controllerProvider.get();
        // The player handle comes through a DelegatingProvider whose delegate must be set before
        // get(); otherwise get() throws IllegalStateException, after the controller provider has
        // already been asked.
        InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
        if (delegate != null) {
            PlayerHandle playerHandle = (PlayerHandle) delegate.get();
            return new PolicyContext(directorSource, playerHandle, (HotConfigGroupSupplier) this.configProvider.get());
        }
        throw new IllegalStateException();
    }
}
