/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class PlsPbEvent extends LoggableEvent {
    public PlsPbEvent() {
        super("pls_pb", null);
    }
}
