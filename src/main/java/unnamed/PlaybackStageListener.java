/*
 * Reacts to playback stages for PlaybackRateSettingControl and writes the control's public fields
 * directly. Ordinal 7 stamps pendingSeekTimeMs with the clock. Ordinal 1 sets playbackRateAllowed
 * from the player response and, when the flag ends up true and the rate is above 1.0, resets the
 * model to DEFAULT. Every other ordinal is ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlaybackStageListener implements ValueConsumer {
    public final PlaybackRateSettingControl control;

    public PlaybackStageListener(PlaybackRateSettingControl control) {
        this.control = control;
    }

    @Override
    public final void accept(Object event) {
        ComponentBindingEvent binding = (ComponentBindingEvent) event;
        binding.getClass();
        PlaybackStage stage = binding.stage;

        boolean allowed = true;
        int ordinal = stage.ordinal();
        // The checks depend on PlaybackStage's declaration order; reordering that enum changes
        // which stages reach this code.
        if (ordinal != 1) {
            if (ordinal == 7) {
                control.pendingSeekTimeMs = control.clock.now();
            }
            return;
        }
        PlayerResponseModel response_model = (PlayerResponseModel) binding.pair.provider.supply();
        // allowed stays true only when a response model exists and isPlaybackRateRestricted()
        // returns true; a null supply() result counts as false.
        if (response_model == null || !response_model.isPlaybackRateRestricted()) {
            allowed = false;
        }
        control.playbackRateAllowed = allowed;
        if (!allowed) {
            return;
        }
        // Example: with rate 1.5 the timer is cleared and DEFAULT applied; at rate 1.0 or below
        // nothing changes.
        if (control.state.rate > 1.0F) {
            control.pendingSeekTimeMs = -1;
            PlaybackRateSettingModel newState = PlaybackRateSettingModel.DEFAULT;
            control.updateState(newState);
        }
    }
}
