/*
 * Ad overlay layout whose setCompact animates a dialog container between two layouts through
 * queued steps. Entering compact queues a size step of 0 and an offset equal to the larger of a
 * fixed dimension and previousValue. Leaving compact queues a size step of -1 and an offset of the
 * fixed dimension. DaiAdsPositionConsumer keeps previousValue and pendingAnimation up to date,
 * which lets a repeated compact request run again after the position changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayDeque;

public final class DaiAdsOverlayView extends AdOverlayLayout {
    /**
     * DaiAdsPositionConsumer sets this when the position changes, and entering compact clears it;
     * it lets a repeated setCompact(true) animate again.
     */
    public boolean pendingAnimation = true;
    private final int collapsedHeight2;
    private final LinearLayout dialogContainer;
    private boolean expandedState = false;
    public int previousValue = 0;

    public DaiAdsOverlayView(Context context, InteractionLogger logger, AdViewState state, ConfigLoader configLoader, ConfigRequest configLoader2, ClickHandler handler) {
        super(context, logger, state, configLoader, configLoader2, handler);
        View containerView = this.findViewById(2131427503);
        LinearLayout container = (LinearLayout)containerView;
        this.dialogContainer = container;
        this.collapsedHeight2 = this.getResources().getDimensionPixelSize(2131165327);
    }

    @Override
    public final void setCompact(boolean param) {
        // Repeated calls are filtered: a repeated false always returns early, and a repeated true
        // returns early unless pendingAnimation is set.
        if (param == this.expandedState) {
            if (!param) {
                return;
            }
            boolean pending = this.pendingAnimation;
            if (!pending) {
                return;
            }
        }

        this.expandedState = param;
        ArrayDeque steps = new ArrayDeque();
        if (param) {
            SizeStep step1 = new SizeStep(0);
            steps.add(step1);
            // For example, collapsedHeight2=120 with previousValue=200 gives an offset of 200, and
            // previousValue=0 gives 120.
            int max = Math.max(this.collapsedHeight2, this.previousValue);
            OffsetStep offsetStep = new OffsetStep(max);
            steps.add(offsetStep);
            boolean pendingAnimation = false;
            this.pendingAnimation = pendingAnimation;
        } else {
            SizeStep step = new SizeStep(-1);
            steps.add(step);
            OffsetStep collapsedStep = new OffsetStep(this.collapsedHeight2);
            steps.add(collapsedStep);
        }

        View dialogContainer = this.dialogContainer;
        StepQueue stepQueue = new StepQueue(steps);
        // The animation runs only when the container already has layout params; otherwise
        // expandedState still changes but nothing moves.
        if (dialogContainer.getLayoutParams() != null) {
            MarginAnimator.animate(dialogContainer, new ViewLayoutTarget(RelativeLayout.LayoutParams.class, dialogContainer), stepQueue, RelativeLayout.LayoutParams.class);
        }
    }

    @Override
    public final String getLabel() {
        return "player_overlay_dai_ads_view";
    }
}
