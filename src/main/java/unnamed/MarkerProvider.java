/*
 * Provider whose get calls the wrapped CxClientProvider, discards the client it returns, and
 * returns a fresh LazyMarker.
 */
package unnamed;

public final class MarkerProvider implements Provider2 {
    public final InjectProvider dependency;

    public MarkerProvider(InjectProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        ((CxClientProvider) dependency).get();
        return new LazyMarker();
    }
}
