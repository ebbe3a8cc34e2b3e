/*
 * Hides the controls' time bar and marks the view live when the bound player response's time-bar
 * flags say so.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class ControlsPlayerResponseConsumer implements ValueConsumer {
    public final PlayerControlsView controls;

    public ControlsPlayerResponseConsumer(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void accept(Object value) {
        Object resolved = ((ComponentBindingEvent) value).playbackData.playerResponse.get();
        PlayerResponseModel responseModel = (PlayerResponseModel) resolved;
        // With no resolved response, the view is left unchanged.
        if (responseModel != null) {
            PlayerConfigProto playerInfo = responseModel.getPlayerResponse().playerConfig;
            // Absent configs fall back to default instances, whose zero flags leave the bar
            // visible.
            TimeBarConfigProto responseFlags =
                    (playerInfo == null ? PlayerConfigProto.DEFAULT_INSTANCE : playerInfo).timeBarConfig;
            if (responseFlags == null) {
                responseFlags = TimeBarConfigProto.DEFAULT_INSTANCE;
            }
            PlayerControlsView playerControlsView = this.controls;
            // Flags 6 masks to 2, giving isLive true and visibility 8 (GONE); flags 5 masks to 0,
            // giving visibility 0 (VISIBLE).
            int bitflag = responseFlags.flags & 2;
            playerControlsView.isLive = bitflag != 0;
            int visibility = bitflag != 0 ? 8 : 0;
            playerControlsView.timeBar.setVisibility(visibility);
        }
    }
}
