package unnamed;

/**
 * Name "ocs" only; inherits the no-op log and isEnabled returning true. OneKeyParamsMapper adds
 * its one parameter.
 */
public final class OcsEvent extends LoggableEvent {
    public OcsEvent() {
        super("ocs", null);
    }
}
