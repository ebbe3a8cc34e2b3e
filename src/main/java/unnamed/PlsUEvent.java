package unnamed;

/**
 * Event with fixed name "pls_u"; the second constructor argument is always null.
 */
public final class PlsUEvent extends BaseEvent {
    public PlsUEvent() {
        super("pls_u", null);
    }
}
