package unnamed;

/**
 * Event with tag "pl_int". It has no fields of its own.
 */
public final class PlayerInterruptedEvent extends BaseEvent {
    public PlayerInterruptedEvent() {
        super("pl_int");
    }
}
