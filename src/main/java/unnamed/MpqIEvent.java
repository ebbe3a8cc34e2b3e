/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class MpqIEvent extends LoggableEvent {
    public MpqIEvent() {
        super("mpq_i", null);
    }
}
