/*
 * Immutable playback state value produced by PlaybackStartParametersBuilder. Its getters map
 * fields to inherited method names that differ from the field names, and equals compares against
 * any PlaybackStateValue through those getters, calling that value's lifecycle hooks between
 * comparison steps. hashCode and toString also cover properties that have no field, treating them
 * as false or null.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackStartParametersImpl extends PlaybackStateValue {
    public final LatencyActionLogger latencyActionLogger;
    private final boolean shouldPauseOnLastFrame;
    private final int watchNextResponseProcessingDelay;
    private final int watchNextResponseParsingDelay;
    private final Optional initialPlaybackVideoQuality;
    private final Optional initialPlaybackVideoQualityFixedResolution;
    private final int loopState;
    private final Optional transitionEffect;
    public final AudioRoute audioRoute;
    private final PlaybackStartSettingsParameters playbackStartSettingsParameters;

    /**
     * Positional arguments: i is the processing delay, i2 the parsing delay, z whether to pause on
     * the last frame, optional the initial quality, optional2 the fixed resolution, i3 the loop
     * state and optional3 the transition effect; swapping two ints or two Optionals compiles but
     * mislabels the state.
     */
    public PlaybackStartParametersImpl(LatencyActionLogger latencyActionLogger, int i, int i2, boolean z, Optional optional, Optional optional2, int i3, Optional optional3, PlaybackStartSettingsParameters playbackStartSettingsParameters, AudioRoute audioRoute) {
        this.latencyActionLogger = latencyActionLogger;
        this.watchNextResponseProcessingDelay = i;
        this.watchNextResponseParsingDelay = i2;
        this.shouldPauseOnLastFrame = z;
        this.initialPlaybackVideoQuality = optional;
        this.initialPlaybackVideoQualityFixedResolution = optional2;
        this.loopState = i3;
        this.transitionEffect = optional3;
        this.playbackStartSettingsParameters = playbackStartSettingsParameters;
        this.audioRoute = audioRoute;
    }

    /**
     * getPlaybackState returns the processing delay and getPosition the parsing delay; equals
     * pairs fields with these getters, so changing a mapping alters equality with every other
     * PlaybackStateValue.
     */
    @Override
    public final int getPlaybackState() {
        return this.watchNextResponseProcessingDelay;
    }

    @Override
    public final int getPosition() {
        return this.watchNextResponseParsingDelay;
    }

    @Override
    public final boolean isAutoplay() {
        return this.shouldPauseOnLastFrame;
    }

    /**
     * getQuality returns the fixed-resolution Optional, while getSubtitle below returns the
     * initial video quality.
     */
    @Override
    public final Optional getQuality() {
        Optional optional = this.initialPlaybackVideoQualityFixedResolution;
        return optional;
    }

    @Override
    public final int getRetryCount() {
        return this.loopState;
    }

    /**
     * getPlaylistId returns the transition effect, and getRetryCount above returns the loop state.
     */
    @Override
    public final Optional getPlaylistId() {
        Optional optional = this.transitionEffect;
        return optional;
    }

    @Override
    public final AudioRoute getAudioRoute() {
        return this.audioRoute;
    }

    @Override
    public final Optional getSubtitle() {
        Optional optional = this.initialPlaybackVideoQuality;
        return optional;
    }

    /**
     * getDescriptor exposes the latency action logger, the only field that equals compares
     * null-safely.
     */
    @Override
    public final LatencyActionLogger getDescriptor() {
        return this.latencyActionLogger;
    }

    @Override
    public final PlaybackStartSettingsParameters getSettingsParameters() {
        return this.playbackStartSettingsParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaybackStateValue) {
            PlaybackStateValue playbackStartParameters = (PlaybackStateValue) obj;
            LatencyActionLogger latencyActionLogger = this.latencyActionLogger;
            // Only the logger may be null on both sides; the settings parameters, audio route and
            // Optionals are dereferenced, and the builder's non-null checks and empty defaults
            // supply them.
            if (latencyActionLogger == null ? playbackStartParameters.getDescriptor() == null : latencyActionLogger.equals(playbackStartParameters.getDescriptor())) {
                // Hooks on the other value run as the comparison proceeds, so how many are called
                // depends on how far it gets; a full match calls all five.
                playbackStartParameters.onStart();
                if (this.watchNextResponseProcessingDelay == playbackStartParameters.getPlaybackState() && this.watchNextResponseParsingDelay == playbackStartParameters.getPosition() && this.shouldPauseOnLastFrame == playbackStartParameters.isAutoplay()) {
                    playbackStartParameters.onSeek();
                    playbackStartParameters.onEnd();
                    if (this.initialPlaybackVideoQuality.equals(playbackStartParameters.getSubtitle()) && this.initialPlaybackVideoQualityFixedResolution.equals(playbackStartParameters.getQuality()) && this.loopState == playbackStartParameters.getRetryCount() && this.transitionEffect.equals(playbackStartParameters.getPlaylistId()) && this.playbackStartSettingsParameters.equals(playbackStartParameters.getSettingsParameters())) {
                        playbackStartParameters.onStop();
                        if (this.audioRoute.equals(playbackStartParameters.getAudioRoute())) {
                            playbackStartParameters.onPause();
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        LatencyActionLogger latencyActionLogger = this.latencyActionLogger;
        if (latencyActionLogger == null) {
            hashCode = 0;
        } else {
            hashCode = latencyActionLogger.hashCode();
        }
        // 1237 and 1231 are Boolean.hashCode of false and true; the constant 1237 terms stand for
        // properties fixed at false, placed in the same order in which toString lists them.
        int i = (((((hashCode ^ 1000003) * 1000003 ^ 1237) * 1000003 ^ this.watchNextResponseProcessingDelay) * 1000003 ^ this.watchNextResponseParsingDelay) * 1000003 ^ (true != this.shouldPauseOnLastFrame ? 1237 : 1231)) * 1000003 ^ 1237;
        // Every field that equals compares is mixed in here, which keeps equal values hashing
        // alike; keep both methods in step when adding a field.
        return (((((((i * -721379959 ^ this.initialPlaybackVideoQuality.hashCode()) * 1000003 ^ this.initialPlaybackVideoQualityFixedResolution.hashCode()) * 1000003 ^ this.loopState) * 1000003 ^ this.transitionEffect.hashCode()) * 1000003 ^ this.playbackStartSettingsParameters.hashCode()) * 1000003 ^ 1237) * 1000003 ^ this.audioRoute.hashCode()) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.latencyActionLogger);
        String valueOf2 = String.valueOf(this.initialPlaybackVideoQuality);
        String valueOf3 = String.valueOf(this.initialPlaybackVideoQualityFixedResolution);
        int i = this.watchNextResponseProcessingDelay;
        int i2 = this.watchNextResponseParsingDelay;
        String valueOf4 = String.valueOf(this.transitionEffect);
        String valueOf5 = String.valueOf(this.playbackStartSettingsParameters);
        String valueOf6 = String.valueOf(this.audioRoute);
        StringBuilder sb = new StringBuilder(valueOf.length() + 158 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length());
        sb.append("PlaybackStateValue{latencyActionLogger=");
        sb.append(valueOf);
        // Literal false and null entries describe properties without fields, so the text shows
        // every property the builder tracks.
        sb.append(", shouldUseQueuedVideoForNavigation=false, watchNextResponseProcessingDelay=");
        sb.append(i);
        sb.append(", watchNextResponseParsingDelay=");
        sb.append(i2);
        sb.append(", shouldPauseOnLastFrame=");
        sb.append(this.shouldPauseOnLastFrame);
        sb.append(", mediaSessionDisabled=false, expectedViewport=null, initialPlaybackVideoQuality=");
        sb.append(valueOf2);
        sb.append(", initialPlaybackVideoQualityFixedResolution=");
        sb.append(valueOf3);
        sb.append(", loopState=");
        sb.append(this.loopState);
        sb.append(", transitionEffect=");
        sb.append(valueOf4);
        sb.append(", playbackStartSettingsParameters=");
        sb.append(valueOf5);
        sb.append(", autoAdvance=false, audioRoute=");
        sb.append(valueOf6);
        sb.append(", keepLatencyActionOnStartPaused=false}");
        return sb.toString();
    }

    /**
     * The five hooks are empty here, so comparing against another instance of this class has no
     * side effects.
     */
    @Override
    public final void onEnd() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onSeek() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
