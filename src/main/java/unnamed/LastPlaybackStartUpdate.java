/*
 * Maps a DisplaySettings message to a rebuilt copy whose timestamp map holds the stored value
 * under the key last_playback_start_timestamp.
 */
package unnamed;

public final class LastPlaybackStartUpdate implements Mapper {
    public final long timestamp;

    public LastPlaybackStartUpdate(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        DisplaySettingsBuilder builder = (DisplaySettingsBuilder) ((DisplaySettings) obj).toBuilder();
        long timestamp = this.timestamp;
        builder.putLastPlaybackStartTimestamps("last_playback_start_timestamp", timestamp);
        return (DisplaySettings) builder.build();
    }
}
