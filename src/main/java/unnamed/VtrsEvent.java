/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VtrsEvent extends LoggableEvent {
    public VtrsEvent() {
        super("vtrs", null);
    }
}
