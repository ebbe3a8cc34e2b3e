/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VmscpeEvent extends LoggableEvent {
    public VmscpeEvent() {
        super("vmscpe", null);
    }
}
