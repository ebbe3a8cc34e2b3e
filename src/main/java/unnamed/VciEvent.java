package unnamed;

/**
 * Event with fixed name "vci"; the second constructor argument is always null.
 */
public final class VciEvent extends BaseEvent {
    public VciEvent() {
        super("vci", null);
    }
}
