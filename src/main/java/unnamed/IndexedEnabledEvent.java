package unnamed;

/**
 * Name "asiss" (as ComponentRegistrar registers it); carries the value PlayerEventDispatcher
 * passes when the flag is on. Inherits the no-op log and isEnabled returning true.
 */
public final class IndexedEnabledEvent extends LoggableEvent {
    public final int value;

    public IndexedEnabledEvent(int value) {
        super("asiss", null);
        this.value = value;
    }
}
