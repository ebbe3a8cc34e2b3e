/*
 * Each get pulls a request spec from the injected provider and wraps it in a new
 * OfflineResponseProvider; no provider is reused between calls.
 */
package unnamed;

public final class OfflineResponseProviderFactory implements Provider2 {
    private final InjectProvider provider;

    public OfflineResponseProviderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        OfflineRequestSpec p = (OfflineRequestSpec) this.provider.get();
        return new OfflineResponseProvider(p);
    }
}
