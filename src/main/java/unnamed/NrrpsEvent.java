/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class NrrpsEvent extends LoggableEvent {
    public NrrpsEvent() {
        super("nrrps", null);
    }
}
