/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class VisREvent extends LoggableEvent {
    public VisREvent() {
        super("vis_r", null);
    }
}
