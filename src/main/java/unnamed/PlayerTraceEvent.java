/*
 * Player trace events, each pairing a measurement name with its own bit, 0 through 16, in a flag
 * word. isEnabled tests that bit in the long that TraceFlagsHolder.flags returns for one fixed
 * key, so each event is switched on independently. While the flag buffer is null, every event
 * reports disabled.
 */
package unnamed;

public enum PlayerTraceEvent implements TraceEventType {
    PLATYPUS_INIT_PLAYBACK_CONTROLLER("Player.PlatypusInitPlaybackController", 0),
    ONESIE_NETWORK_EXECUTE("Player.OnesieNetExecute", 1),
    PLATYPUS_GET_ABR_STATE("Player.PlatypusGetAbrState", 2),
    MEDIA_FETCH_LOAD_VIDEO("Player.MediaFetchLoadVideo", 3),
    MEDIA_FETCH_QUEUE_VIDEO("Player.MediaFetchQueueVideo", 4),
    MEDIA_FETCH_INIT_AND_QUEUE_CLIP("Player.MediaFetchInitAndQueueClip", 5),
    PLATYPUS_CACHE_READ_ONLINE("Player.PlatypusCacheReadOnline", 6),
    PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE("Player.PlatypusGetCachedBufferedRangesOnline", 7),
    PLATYPUS_CACHE_READ_OFFLINE("Player.PlatypusCacheReadOffline", 8),
    PLATYPUS_GET_CACHED_BUFFERED_RANGES_OFFLINE("Player.PlatypusGetCachedBufferedRangesOffline", 9),
    EXOPLAYER_MEDIA_SOURCE_SETUP("Player.ExoplayerMediaSourceSetup", 10),
    QOE_VIDEO_TIME_EVENT("Player.QoeVideoTimeEvent", 11),
    QOE_PLAYBACK_CONTEXT_CREATED("Player.QoePlaybackContextCreated", 12),
    QOE_YOUTUBE_PLAYER_STATE_EVENT("Player.QoeYouTubePlayerStateEvent", 13),
    QOE_STRING_KEY_VALUE_EVENT("Player.QoeStringKeyValueEvent", 14),
    QOE_VIDEO_STAGE_EVENT("Player.QoeVideoStageEvent", 15),
    QOE_PLAYBACK_CONTEXT_DESTROYED("Player.QoePlaybackContextDestroyed", 16);
    
    private final String label;
    private final int bitIndex;
    private final MeasurementEventName tag;

    PlayerTraceEvent(String str, int i) {
        this.label = str;
        // The MeasurementEventName is built once per constant when the enum initializes, so getTag
        // returns the same instance on every call.
        this.tag = new MeasurementEventName(str);
        this.bitIndex = i;
    }

    @Override
    public final MeasurementEventName getTag() {
        return this.tag;
    }

    @Override
    public final boolean isEnabled() {
        int marker = StartupConstants.VALUE;
        FlagBuffer flags = TraceFlagsHolder.flags;
        // Example: QOE_VIDEO_TIME_EVENT has bit 11, so the mask is 1L << 11 = 2048, and the event
        // is enabled only when that bit is set in the flag long.
        return flags != null && (flags.getLong(1077958784) & (1L << this.bitIndex)) != 0L;
    }
}
