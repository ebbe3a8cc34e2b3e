/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VmsclsEvent extends LoggableEvent {
    public VmsclsEvent() {
        super("vmscls", null);
    }
}
