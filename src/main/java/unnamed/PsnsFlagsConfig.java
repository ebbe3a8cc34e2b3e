/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "psns".
 */
package unnamed;

public final class PsnsFlagsConfig extends BaseNamedStep {
    public PsnsFlagsConfig() {
        int value = StepConstants.value;
        this.name = "psns";
    }
}
