/*
 * Answers PlaybackContext queries by delegating to a replaceable PlaybackTimeSource and an
 * optional timeline supplier. The fields are public and mutable, so other code can swap the time
 * source or set the player response after construction.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import kotlin.jvm.functions.Function0;

public final class MdxPlaybackContext implements PlaybackContext {
    public Function0 configProvider;
    /**
     * A ZeroTimeSource that none of the getters here read.
     */
    public final ZeroTimeSource zeroTimeSource;
    public PlaybackTimeSource timeSource;
    public PlayerResponseModel playerResponse;

    public MdxPlaybackContext(PlaybackTimeSource playbackTimeSource, Function0 configProvider) {
        this.timeSource = playbackTimeSource;
        this.configProvider = configProvider;
        this.zeroTimeSource = new ZeroTimeSource();
    }

    @Override
    public final long getPositionMillis() {
        // Position maps to the time source's start value, and duration maps to its end value.
        return this.timeSource.getStartMs();
    }

    @Override
    public final long getDurationMillis() {
        return this.timeSource.getEndMs();
    }

    @Override
    public final PlayerResponseModel getPlayerResponse() {
        return this.playerResponse;
    }

    @Override
    public final CueRangeCollection getTimeline() {
        Function0 configProvider = this.configProvider;
        // Returns null when no supplier is set; otherwise the supplier runs on every call, so the
        // timeline is never cached here.
        return configProvider != null ? (CueRangeCollection) configProvider.invoke() : null;
    }

    @Override
    public final PlaybackTimeline getSeekState() {
        return null;
    }

    @Override
    public final String getVideoId() {
        return this.timeSource.getVideoId();
    }

    @Override
    public final PlaybackQueue getPlaybackState() {
        return null;
    }
}
