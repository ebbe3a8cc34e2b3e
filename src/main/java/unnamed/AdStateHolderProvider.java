/*
 * Each get() first resolves the AdsEnvironment provider and then returns a new AdStateHolder built
 * with 0; if that provider fails, no holder is created.
 */
package unnamed;

public final class AdStateHolderProvider implements Provider2 {
    private final InjectProvider dependencyProvider;

    public AdStateHolderProvider(InjectProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AdsEnvironment environment = (AdsEnvironment) this.dependencyProvider.get();
        return new AdStateHolder(0);
    }
}
