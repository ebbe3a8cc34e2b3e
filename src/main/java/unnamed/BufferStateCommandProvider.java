/*
 * Each get fetches an EventBus from the injected provider and builds a fresh BufferStateCommand
 * around it, so no result is reused.
 */
package unnamed;

public final class BufferStateCommandProvider implements Provider2 {
    private final InjectProvider eventBusProvider;

    public BufferStateCommandProvider(InjectProvider eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override public final Object get() {
        EventBus eventBus = (EventBus) eventBusProvider.get();
        return new BufferStateCommand(eventBus);
    }
}
