/*
 * Immutable value holding four boolean autoconnect flags and a feature type;
 * AutoconnectEnablementBuilder.build creates it only after all five have been set. Equality is
 * defined against the AutoconnectEnablementBase type through its accessors, so any implementation
 * with matching flags and an equal feature type compares equal. hashCode mixes the same five
 * values, so equal objects hash alike. toString prints the feature type's number field rather than
 * the feature type object.
 */
package unnamed;

final class AutoconnectEnablement extends AutoconnectEnablementBase {
    private final AutoconnectFeatureType featureType;
    private final boolean isEnabled;
    private final boolean shouldDisplayPrompt;
    private final boolean shouldLogCounterfactualVes;
    private final boolean shouldUseProximityConnection;

    /**
     * featureType must be non-null because equals, hashCode and toString all dereference it; build
     * checks this before calling.
     */
    public AutoconnectEnablement(boolean isEnabled, boolean shouldDisplayPrompt, boolean shouldLogCounterfactualVes, boolean shouldUseProximityConnection, AutoconnectFeatureType featureType) {
        this.isEnabled = isEnabled;
        this.shouldDisplayPrompt = shouldDisplayPrompt;
        this.shouldLogCounterfactualVes = shouldLogCounterfactualVes;
        this.shouldUseProximityConnection = shouldUseProximityConnection;
        this.featureType = featureType;
    }

    @Override
    public final AutoconnectFeatureType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final boolean shouldDisplayPrompt() {
        return this.shouldDisplayPrompt;
    }

    @Override
    public final boolean shouldLogCounterfactualVes() {
        return this.shouldLogCounterfactualVes;
    }

    @Override
    public final boolean shouldUseProximityConnection() {
        return this.shouldUseProximityConnection;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Compares through the other object's accessor methods rather than its fields, so a
        // different AutoconnectEnablementBase subclass holding the same five values is equal to
        // this one.
        if (object instanceof AutoconnectEnablementBase) {
            AutoconnectEnablementBase other = (AutoconnectEnablementBase) object;
            return this.isEnabled == other.isEnabled() && this.shouldDisplayPrompt == other.shouldDisplayPrompt() && this.shouldLogCounterfactualVes == other.shouldLogCounterfactualVes() && this.shouldUseProximityConnection == other.shouldUseProximityConnection() && this.featureType.equals(other.getFeatureType());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // Each later step multiplies by 1000003 and XORs in the next field, taking the fields in
        // the same order equals compares them.
        int hash = this.isEnabled ? 1231 : 1237;
        hash = (hash ^ 1000003) * 1000003 ^ (this.shouldDisplayPrompt ? 1231 : 1237);
        hash = (hash * 1000003 ^ (this.shouldLogCounterfactualVes ? 1231 : 1237)) * 1000003 ^ (this.shouldUseProximityConnection ? 1231 : 1237);
        return hash * 1000003 ^ this.featureType.hashCode();
    }

    @Override
    public final String toString() {
        // The feature type is rendered through its number field, so if that number is 3 the string
        // ends with ", featureType=3}".
        int featureNumber = this.featureType.number;
        String featureTypeText = Integer.toString(featureNumber);
        boolean enabled = this.isEnabled;
        boolean displayPrompt = this.shouldDisplayPrompt;
        boolean logCounterfactualVes = this.shouldLogCounterfactualVes;
        boolean useProximityConnection = this.shouldUseProximityConnection;
        StringBuilder stringBuilder = new StringBuilder("AutoconnectEnablement{isEnabled=");
        stringBuilder.append(enabled);
        stringBuilder.append(", shouldDisplayPrompt=");
        stringBuilder.append(displayPrompt);
        stringBuilder.append(", shouldLogCounterfactualVes=");
        stringBuilder.append(logCounterfactualVes);
        stringBuilder.append(", shouldUseProximityConnection=");
        stringBuilder.append(useProximityConnection);
        stringBuilder.append(", featureType=");
        stringBuilder.append(featureTypeText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
