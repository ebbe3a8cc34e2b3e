/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VcqEvent extends LoggableEvent {
    public VcqEvent() {
        super("vcq", null);
    }
}
