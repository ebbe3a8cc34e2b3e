/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class FvbREvent extends LoggableEvent {
    public FvbREvent() {
        super("fvb_r", null);
    }
}
