package unnamed;

/**
 * Name "plt_qvc" only; inherits the no-op log and isEnabled returning true.
 */
public final class PltQvcEvent extends LoggableEvent {
    public PltQvcEvent() {
        super("plt_qvc", null);
    }
}
