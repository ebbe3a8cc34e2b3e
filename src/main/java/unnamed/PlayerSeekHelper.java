/*
 * Adjusts volume and seeks the current player of a PlaybackSession by fixed offsets. SeekClamp
 * first clamps each seek offset against the pending position and duration, and a clamped zero
 * means no seek happens. PlayerSeekHelperFactory assigns playbackState after construction, and it
 * must be set before setVolume runs.
 */
package unnamed;

import j$.util.Optional;

public final class PlayerSeekHelper {
    /**
     * Not final and not set by the constructor. A null value makes setVolume throw
     * NullPointerException.
     */
    public LocationCard playbackState;
    public final PlaybackSession playerRequest;
    public final PlaybackSettings settings;
    public final PlaybackStartListener playerState;

    public PlayerSeekHelper(PlaybackStartListener playbackStartListener, PlaybackSession playbackSession, PlaybackSettings playbackSettings) {
        this.playerState = playbackStartListener;
        this.playerRequest = playbackSession;
        this.settings = playbackSettings;
    }

    /**
     * level is a fraction, so 0.5 is checked as level 50. If the card already reports that level,
     * nothing changes. Otherwise the dispatcher's base volume is set, and a present listener gets
     * onReset.
     */
    public void setVolume(float level) {
        if (this.playbackState.isAtLevel((int) (level * 100.0f))) {
            return;
        }

        ModalityFlagDispatcher dispatcher = this.playerRequest.dispatcher;
        dispatcher.config.baseVolume = level;
        Optional listenerOptional = (Optional)dispatcher.listenerSupplier.get();
        if (true == listenerOptional.isPresent()) {
            ((PlaybackListener4)listenerOptional.get()).onReset();
        }
    }

    public final void seekForward(SeekSource seekSource) {
        PlaybackSession playbackSession = this.playerRequest;
        // Forward seeks request Timeouts2.defaultTimeoutMillis as the offset.
        long clampedOffset = SeekClamp.clampSeekOffset(playbackSession, Timeouts2.defaultTimeoutMillis);
        if (clampedOffset != 0) {
            PlayerController3 player = playbackSession.coordinator.currentPlayer;
            // Seeks only when a player exists and reports a null playback state.
            if (player != null && player.getPlaybackState() == null) {
                player.seekTo(clampedOffset, seekSource);
            }
        }
    }

    public final void seekBackward(SeekSource seekSource) {
        PlaybackSession playbackSession = this.playerRequest;
        // Backward seeks request a negative offset, which SeekClamp limits to the current
        // position.
        long clampedOffset = SeekClamp.clampSeekOffset(playbackSession, Timeouts2.negativeFifteenSecondsMillis);
        if (clampedOffset != 0) {
            PlayerController3 player = playbackSession.coordinator.currentPlayer;
            if (player != null && player.getPlaybackState() == null) {
                player.seekTo(clampedOffset, seekSource);
            }
        }
    }

}
