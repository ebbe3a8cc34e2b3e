/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VhbEvent extends LoggableEvent {
    public VhbEvent() {
        super("vhb", null);
    }
}
