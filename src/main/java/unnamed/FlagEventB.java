package unnamed;

/**
 * Name "arrh" only (as ComponentRegistrar registers it); inherits the no-op log and isEnabled
 * returning true.
 */
public final class FlagEventB extends LoggableEvent {
    public FlagEventB() {
        super("arrh", null);
    }
}
