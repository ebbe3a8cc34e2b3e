package unnamed;

/**
 * Name "mb_s" only; inherits the no-op log and isEnabled returning true.
 */
public final class MbS extends LoggableEvent {
    public MbS() {
        super("mb_s", null);
    }
}
