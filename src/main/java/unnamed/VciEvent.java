/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VciEvent extends LoggableEvent {
    public VciEvent() {
        super("vci", null);
    }
}
