/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VrrhEvent extends LoggableEvent {
    public VrrhEvent() {
        super("vrrh", null);
    }
}
