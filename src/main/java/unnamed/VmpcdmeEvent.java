/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VmpcdmeEvent extends LoggableEvent {
    public VmpcdmeEvent() {
        super("vmpcdme", null);
    }
}
