package unnamed;

public final class ExpiryExtensionHandlerProvider implements Provider2 {
    private final Provider1 clockProvider;

    public ExpiryExtensionHandlerProvider(Provider1 clockProvider) {
        this.clockProvider = clockProvider;
    }

    /**
     * Creates a new handler on each call, with the clock fetched at that moment.
     */
    @Override
    public final Object get() {
        return new ExpiryExtensionHandler((Clock3) clockProvider.get());
    }
}
