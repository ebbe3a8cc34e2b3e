/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class PlsPaEvent extends LoggableEvent {
    public PlsPaEvent() {
        super("pls_pa", null);
    }
}
