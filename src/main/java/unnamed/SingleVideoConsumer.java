/*
 * Handles a single-video change by clearing the controller's overlays and publishing an empty,
 * not-cleared state. It then restores the controller's state and loads the new video's player
 * overlays.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SingleVideoConsumer
    implements ValueConsumer {
    public final OverlayController controller;

    public SingleVideoConsumer(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final void accept(Object obj) {
        OverlayController overlayController = controller;
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) obj;
        overlayController.clearOverlays();
        // The empty state is published before restoreState and updateOverlays, so listeners see
        // the reset before any overlays for the new video arrive.
        OverlayStateBuilder builder = new OverlayStateBuilder();
        builder.cleared = false;
        builder.watermarkEnabled = false;
        builder.reason = 3;
        ImmutableList playerOverlays = ListDefaults.EMPTY;
        if (playerOverlays == null) {
            throw new NullPointerException("Null playerOverlays");
        }
        bwjr stateSubject = overlayController.stateSubject;
        builder.playerOverlays = playerOverlays;
        stateSubject.publish(builder.build());
        overlayController.restoreState();
        PlayerResponseModel playerResponse = event.video.getPlayerResponse();
        // A null player response, null overlays or an empty overlay list all skip updateOverlays,
        // leaving the controller with no overlays.
        if (playerResponse != null && playerResponse.getPlayerOverlays() != null) {
            PlayerOverlays overlays = playerResponse.getPlayerOverlays();
            if (overlays.overlays.size() != 0) {
                overlayController.updateOverlays(overlays.overlays);
            }
        }
    }
}
