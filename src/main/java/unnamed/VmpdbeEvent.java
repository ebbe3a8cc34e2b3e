/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VmpdbeEvent extends LoggableEvent {
    public VmpdbeEvent() {
        super("vmpdbe", null);
    }
}
