/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VmpbtgsEvent extends LoggableEvent {
    public VmpbtgsEvent() {
        super("vmpbtgs", null);
    }
}
