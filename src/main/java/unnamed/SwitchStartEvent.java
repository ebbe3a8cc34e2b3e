/*
 * Step event named "sw_s" with no state beyond its NamedStep name.
 */
package unnamed;

public final class SwitchStartEvent extends NamedStep {
    public SwitchStartEvent() {
        super("sw_s");
    }
}
