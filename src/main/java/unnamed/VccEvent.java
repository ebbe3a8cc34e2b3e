/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VccEvent extends LoggableEvent {
    public VccEvent() {
        super("vcc", null);
    }
}
