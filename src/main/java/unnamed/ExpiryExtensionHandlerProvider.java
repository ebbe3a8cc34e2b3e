/*
 * Creates a new ExpiryExtensionHandler per get, calling clockProvider.get() each time for its
 * TimeSource.
 */
package unnamed;

public final class ExpiryExtensionHandlerProvider implements Provider2 {
    private final InjectProvider clockProvider;

    public ExpiryExtensionHandlerProvider(InjectProvider clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ExpiryExtensionHandler((TimeSource) clockProvider.get());
    }
}
