/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "wnps".
 */
package unnamed;

public final class WnpsFlagsConfig extends BaseNamedStep {
    public WnpsFlagsConfig() {
        int value = StepConstants.value;
        this.name = "wnps";
    }
}
