package unnamed;

/**
 * Gives request observers the event bus that their attach and detach hooks register on and post
 * to.
 */
public final class EventSubscriptionHelper {
    public final EventBus eventBus;

    public EventSubscriptionHelper(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
