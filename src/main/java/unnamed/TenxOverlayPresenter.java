/*
 * Render listener that draws blackout overlays onto the view and keeps its playback controller in
 * step with playback events. renderOverlay binds a TenxOverlayState to the badge, title,
 * background and info row, or fades the container out when the state is null. Segment, frame and
 * position callbacks render or re-check the overlay, then re-post the controller's retry runnable.
 * hideScheduled is shared with TenxHideTask, which sets it, and onEnded, which clears it and
 * restarts playback.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;

public final class TenxOverlayPresenter implements RenderListener {
    final UnpluggedTenxView view;
    /**
     * Set by TenxHideTask after it stops playback. Read and cleared in onEnded.
     */
    public boolean hideScheduled;

    public TenxOverlayPresenter(UnpluggedTenxView view) {
        this.view = view;
        hideScheduled = false;
    }

    private void renderOverlay(TenxOverlayState state) {
        UnpluggedTenxView view = this.view;
        // The overlay controller is told about every change, including a null state, before any
        // view is touched.
        view.viewHolder.onBlackoutChanged(state);

        boolean visible = false;
        if (state != null) {
            TenxOverlayInfo overlay = state.overlay;
            int iconResId = overlay.getIconResId();
            // An icon resource of 0 hides the badge. Otherwise the badge shows the icon and, when
            // the overlay text is non-empty, uses that text as its content description.
            if (iconResId != 0) {
                view.badgeView.setImageResource(iconResId);
                view.badgeView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(overlay.getText())) {
                    ImageView badge = view.badgeView;
                    Spanned description = overlay.getText();
                    description.getClass();
                    badge.setContentDescription(description);
                }
            } else {
                view.badgeView.setVisibility(View.GONE);
            }

            // The title shows the overlay text only when that text is non-empty; otherwise the
            // title is hidden.
            if (!TextUtils.isEmpty(overlay.getText())) {
                TextView title = view.titleView;
                Spanned text = overlay.getText();
                text.getClass();
                title.setText(text);
                view.titleView.setVisibility(View.VISIBLE);
            } else {
                view.titleView.setVisibility(View.GONE);
            }

            // The state's blackouts must be a BlackoutsRenderer, or this cast throws
            // ClassCastException. A null background thumbnail hides the icon view.
            ThumbnailDetails background = ((BlackoutsRenderer) state.blackouts).backgroundThumbnail;
            if (background != null) {
                view.iconWrapper.bind(background, null);
                view.iconView.setVisibility(View.VISIBLE);
            } else {
                view.iconView.setVisibility(View.GONE);
            }

            // The overlay's action becomes the view's interaction handler, and the null-state
            // branch clears it.
            view.interactionHandler = overlay.getAction();
            ViewAnimationUtil.fadeIn(false, 0, view.container);
        } else {
            view.interactionHandler = null;

            final View target = view.container;
            View[] views = new View[]{target};
            // A null state fades the container to alpha 0 with no delay. ViewHider is passed along
            // with the container.
            ViewAnimationUtil.fadeTo(0.0F, 0, new ViewHider(), views);
        }

        // The info row is visible only for a non-null state whose overlay reports itself visible.
        if (state != null && state.overlay.isVisible()) {
            visible = true;
        }

        view.infoRow.setVisibility(visible ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Renders only while the view's flagged field is true. A non-null state also logs a child
     * attach with the blackouts' tracking params.
     */
    @Override public final void onSegmentReady(TenxOverlayState state) {
        UnpluggedTenxView view = this.view;
        if (view.flagged) {
            this.renderOverlay(state);
            if (state != null) {
                InteractionLogger logger = view.renderer;
                ByteString trackingParams = ((BlackoutsRenderer) state.blackouts).trackingParams;
                logger.logAttachChild(new LoggedElement(trackingParams, null));
            }
        }
    }

    @Override public final void onPositionChanged(long playheadTimeSeconds) {
        UnpluggedTenxView view = this.view;
        UnpluggedTenxView x = view;
        // The controller is refreshed first so the checks below see its current state.
        x.viewHolder.refresh();
        FastZapOverlayController controller = view.viewHolder;
        // Playback is stopped unless the controller is enabled, has a view, can show, and the view
        // is flagged. Passing all four leaves playback as it was.
        if (!(controller.enabled &&
                controller.view != null &&
                controller.canShow() &&
                x.flagged)) {
            view.overlayController.stopPlayback();
        }

        // Long.MIN_VALUE means no reschedule is made. Any other value re-posts the retry runnable
        // after that many seconds.
        if (playheadTimeSeconds != Long.MIN_VALUE) {
            TenxPlaybackController controller3 = view.overlayController;

            UnpluggedTenxView view2 = controller3.view;
            Runnable retryRunnable = controller3.retryRunnable;
            // Removing first keeps only one pending retry. Negative seconds clamp to a 0 ms delay,
            // so -3 runs at once and 5 waits 5000 ms.
            view2.removeCallbacks(retryRunnable);
            view2.postDelayed(retryRunnable,
                    Math.max(0L, TimeUnit.SECONDS.toMillis(playheadTimeSeconds)));
        }
    }

    @Override public final void onEnded() {
        int mode = UnpluggedTenxView.DEFAULT_ZERO;
        UnpluggedTenxView view = this.view;
        FastZapOverlayController controller = view.viewHolder;
        // Hides the overlay controller both through setVisible and by clearing its visible field.
        controller.setVisible(false);
        controller.visible = false;
        // Playback restarts only when TenxHideTask ran before this end event. The flag is cleared
        // first, so one hide leads to one restart.
        if (hideScheduled) {
            hideScheduled = false;
            view.overlayController.startPlayback();
        }
    }

    @Override public final void onFrameRendered(TenxOverlayState tenxOverlayState, long playheadTimeSeconds) {
        UnpluggedTenxView view = this.view;
        if (view.flagged) {
            // Unlike onPositionChanged, the retry is re-posted here without checking for
            // Long.MIN_VALUE. The 0 ms clamp still applies.
            this.renderOverlay(tenxOverlayState);

            TenxPlaybackController controller = view.overlayController;

            UnpluggedTenxView view2 = controller.view;
            Runnable retryRunnable = controller.retryRunnable;

            view2.removeCallbacks(retryRunnable);
            view2.postDelayed(retryRunnable,
                    Math.max(0L, TimeUnit.SECONDS.toMillis(playheadTimeSeconds)));
        }
    }
}
