/*
 * Provider that creates a new EventLogger4 on every get call, resolving the bus, clock and config
 * store from providers A, B and D; provider C is handed over unresolved.
 */
package unnamed;

public final class EventLoggerProvider2 implements Provider2 {
    private final InjectProvider providerA, providerB, providerC, providerD;

    public EventLoggerProvider2(final InjectProvider providerA, final InjectProvider providerB,
                                final InjectProvider providerC, final InjectProvider providerD) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Object get() {
        final EventBus eventBus = (EventBus) this.providerA.get();
        final TimeSource clock = (TimeSource) this.providerB.get();
        final ConfigStore configStore = (ConfigStore) this.providerD.get();
        // Provider C becomes the logger's loggerProvider, so it must be a
        // DynamicTimerRecorderProvider whenever that logger's experiment flag is on.
        return new EventLogger4(eventBus, clock, this.providerC, configStore);
    }
}
