/*
 * Mutable builder whose public fields callers assign directly before calling build, which checks
 * them and creates an AutoconnectEnablement. A boolean left unset cannot be told apart from false
 * by its value, so initializedFlags records the four booleans as bits 1, 2, 4 and 8, while
 * featureType counts as set when it is non-null.
 */
package unnamed;

public final class AutoconnectEnablementBuilder extends AutoconnectEnablementBuilderBase {
    public boolean isEnabled;
    // one bit per boolean property that has been set
    public byte initializedFlags;
    public boolean shouldDisplayPrompt;
    public AutoconnectFeatureType featureType;
    public boolean shouldLogCounterfactualVes;
    public boolean shouldUseProximityConnection;

    @Override
    public final AutoconnectEnablementBase build() {
        // 15 means all four bits are set. Example: flags 11 (bits 1, 2 and 8) fail this test, and
        // the message names shouldLogCounterfactualVes, plus featureType if that is also null.
        if (initializedFlags == 15) {
            AutoconnectFeatureType featureType = this.featureType;
            if (featureType != null) {
                return new AutoconnectEnablement(isEnabled, shouldDisplayPrompt, shouldLogCounterfactualVes, shouldUseProximityConnection, this.featureType);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if ((this.initializedFlags & 1) == 0) {
            stringBuilder.append(" isEnabled");
        }
        if ((this.initializedFlags & 2) == 0) {
            stringBuilder.append(" shouldDisplayPrompt");
        }
        if ((this.initializedFlags & 4) == 0) {
            stringBuilder.append(" shouldLogCounterfactualVes");
        }
        if ((this.initializedFlags & 8) == 0) {
            stringBuilder.append(" shouldUseProximityConnection");
        }
        if (this.featureType == null) {
            stringBuilder.append(" featureType");
        }
        // Every missing name is collected, each with a leading space, before the single throw.
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }
}
