/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class PlsSEvent extends LoggableEvent {
    public PlsSEvent() {
        super("pls_s", null);
    }
}
