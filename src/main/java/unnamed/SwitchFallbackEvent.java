/*
 * Step event named "sw_fb" with no state beyond its NamedStep name.
 */
package unnamed;

public final class SwitchFallbackEvent extends NamedStep {
    public SwitchFallbackEvent() {
        super("sw_fb");
    }
}
