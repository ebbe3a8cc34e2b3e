package unnamed;

/**
 * Name "plt_cpc" only; inherits the no-op log and isEnabled returning true.
 */
public final class PltCpc extends LoggableEvent {
    public PltCpc() {
        super("plt_cpc", null);
    }
}
