package unnamed;

/**
 * Name "asisfb" only (the name ComponentRegistrar gives it); inherits the no-op log and isEnabled
 * returning true, like PairEventB.
 */
public final class PairEventA extends LoggableEvent {
    public PairEventA() {
        super("asisfb", null);
    }
}
