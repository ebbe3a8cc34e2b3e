/*
 * An abstract playback state value with getters, seek, pause, end, stop and start callbacks, and
 * two ways to get a PlaybackStartParametersBuilder. newBuilder fills in defaults and marks every
 * flag bit, so build can run at once. toBuilder copies an existing value getter by getter and
 * marks the bits as it goes. DEFAULT is the value built from newBuilder's defaults.
 */
package unnamed;

import j$.util.Optional;

public abstract class PlaybackStateValue {
    /**
     * Created when the class is initialized, from newBuilder's defaults with no setters called.
     */
    public static final PlaybackStateValue DEFAULT = newBuilder().build();

    public abstract int getPlaybackState();

    public abstract Optional getSubtitle();

    public abstract boolean isAutoplay();

    public abstract AudioRoute getAudioRoute();

    public abstract int getPosition();

    public abstract int getRetryCount();

    public abstract LatencyActionLogger getDescriptor();

    public abstract PlaybackStartSettingsParameters getSettingsParameters();

    public abstract Optional getQuality();

    public abstract Optional getPlaylistId();

    public abstract void onSeek();

    public abstract void onPause();

    public abstract void onEnd();

    public abstract void onStop();

    public abstract void onStart();

    /**
     * watchNextResponseParsingDelay, loopState and watchNextResponseProcessingDelay start at -1 as
     * "unset". Every flags bit is marked as assigned: 1|2|4|8|0x10|0x40, plus 0xa0 from the last
     * mask, gives 0xFF, so build works with no further setters.
     */
    public static PlaybackStateBuilder newBuilder() {
        PlaybackStartParametersBuilder playbackStateBuilder = new PlaybackStartParametersBuilder();
        // flags records which builder properties have been assigned
        int flags = playbackStateBuilder.flags | 1;
        playbackStateBuilder.watchNextResponseParsingDelay = -1;
        playbackStateBuilder.loopState = -1;
        playbackStateBuilder.shouldPauseOnLastFrame = false;
        playbackStateBuilder.audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
        playbackStateBuilder.watchNextResponseProcessingDelay = -1;
        playbackStateBuilder.flags = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) flags | 0x40) | 2) | 4) | 8) | 0x10) | 0xffffffa0);
        playbackStateBuilder.playbackStartSettingsParameters = PlaybackStartSettingsParameters.DEFAULT;
        return playbackStateBuilder;
    }

    /**
     * Maps getters to builder fields with different names: getDescriptor to latencyActionLogger,
     * getPosition to watchNextResponseParsingDelay, getRetryCount to loopState, isAutoplay to
     * shouldPauseOnLastFrame, and getPlaybackState to watchNextResponseProcessingDelay.
     */
    public static PlaybackStateBuilder toBuilder(PlaybackStateValue playbackState) {
        PlaybackStartParametersBuilder newBuilder = new PlaybackStartParametersBuilder();
        newBuilder.latencyActionLogger = playbackState.getDescriptor();
        byte flags1 = newBuilder.flags |= 1;
        newBuilder.watchNextResponseParsingDelay = playbackState.getPosition();
        byte flags2 = newBuilder.flags = (byte) (flags1 | 2);
        newBuilder.loopState = playbackState.getRetryCount();
        byte flags3 = newBuilder.flags = (byte) (flags2 | 4);
        newBuilder.shouldPauseOnLastFrame = playbackState.isAutoplay();
        byte flags4 = newBuilder.flags = (byte) (flags3 | 8);
        AudioRoute audioRoute = playbackState.getAudioRoute();
        // A null audio route throws before bit 0x10 is recorded.
        if (audioRoute == null) {
            throw new NullPointerException("Null audioRoute");
        }
        newBuilder.audioRoute = audioRoute;
        byte flags5 = (byte) (flags4 | 0x10);
        // As bytes, 0x80, then 0xa0, then 0xe0 are OR-ed onto flags5. If flags start at 0, the
        // bits reach 0x1F | 0xE0 = 0xFF, the same full mask that newBuilder sets.
        newBuilder.flags = (byte) (flags5 | 0xffffff80);
        newBuilder.watchNextResponseProcessingDelay = playbackState.getPlaybackState();
        newBuilder.flags = (byte) (flags5 | 0xffffffa0);
        PlaybackStartSettingsParameters settingsParameters = playbackState.getSettingsParameters();
        if (settingsParameters == null) {
            throw new NullPointerException("Null playbackStartSettingsParameters");
        }
        newBuilder.playbackStartSettingsParameters = settingsParameters;
        newBuilder.flags = (byte) (flags5 | 0xffffffe0);
        // Optional parts are copied only when present: the subtitle into
        // initialPlaybackVideoQuality, the quality into
        // initialPlaybackVideoQualityFixedResolution, and the playlist id into transitionEffect.
        // Absent ones leave the builder's own values.
        if (playbackState.getSubtitle().isPresent()) {
            newBuilder.initialPlaybackVideoQuality = Optional.of(playbackState.getSubtitle().get());
        }
        if (playbackState.getQuality().isPresent()) {
            // The cast throws ClassCastException if the quality holds anything but an Integer.
            Integer quality = (Integer) playbackState.getQuality().get();
            quality.intValue();
            newBuilder.initialPlaybackVideoQualityFixedResolution = Optional.of(quality);
        }
        if (playbackState.getPlaylistId().isPresent()) {
            newBuilder.transitionEffect = Optional.of(playbackState.getPlaylistId().get());
        }
        return newBuilder;
    }
}
