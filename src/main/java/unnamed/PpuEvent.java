/*
 * LoggableEvent with a fixed name; base log does nothing, isEnabled stays true.
 */
package unnamed;

public final class PpuEvent extends LoggableEvent {
    public PpuEvent() {
        super("ppu", null);
    }
}
