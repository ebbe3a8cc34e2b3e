package unnamed;

/**
 * Builds a new ScreenRegistryImpl on each get(). The delegate registry is wrapped with
 * LazyProvider.lazy rather than resolved here.
 */
public final class ScreenRegistryImplFactory implements DependencyFactory {
    private final DependencyProvider clockProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider delegateProvider;

    public ScreenRegistryImplFactory(DependencyProvider clockProvider,
                                     DependencyProvider configProvider,
                                     DependencyProvider delegateProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // configProvider must be a DelegatingProvider with its delegate set. Otherwise the cast
        // fails or IllegalStateException is thrown.
        DelegatingProvider delegatingProvider = (DelegatingProvider) this.configProvider;
        DependencyProvider delegate = delegatingProvider.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new ScreenRegistryImpl(clock, (ConfigReader) delegate.get(),
                LazyProvider.lazy(this.delegateProvider));
    }
}
