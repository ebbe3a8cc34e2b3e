package unnamed;

/**
 * Event with fixed name "sss"; the second constructor argument is always null.
 */
public final class SssEvent extends BaseEvent {
    public SssEvent() {
        super("sss", null);
    }
}
