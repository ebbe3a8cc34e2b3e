/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VmscleEvent extends LoggableEvent {
    public VmscleEvent() {
        super("vmscle", null);
    }
}
