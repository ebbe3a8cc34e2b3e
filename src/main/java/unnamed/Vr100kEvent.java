/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class Vr100kEvent extends LoggableEvent {
    public Vr100kEvent() {
        super("vr100k", null);
    }
}
