package unnamed;

/**
 * Name "orh_r" only; inherits the no-op log and isEnabled returning true.
 */
public final class OrhREvent extends LoggableEvent {
    public OrhREvent() {
        super("orh_r", null);
    }
}
