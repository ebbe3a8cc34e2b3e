package unnamed;

/**
 * Name "plt_spr" only; inherits the no-op log and isEnabled returning true.
 */
public final class PltSpr extends LoggableEvent {
    public PltSpr() {
        super("plt_spr", null);
    }
}
