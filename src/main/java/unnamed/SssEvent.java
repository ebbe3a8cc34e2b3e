/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class SssEvent extends LoggableEvent {
    public SssEvent() {
        super("sss", null);
    }
}
