/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "psps".
 */
package unnamed;

public final class PspsFlagsConfig extends BaseNamedStep {
    public PspsFlagsConfig() {
        int value = StepConstants.value;
        this.name = "psps";
    }
}
