/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VtreEvent extends LoggableEvent {
    public VtreEvent() {
        super("vtre", null);
    }
}
