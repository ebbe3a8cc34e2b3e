package unnamed;

import j$.util.Optional;

public abstract class PlaybackStateValue {
    /**
     * Built once from the newBuilder defaults.
     */
    public static final PlaybackStateValue DEFAULT = newBuilder().build();

    public abstract int getPlaybackState();

    public abstract Optional getSubtitle();

    public abstract boolean isAutoplay();

    public abstract AudioRoute getAudioRoute();

    public abstract int getPosition();

    public abstract int getRetryCount();

    public abstract LatencyActionLogger getDescriptor();

    public abstract PlaybackSettingsParameters getSettingsParameters();

    public abstract Optional getQuality();

    public abstract Optional getPlaylistId();

    public abstract void onSeek();

    public abstract void onPause();

    public abstract void onEnd();

    public abstract void onStop();

    public abstract void onStart();

    /**
     * position, retryCount and playbackState start at -1 as "unset". Every setFlags bit is marked
     * as assigned: 1|2|4|8|0x10|0x40, plus 0xa0 from the last mask, gives 0xFF, so build works
     * with no further setters.
     */
    public static PlaybackStateBuilder newBuilder() {
        PlaybackStateBuilderImpl playbackStateBuilder = new PlaybackStateBuilderImpl();
        // setFlags records which builder properties have been assigned
        int flags = playbackStateBuilder.setFlags | 1;
        playbackStateBuilder.position = -1;
        playbackStateBuilder.retryCount = -1;
        playbackStateBuilder.shouldPauseOnLastFrame = false;
        playbackStateBuilder.audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
        playbackStateBuilder.playbackState = -1;
        playbackStateBuilder.setFlags = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) flags | 0x40) | 2) | 4) | 8) | 0x10) | 0xffffffa0);
        playbackStateBuilder.playbackStartSettingsParameters = PlaybackSettingsParameters.DEFAULT;
        return playbackStateBuilder;
    }

    /**
     * Copies every property of an existing state. A null audioRoute or settings parameters throws
     * NullPointerException with the matching message.
     */
    public static PlaybackStateBuilder toBuilder(PlaybackStateValue playbackState) {
        PlaybackStateBuilderImpl newBuilder = new PlaybackStateBuilderImpl();
        newBuilder.latencyActionLogger = playbackState.getDescriptor();
        byte flags1 = newBuilder.setFlags |= 1;
        newBuilder.position = playbackState.getPosition();
        byte flags2 = newBuilder.setFlags = (byte) (flags1 | 2);
        newBuilder.retryCount = playbackState.getRetryCount();
        byte flags3 = newBuilder.setFlags = (byte) (flags2 | 4);
        newBuilder.shouldPauseOnLastFrame = playbackState.isAutoplay();
        byte flags4 = newBuilder.setFlags = (byte) (flags3 | 8);
        AudioRoute audioRoute = playbackState.getAudioRoute();
        if (audioRoute == null) {
            throw new NullPointerException("Null audioRoute");
        }
        newBuilder.audioRoute = audioRoute;
        byte flags5 = (byte) (flags4 | 0x10);
        // The flags advance 0x9F, then 0xBF, then 0xFF once settings parameters are set. Each step
        // ORs onto flags5, so the order of these assignments matters.
        newBuilder.setFlags = (byte) (flags5 | 0xffffff80);
        newBuilder.playbackState = playbackState.getPlaybackState();
        newBuilder.setFlags = (byte) (flags5 | 0xffffffa0);
        PlaybackSettingsParameters settingsParameters = playbackState.getSettingsParameters();
        if (settingsParameters == null) {
            throw new NullPointerException("Null playbackStartSettingsParameters");
        }
        newBuilder.playbackStartSettingsParameters = settingsParameters;
        newBuilder.setFlags = (byte) (flags5 | 0xffffffe0);
        // Absent optionals leave the builder's own defaults in place.
        if (playbackState.getSubtitle().isPresent()) {
            newBuilder.initialPlaybackVideoQuality = Optional.of(playbackState.getSubtitle().get());
        }
        if (playbackState.getQuality().isPresent()) {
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
