package unnamed;

/**
 * Name "ari" only (as ComponentRegistrar registers it); inherits the no-op log and isEnabled
 * returning true.
 */
public final class IndexedDisabledEvent extends LoggableEvent {
    public IndexedDisabledEvent() {
        super("ari", null);
    }
}
