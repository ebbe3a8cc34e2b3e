package unnamed;

/**
 * Name "oprd_c" only; inherits the no-op log and isEnabled returning true.
 */
public final class OprdCEvent extends LoggableEvent {
    public OprdCEvent() {
        super("oprd_c", null);
    }
}
