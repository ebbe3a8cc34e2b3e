/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VtrrEvent extends LoggableEvent {
    public VtrrEvent() {
        super("vtrr", null);
    }
}
