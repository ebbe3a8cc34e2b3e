/*
 * Creates a new IntentRouteCallback per get call and resolves ConfigHolder7 through the
 * DelegatingProvider's delegate only at that moment. It throws IllegalStateException if the
 * delegate has not been set.
 */
package unnamed;

public final class IntentRouteCallbackFactory implements Provider2 {
    private final InjectProvider providerRef;

    public IntentRouteCallbackFactory(InjectProvider dependencyProvider) {
        this.providerRef = dependencyProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.providerRef).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }

        ConfigHolder7 configHolder = (ConfigHolder7) delegate.get();
        return new IntentRouteCallback(configHolder);
    }
}
