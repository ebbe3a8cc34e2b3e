/*
 * Passes its constant name and a null tag to LoggableEvent, adding nothing else.
 */
package unnamed;

public final class PwrEvent extends LoggableEvent {
    public PwrEvent() {
        super("pwr", null);
    }
}
