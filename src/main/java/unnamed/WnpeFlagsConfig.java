/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "wnpe".
 */
package unnamed;

public final class WnpeFlagsConfig extends BaseNamedStep {
    public WnpeFlagsConfig() {
        int value = StepConstants.value;
        this.name = "wnpe";
    }
}
