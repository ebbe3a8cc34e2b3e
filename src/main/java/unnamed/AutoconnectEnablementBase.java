package unnamed;

/**
 * Whether and how autoconnect is on for one feature; AutoconnectEnablementBuilder builds the
 * AutoconnectEnablement value.
 */
public abstract class AutoconnectEnablementBase {
    public abstract AutoconnectFeatureType getFeatureType();

    public abstract boolean isEnabled();

    public abstract boolean shouldDisplayPrompt();

    public abstract boolean shouldLogCounterfactualVes();

    public abstract boolean shouldUseProximityConnection();
}
