/*
 * Builds a new AppStateManagerDelegate on each get(), wrapping whatever the injected provider
 * returns; a value that is not an AppStateRegistry fails with ClassCastException.
 */
package unnamed;

public final class AppStateManagerProvider implements Provider2 {
    public final InjectProvider registryProvider;

    public AppStateManagerProvider(InjectProvider registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        return new AppStateManagerDelegate((AppStateRegistry) registryProvider.get());
    }
}
