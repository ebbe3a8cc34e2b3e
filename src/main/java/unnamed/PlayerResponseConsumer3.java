/*
 * Reads the time-bar config from each player response and stores its hidden bit in
 * TimeBarController, which then recomputes the secondary bar's visibility.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseConsumer3 implements ValueConsumer {
    public final TimeBarController controller;

    public PlayerResponseConsumer3(TimeBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        // The response is the first value of the event's pair; a null response is skipped and
        // leaves timeBarHidden unchanged.
        PlayerResponseModel playerResponse = (PlayerResponseModel) ((ComponentBindingEvent) event).pair.first.get();
        if (playerResponse != null) {
            PlayerConfigProto prw = playerResponse.playbackData().playerConfig;
            // A missing player config or time-bar config falls back to its DEFAULT instance.
            if (prw == null) prw = PlayerConfigProto.DEFAULT;
            TimeBarConfigProto config = prw.timeBarConfig;
            if (config == null) config = TimeBarConfigProto.DEFAULT;
            // Bit 0x2 of the config hides the secondary time bar
            boolean hidden = (config.bitField0 & 2) != 0;
            TimeBarController tbc = controller;
            tbc.timeBarHidden = hidden;
            tbc.updateVisibility();
        }
    }
}
