package unnamed;

/**
 * Returns a copy of the settings with featureEnabled replaced.
 */
public final class FeatureEnabledUpdate implements Mapper {
    public final boolean enabled;

    public FeatureEnabledUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        DisplaySettings message = (DisplaySettings) obj;
        Object valueHolder = StartupConstants.VALUE;
        DisplaySettingsBuilder builder = (DisplaySettingsBuilder) message.toBuilder();
        builder.setFeatureEnabled(enabled);
        return (DisplaySettings) builder.build();
    }
}
