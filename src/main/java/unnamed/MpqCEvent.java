/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class MpqCEvent extends LoggableEvent {
    public MpqCEvent() {
        super("mpq_c", null);
    }
}
