/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class SsdEvent extends LoggableEvent {
    public SsdEvent() {
        super("ssd", null);
    }
}
