/*
 * Tracks the player response for a PlaybackAudioManager across video stages and recomputes its
 * mode. Requested stages store the main or interstitial response, and PLAYBACK_LOADED notifies the
 * load listener with the loaded state. The mode then becomes 3 if the stored response's playback
 * data and streaming override have the tested bits set and the override kind maps to 9, otherwise
 * 2. applyMode runs only when the mode actually changes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoStageListener implements ValueConsumer {
    public final PlaybackAudioManager owner;

    public VideoStageListener(final PlaybackAudioManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent)o;
        final VideoStage stage = videoStageChangedEvent.stage;
        final PlaybackAudioManager owner = this.owner;
        final VideoStage videoRequested = VideoStage.VIDEO_REQUESTED;
        if (stage == videoRequested) {
            owner.currentResponse = videoStageChangedEvent.videoResponse;
        }
        else if (stage == VideoStage.INTERSTITIAL_REQUESTED) {
            owner.currentResponse = videoStageChangedEvent.interstitialResponse;
        }
        else if (stage == VideoStage.PLAYBACK_LOADED) {
            owner.loadListener.onPlaybackLoaded(owner.loadedState);
        }
        final FlagGroup flags = owner.config.network;
        if (flags.midOffset + 20 >= 0) {
            final boolean loaded = Flags.state.loaded;
        }
        final boolean loaded = Flags.state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        // Default mode is 2, and it stays 2 when any check on the response fails.
        int mode = 2;
        long j;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag value = (ExperimentFlag)config.flags.get(45624290L);
            // Only a long entry (valueCase 2) is read; anything else counts as 0, so every stage
            // recomputes the mode. Example: value 6 (binary 110) has bit 0x2 set.
            if (value != null && value.valueCase == 2) {
                j = (Long)value.value;
            }
            else {
                j = 0L;
            }
        }
        else {
            j = 0L;
        }
        // With bit 2 of the flag set, only the requested stages update the mode.
        stageCheck: {
            if ((j & 0x2L) != 0x0L) {
                final VideoStage[] array = { videoRequested, VideoStage.INTERSTITIAL_REQUESTED };
                for (int i = 0; i < 2; ++i) {
                    if (stage == array[i]) {
                        break stageCheck;
                    }
                }
                return;
            }
        }
        final PlayerResponseModel response = owner.currentResponse;
        // Bit 0x8 of the playback data and bit 0x4000000 of the streaming override must both be
        // set before the kind is read; a null override falls back to StreamingOverride.DEFAULT.
        if (response != null && response.getPlaybackData() != null && (response.getPlaybackData().fieldBits & 0x8) != 0x0) {
            final StreamingOverride override = response.getPlaybackData().streamingOverride;
            if (((override == null ? StreamingOverride.DEFAULT : override).fieldBits & 0x4000000) != 0x0) {
                final StreamingOverride override2 = response.getPlaybackData().streamingOverride;
                final int kind = StreamKinds.fromValue((override2 == null ? StreamingOverride.DEFAULT : override2).kind);
                if (kind != 0 && kind == 9) {
                    mode = 3;
                }
            }
        }
        // The mode is compared first so repeated stages with the same result do not call applyMode
        // again.
        if (owner.mode != mode) {
            owner.mode = mode;
            owner.applyMode();
        }
    }
}
