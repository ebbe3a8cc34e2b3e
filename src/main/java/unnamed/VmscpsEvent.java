/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VmscpsEvent extends LoggableEvent {
    public VmscpsEvent() {
        super("vmscps", null);
    }
}
