package unnamed;

/**
 * Name "ormk" only; inherits the no-op log and isEnabled returning true.
 */
public final class OrmkEvent extends LoggableEvent {
    public OrmkEvent() {
        super("ormk", null);
    }
}
