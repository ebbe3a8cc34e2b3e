package unnamed;

/**
 * Event with fixed name "pls_p"; the second constructor argument is always null.
 */
public final class PlsPEvent extends BaseEvent {
    public PlsPEvent() {
        super("pls_p", null);
    }
}
