/*
 * Attaches an overlay view to the helper's overlay container when its animator starts and detaches
 * it when the animator ends or is cancelled. On detach, the helper's active animator count drops
 * by one and the animator is removed from runningAnimators. Once the count reaches zero, the seek
 * overlay is hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class OverlayViewAnimatorListener extends AnimatorListenerAdapter {
    final View target;
    final OverlayAnimationHelper helper;
    final boolean alignEnd;
    final Rect margins;

    public OverlayViewAnimatorListener(final View target, final OverlayAnimationHelper helper, final boolean alignEnd, final Rect margins) {
        this.target = target;
        this.helper = helper;
        this.alignEnd = alignEnd;
        this.margins = margins;
    }

    private final void removeFromOverlay(final Animator animator) {
        final OverlayAnimationHelper helper = this.helper;
        final View target = this.target;
        final ViewParent parent = target.getParent();
        if (parent != null) {
            final FrameLayout container = helper.overlayContainer;
            // Only a view still in the container is counted down. Android sends an end callback
            // after a cancel, so a cancel followed by end decrements only once.
            if (parent.equals(container)) {
                --helper.activeAnimatorCount;
                container.removeView(target);
                helper.runningAnimators.remove(animator);
            }
        }
        // This check also runs when nothing was removed, so a count already at zero hides the
        // overlay again.
        if (helper.activeAnimatorCount == 0) {
            helper.seekOverlayHolder.overlay.hide();
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        animator.getClass();
        this.removeFromOverlay(animator);
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        animator.getClass();
        this.removeFromOverlay(animator);
        super.onAnimationEnd(animator);
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        animator.getClass();
        final View target = this.target;
        target.setTranslationY(0.0f);
        // 8388613 and 8388611 are Gravity.END and Gravity.START. OR-ing in 0x10 centres the view
        // vertically, and -2 makes both sizes WRAP_CONTENT.
        final int n = this.alignEnd ? 8388613 : 8388611;
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, n | 0x10);
        final Rect margins = this.margins;
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
        this.helper.overlayContainer.addView(target, layoutParams);
        // 0 is View.VISIBLE.
        target.setVisibility(0);
        super.onAnimationStart(animator);
    }
}
