/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class PlsWffEvent extends LoggableEvent {
    public PlsWffEvent() {
        super("pls_wff", null);
    }
}
