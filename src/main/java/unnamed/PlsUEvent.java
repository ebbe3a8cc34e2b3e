/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class PlsUEvent extends LoggableEvent {
    public PlsUEvent() {
        super("pls_u", null);
    }
}
