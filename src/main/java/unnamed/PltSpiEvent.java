package unnamed;

/**
 * Name "plt_spi" only; inherits the no-op log and isEnabled returning true.
 */
public final class PltSpiEvent extends LoggableEvent {
    public PltSpiEvent() {
        super("plt_spi", null);
    }
}
