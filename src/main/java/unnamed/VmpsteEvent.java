/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VmpsteEvent extends LoggableEvent {
    public VmpsteEvent() {
        super("vmpste", null);
    }
}
