/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VmsrpsEvent extends LoggableEvent {
    public VmsrpsEvent() {
        super("vmsrps", null);
    }
}
