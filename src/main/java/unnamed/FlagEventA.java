package unnamed;

/**
 * Name "asisrh" only (as ComponentRegistrar registers it); inherits the no-op log and isEnabled
 * returning true.
 */
public final class FlagEventA extends LoggableEvent {
    public FlagEventA() {
        super("asisrh", null);
    }
}
