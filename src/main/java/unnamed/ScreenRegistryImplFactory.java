/*
 * Builds a new ScreenRegistryImpl on each get(). It passes in the clock, the config reader and the
 * delegate registry provider wrapped as a Lazy.
 */
package unnamed;

public final class ScreenRegistryImplFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider delegateProvider;

    public ScreenRegistryImplFactory(InjectProvider clockProvider,
                                     InjectProvider configProvider,
                                     InjectProvider delegateProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // The config provider must be a DelegatingProvider whose delegate is already set; an unset
        // delegate throws IllegalStateException.
        DelegatingProvider delegatingProvider = (DelegatingProvider) this.configProvider;
        InjectProvider delegate = delegatingProvider.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // The registry calls get() on the Lazy only in its delegate branches.
        return new ScreenRegistryImpl(clock, (ConfigReader) delegate.get(),
                ScopedProvider.lazy(this.delegateProvider));
    }
}
