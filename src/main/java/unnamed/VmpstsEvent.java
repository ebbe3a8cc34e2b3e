/*
 * Named event with no fields; logging and enabled state come from LoggableEvent.
 */
package unnamed;

public final class VmpstsEvent extends LoggableEvent {
    public VmpstsEvent() {
        super("vmpsts", null);
    }
}
