/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "pspe".
 */
package unnamed;

public final class PspeFlagsConfig extends BaseNamedStep {
    public PspeFlagsConfig() {
        int value = StepConstants.value;
        this.name = "pspe";
    }
}
