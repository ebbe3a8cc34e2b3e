/*
 * Injection provider that builds a new ForegroundRefresher on each get. It uses the session
 * components, a FlagBuffer taken from the delegate behind byteReaderProvider, and
 * lifecycleProvider, which it passes on without resolving it.
 */
package unnamed;

public final class ForegroundRefresherProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider byteReaderProvider;
    private final InjectProvider lifecycleProvider;

    public ForegroundRefresherProvider(InjectProvider configProvider,
                                       InjectProvider byteReaderProvider,
                                       InjectProvider lifecycleProvider) {
        this.configProvider = configProvider;
        this.byteReaderProvider = byteReaderProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        SessionComponents sessionComponents = (SessionComponents) this.configProvider.get();
        // byteReaderProvider must be a DelegatingProvider; an unset delegate raises
        // IllegalStateException before the refresher is built.
        InjectProvider provider = ((DelegatingProvider) this.byteReaderProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return new ForegroundRefresher(sessionComponents, (FlagBuffer) provider.get(), this.lifecycleProvider);
    }
}
