/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VsisrhEvent extends LoggableEvent {
    public VsisrhEvent() {
        super("vsisrh", null);
    }
}
