/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VmpdbsEvent extends LoggableEvent {
    public VmpdbsEvent() {
        super("vmpdbs", null);
    }
}
