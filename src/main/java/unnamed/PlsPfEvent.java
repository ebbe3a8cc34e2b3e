/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class PlsPfEvent extends LoggableEvent {
    public PlsPfEvent() {
        super("pls_pf", null);
    }
}
