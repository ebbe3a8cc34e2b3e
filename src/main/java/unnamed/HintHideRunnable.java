/*
 * Shows the video hint tooltip step, but only while the player is MAXIMIZED and the hint animation
 * is on screen.
 */
package unnamed;

import android.view.View;

final class HintHideRunnable implements Runnable {
    final UnpluggedPlayerControlsOverlayImpl controller;

    public HintHideRunnable(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.playerModel.mode == PlayerMode.MAXIMIZED) {
            PlayerControlsViews views = this.controller.controlsViews;

            if (views.videoHintAnimation.isShown()) {
                TooltipStepController stepController = this.controller.tooltipController;
                TooltipTarget loader = this.controller.imageLoader;
                View targetAnchor = views.videoHint;

                // The step is shown only if the tooltip controller accepts this loader and anchor.
                // Once the controller reports ready, pending UI handler messages with what 1 are
                // dropped.
                if (stepController.canShow(loader, targetAnchor)) {
                    stepController.showStep(loader, 2, targetAnchor, null);
                    if (stepController.isReady()) {
                        this.controller.uiHandler.removeMessages(1);
                    }
                }
            }
        }
    }
}
