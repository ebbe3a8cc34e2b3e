/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class PlsPEvent extends LoggableEvent {
    public PlsPEvent() {
        super("pls_p", null);
    }
}
