/*
 * Routes player callbacks to the controller's helpers, casting each helper's listener to the
 * matching interface. Caption track ids go to the menu controller's listener, chosen subtitle
 * tracks go to the time display controller's listener, and quality ranks go to the overlay touch
 * handler's listener. showOverlay resets the touch panel first and then either hides the overlay
 * or brings the controls back.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class ControlsBridge implements CaptionTrackListener, TrackCallback, QualityIndexListener {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public ControlsBridge(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onCaptionTrackSelected(String captionTrackId) {
        CaptionTrackListener diffusionListener = (CaptionTrackListener) this.controller.menuController.listener;
        diffusionListener.onCaptionTrackSelected(captionTrackId);
    }

    public final void showOverlay() {
        UnpluggedPlayerControlsOverlayImpl c = this.controller;
        
        PanelCallbacks callbacks = c.touchListener;
        if (callbacks != null) {
            callbacks.onReset();
        }

        ViewStubHelper viewStubHelper = c.controlsListener;
        // If the stub helper is marked inflated, the overlay only becomes INVISIBLE. Otherwise
        // revealControls(false) runs, the container plays the reverse exit animation and turns
        // VISIBLE, and auto-hide is scheduled again.
        if (viewStubHelper.inflated) {
            c.overlayView.setVisibility(4);
        } else {
            c.revealControls(false);
            
            PlayerControlsViews panels = c.controlsViews;
            panels.controlsContainer.startAnimation(c.animations.reverseExitAnimation);
            panels.controlsContainer.setVisibility(0);
            
            c.scheduleAutoHide();
        }
    }

    @Override
    public final void onTrackChosen(SubtitleTrack track) {
        TrackCallback eventCallbacks = (TrackCallback) this.controller.timeDisplayController.listener;
        eventCallbacks.onTrackChosen(track);
    }

    @Override
    public final void onQualityIndexChanged(int qualityRank) {
        QualityIndexListener qController = (QualityIndexListener) this.controller.overlayTouchHandler.listener;
        qController.onQualityIndexChanged(qualityRank);
    }
}
