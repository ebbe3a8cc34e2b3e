package unnamed;

/**
 * Returns a copy of the settings with last_playback_start_timestamp set to this timestamp,
 * overwriting any earlier value.
 */
public final class LastPlaybackStartUpdate implements Mapper {
    public final long timestamp;

    public LastPlaybackStartUpdate(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        DisplaySettingsBuilder builder = (DisplaySettingsBuilder) ((DisplaySettings) obj).toBuilder();
        builder.copyOnWrite();
        DisplaySettings displaySettings = (DisplaySettings) builder.instance;
        ProtoMapField timestamps = displaySettings.timestamps;
        // Copy the map before writing if it is still immutable.
        if (!timestamps.isMutable) {
            // The empty case starts from a new map instead of copying.
            displaySettings.timestamps = timestamps.isEmpty() ? new ProtoMapField() : new ProtoMapField(timestamps);
        }
        long timestamp = this.timestamp;
        displaySettings.timestamps.put("last_playback_start_timestamp", timestamp);
        return (DisplaySettings) builder.build();
    }
}
