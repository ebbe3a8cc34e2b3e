/*
 * Each get resolves the bound dependency and pairs it, in a new DependencyPair, with the second
 * provider, which is left unresolved.
 */
package unnamed;

public final class DependencyPairProvider implements Provider2 {
    private final InjectProvider dependencyProvider;
    private final InjectProvider pairProvider;

    public DependencyPairProvider(InjectProvider dependencyProvider, InjectProvider pairProvider) {
        this.dependencyProvider = dependencyProvider;
        this.pairProvider = pairProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.dependencyProvider).delegate;
        // With a null delegate nothing is built and IllegalStateException is thrown.
        if (delegate != null) {
            ResponseHolder dependency = (ResponseHolder) delegate.get();
            return new DependencyPair(dependency, this.pairProvider);
        }

        throw new IllegalStateException();
    }
}
