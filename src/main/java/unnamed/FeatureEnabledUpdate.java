/*
 * Maps a DisplaySettings message to a rebuilt copy in which bit 512 of bitField0 is set and
 * featureEnabled holds the value given at construction, writing through the builder's instance
 * after copyOnWrite.
 */
package unnamed;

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
        builder.copyOnWrite();
        DisplaySettings displaySettings = (DisplaySettings) builder.instance;
        displaySettings.bitField0 |= 512;
        displaySettings.featureEnabled = enabled;
        return (DisplaySettings) builder.build();
    }
}
