/*
 * Mutable builder for PlaybackStartParametersImpl in which each bit of flags marks a required
 * property as set. build succeeds only when all eight bits are set and the settings parameters and
 * audio route are non-null; otherwise it throws IllegalStateException naming each missing
 * property.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackStartParametersBuilder extends PlaybackStateBuilder {
    public LatencyActionLogger latencyActionLogger;
    public boolean shouldPauseOnLastFrame;
    public int watchNextResponseProcessingDelay;
    public int watchNextResponseParsingDelay;
    public Optional initialPlaybackVideoQuality = Optional.empty();
    public Optional initialPlaybackVideoQualityFixedResolution = Optional.empty();
    public int loopState;
    public Optional transitionEffect = Optional.empty();
    public AudioRoute audioRoute;
    /**
     * Bits: 1 queued-video navigation, 2 processing delay, 4 parsing delay, 8 pause on last frame,
     * 16 media session disabled, 32 loop state, 64 auto advance, 128 keep latency action; a caller
     * that assigns a field directly must also set its bit.
     */
    public byte flags;
    public PlaybackStartSettingsParameters playbackStartSettingsParameters;

    @Override
    public final PlaybackStateValue build() {
        // A byte with all eight bits set equals -1, so this is the all-set test; properties
        // tracked only by a bit are not passed to the result.
        if (this.flags == -1 && this.playbackStartSettingsParameters != null && this.audioRoute != null) {
            return new PlaybackStartParametersImpl(this.latencyActionLogger, this.watchNextResponseProcessingDelay, this.watchNextResponseParsingDelay, this.shouldPauseOnLastFrame, this.initialPlaybackVideoQuality, this.initialPlaybackVideoQualityFixedResolution, this.loopState, this.transitionEffect, this.playbackStartSettingsParameters, this.audioRoute);
        }
        StringBuilder sb = new StringBuilder();
        if ((1 & this.flags) == 0) {
            sb.append(" shouldUseQueuedVideoForNavigation");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" watchNextResponseProcessingDelay");
        }
        if ((this.flags & 4) == 0) {
            sb.append(" watchNextResponseParsingDelay");
        }
        if ((this.flags & 8) == 0) {
            sb.append(" shouldPauseOnLastFrame");
        }
        if ((this.flags & 16) == 0) {
            sb.append(" mediaSessionDisabled");
        }
        if ((this.flags & 32) == 0) {
            sb.append(" loopState");
        }
        if (this.playbackStartSettingsParameters == null) {
            sb.append(" playbackStartSettingsParameters");
        }
        if ((this.flags & 64) == 0) {
            sb.append(" autoAdvance");
        }
        if (this.audioRoute == null) {
            sb.append(" audioRoute");
        }
        // Byte.MIN_VALUE is the top bit, 0x80; for example, flags 0x7F with both objects present
        // throws with only keepLatencyActionOnStartPaused listed.
        if ((this.flags & Byte.MIN_VALUE) == 0) {
            sb.append(" keepLatencyActionOnStartPaused");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }

    @Override
    public final void setVideoData(PlaybackVideoQuality playbackVideoQuality) {
        // Neither setter touches flags, so on their own they cannot satisfy the checks in build.
        this.initialPlaybackVideoQuality = Optional.of(playbackVideoQuality);
    }

    @Override
    public final void setPlaybackState(int i) {
        this.initialPlaybackVideoQualityFixedResolution = Optional.of(Integer.valueOf(i));
    }
}
