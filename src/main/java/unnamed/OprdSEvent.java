package unnamed;

/**
 * Name "oprd_s" only; inherits the no-op log and isEnabled returning true.
 */
public final class OprdSEvent extends LoggableEvent {
    public OprdSEvent() {
        super("oprd_s", null);
    }
}
