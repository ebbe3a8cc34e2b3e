/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class PlsLEvent extends LoggableEvent {
    public PlsLEvent() {
        super("pls_l", null);
    }
}
