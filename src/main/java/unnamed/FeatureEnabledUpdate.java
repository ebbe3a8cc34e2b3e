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
        CodecProfileSettings message = (CodecProfileSettings) obj;
        Object valueHolder = StartupConstants.VALUE;
        CodecProfileSettingsBuilder builder = (CodecProfileSettingsBuilder) message.toBuilder();
        builder.setFeatureEnabled(enabled);
        return (CodecProfileSettings) builder.build();
    }
}
