package unnamed;

/**
 * Name "fab_r" only; inherits the no-op log and isEnabled returning true.
 */
public final class PairEventB extends LoggableEvent {
    public PairEventB() {
        super("fab_r", null);
    }
}
