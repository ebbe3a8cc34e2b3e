/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class VmpcdmsEvent extends LoggableEvent {
    public VmpcdmsEvent() {
        super("vmpcdms", null);
    }
}
