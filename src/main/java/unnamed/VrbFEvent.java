/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VrbFEvent extends LoggableEvent {
    public VrbFEvent() {
        super("vrb_f", null);
    }
}
