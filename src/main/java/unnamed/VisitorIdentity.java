package unnamed;

/**
 * The identity listener a delayed-event service registers on the event bus. NetInitializer
 * unregisters it from that bus when it shuts the service down.
 */
public class VisitorIdentity {
    /** The bus it is registered on. */
    public final EventBus eventBus;

    public VisitorIdentity(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
