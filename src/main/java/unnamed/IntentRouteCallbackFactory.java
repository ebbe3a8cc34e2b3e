package unnamed;

public final class IntentRouteCallbackFactory implements DependencyFactory {
    private final DependencyProvider providerRef;

    public IntentRouteCallbackFactory(DependencyProvider dependencyProvider) {
        this.providerRef = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException while the DelegatingProvider has no delegate; otherwise
        // each call builds a new callback around it.
        DependencyProvider delegate = ((DelegatingProvider) this.providerRef).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        TransferConfigHolder configHolder = (TransferConfigHolder) delegate.get();
        return new IntentRouteCallback(configHolder);
    }
}
