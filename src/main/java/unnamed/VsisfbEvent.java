/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VsisfbEvent extends LoggableEvent {
    public VsisfbEvent() {
        super("vsisfb", null);
    }
}
