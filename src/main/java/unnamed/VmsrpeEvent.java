/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VmsrpeEvent extends LoggableEvent {
    public VmsrpeEvent() {
        super("vmsrpe", null);
    }
}
