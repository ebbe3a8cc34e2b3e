package unnamed;

/**
 * Name "ais_r" only; inherits the no-op log and isEnabled returning true.
 */
public final class SingleDisabledEvent extends LoggableEvent {
    public SingleDisabledEvent() {
        super("ais_r", null);
    }
}
