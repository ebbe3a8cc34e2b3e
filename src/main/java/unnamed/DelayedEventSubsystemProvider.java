/*
 * Creates a new DelayedEventSubsystem on each get call from an EventController and a BytesUtils.
 * The BytesUtils is resolved through the deferred owner provider.
 */
package unnamed;

public final class DelayedEventSubsystemProvider implements Provider2 {
    private final InjectProvider controllerProvider;
    private final InjectProvider ownerProvider;

    public DelayedEventSubsystemProvider(InjectProvider controllerProvider, InjectProvider ownerProvider) {
        this.controllerProvider = controllerProvider;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object get() {
        // The controller is fetched before the delegate check, so it is obtained even when get
        // then throws.
        EventController eventController = (EventController) this.controllerProvider.get();
        DelegatingProvider deferredFactory = (DelegatingProvider) this.ownerProvider;
        InjectProvider provider = deferredFactory.delegate;
        // ownerProvider must be a DelegatingProvider with its delegate set; otherwise
        // IllegalStateException is thrown.
        if (provider != null) {
            return new DelayedEventSubsystem(eventController, (BytesUtils) provider.get());
        }
        throw new IllegalStateException();
    }
}
