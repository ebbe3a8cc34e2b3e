/*
 * BaseNamedStep subclass whose constructor sets the inherited name to "psnr".
 */
package unnamed;

public final class PsnrFlagsConfig extends BaseNamedStep {
    public PsnrFlagsConfig() {
        int value = StepConstants.value;
        this.name = "psnr";
    }
}
