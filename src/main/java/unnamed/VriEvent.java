/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VriEvent extends LoggableEvent {
    public VriEvent() {
        super("vri", null);
    }
}
