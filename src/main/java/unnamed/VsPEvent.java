/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VsPEvent extends LoggableEvent {
    public VsPEvent() {
        super("vs_p", null);
    }
}
