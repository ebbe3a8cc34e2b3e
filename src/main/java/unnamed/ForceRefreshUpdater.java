package unnamed;

/**
 * Returns the settings rebuilt with forceRefresh set to enabled; the other fields are kept.
 */
public final class ForceRefreshUpdater implements ProtoUpdater {
    public final boolean enabled;

    public ForceRefreshUpdater(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(final Object displaySettings) {
        final DisplaySettings displaySettings1 = (DisplaySettings) displaySettings;
        final Object storeKey = ConfigStore.valueHolder;

        final DisplaySettingsBuilder builder = (DisplaySettingsBuilder) displaySettings1.toBuilder();

        builder.copyOnWrite();
        final DisplaySettings instance = (DisplaySettings) builder.instance;
        // The presence bit is set even when enabled is false, so false counts as a set value.
        instance.presenceBits |= 0b10000000000;
        instance.forceRefresh = enabled;

        return (DisplaySettings) builder.build();
    }
}
