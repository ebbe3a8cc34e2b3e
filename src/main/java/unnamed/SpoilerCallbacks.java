/*
 * Routes renderer events back into the owning overlay. Frames and segments update its views, and
 * position changes re-check whether playback may continue. The end event hides the zap state and
 * resumes playback if a hide was pending. Frame and segment events are ignored while the overlay
 * is disabled.
 */
package unnamed;

import com.google.protobuf.ByteString;

final class SpoilerCallbacks implements RenderListener {
    final SpoilerOverlay owner;

    public SpoilerCallbacks(SpoilerOverlay overlay) {
        this.owner = overlay;
    }

    @Override
    public final void onFrameRendered(TenxOverlayState state, long duration) {
        SpoilerOverlay overlay = this.owner;
        if (overlay.enabled) {
            overlay.applyFrame(state);
            // The duration becomes a hide delay in seconds; each call replaces any earlier pending
            // hide.
            overlay.controller.scheduleHide(duration);
        }
    }

    @Override
    public final void onSegmentReady(TenxOverlayState state) {
        SpoilerOverlay overlay = this.owner;
        if (overlay.enabled) {
            overlay.applyFrame(state);
            // A null state clears the overlay and logs nothing.
            if (state != null) {
                InteractionLogger logger = overlay.eventLogger;
                ByteString params = ((BlackoutsRenderer) state.blackouts).trackingParams;
                LoggedElement event = new LoggedElement(params, null);
                logger.logAttachChild(event);
            }
        }
    }

    @Override
    public final void onPositionChanged(long position) {
        SpoilerOverlay overlay = this.owner;

        FastZapOverlayController zapState = overlay.playbackState;
        zapState.refresh();
        if (!zapState.enabled || zapState.view == null || !zapState.canShow() || !overlay.enabled) {
            overlay.controller.stopPlayback();
        }

        // Long.MIN_VALUE means there is no hide time; any other position reschedules the hide.
        if (position != Long.MIN_VALUE) {
            overlay.controller.scheduleHide(position);
        }
    }

    @Override
    public final void onEnded() {
        int flags = SpoilerOverlay.NO_FLAGS;
        SpoilerOverlay overlay = this.owner;

        FastZapOverlayController zapState = overlay.playbackState;
        zapState.setVisible(false);
        zapState.visible = false;

        // HideTask sets pendingHide; clearing it first makes the restart happen once per hide.
        if (overlay.pendingHide) {
            overlay.pendingHide = false;
            overlay.controller.startPlayback();
        }
    }
}
