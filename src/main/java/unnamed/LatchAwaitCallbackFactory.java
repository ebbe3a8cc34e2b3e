/*
 * Supplies a fresh LatchAwaitCallback per get call, fetching its ConfigHolder7 from the
 * DelegatingProvider's delegate at that moment. It throws IllegalStateException when the delegate
 * is null.
 */
package unnamed;

public final class LatchAwaitCallbackFactory implements Provider2 {
    private final InjectProvider providerRef;

    public LatchAwaitCallbackFactory(InjectProvider dependencyProvider) {
        this.providerRef = dependencyProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) this.providerRef).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }

        ConfigHolder7 config = (ConfigHolder7) provider.get();
        return new LatchAwaitCallback(config);
    }
}
