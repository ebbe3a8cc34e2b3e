/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VmpbtgeEvent extends LoggableEvent {
    public VmpbtgeEvent() {
        super("vmpbtge", null);
    }
}
