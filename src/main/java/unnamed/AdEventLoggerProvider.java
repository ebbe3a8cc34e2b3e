/*
 * Each get() builds a new AdEventLogger around the AdEventBus from the injected provider, leaving
 * its adSlots unset.
 */
package unnamed;

public final class AdEventLoggerProvider implements Provider2 {
    private final InjectProvider eventBusProvider;

    public AdEventLoggerProvider(InjectProvider eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new AdEventLogger((AdEventBus) this.eventBusProvider.get());
    }
}
