/*
 * Step named "sw_r" carrying one requested flag set at construction.
 */
package unnamed;

public final class SwitchRequestEvent extends NamedStep {
    public final boolean requested;

    public SwitchRequestEvent(boolean requested) {
        super("sw_r");
        this.requested = requested;
    }
}
