/*
 * Keeps the mini player's overlay rectangle and on-screen translation in step with externally
 * reported bounds. Each update is used only when the drag behavior is not dragging, not flinging
 * and not told to skip one update. A used update takes its left from the drag behavior and a top
 * scaled from a fixed dimension, stores the resulting rect in the watch layout's overlay insets
 * and sets the fragment's minimized flag.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;
import com.google.android.apps.youtube.unplugged.widget.player.PipMiniPlayerDragBehavior;

public final class PipDragCallback implements BoundsCallback {
    public final WatchScreenFragment2 watchFragment;

    public PipDragCallback(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void onBoundsChanged(BoundsHolder holder) {
        WatchScreenFragment2 fragment = this.watchFragment;
        PipMiniPlayerDragBehavior behavior = fragment.pipDragBehavior;
        if (!behavior.isDragging && !behavior.isFlinging && !behavior.skipNextUpdate) {
            Rect bounds = holder.bounds;
            float left = behavior.computeLeft(bounds.left, bounds.width());
            float top = fragment.getResources().getDimensionPixelSize(2131168072);
            // Example: dimension 100, bounds.top 300 and miniScale 0.5 give scaledTop = 100 + 0.5
            // * 200 = 200; width and height are kept from the reported bounds.
            float resizeScale = bounds.top - fragment.getResources().getDimensionPixelSize(2131168072);
            float scaledTop = top + (fragment.miniScale * resizeScale);
            Rect bounds2 = new Rect((int) left, (int) scaledTop, (int) (bounds.width() + left), (int) (bounds.height() + scaledTop));
            WatchLayout watchLayout = fragment.watchLayout;
            Rect rect3 = watchLayout.overlayInsets.bounds;
            if (!rect3.equals(bounds2)) {
                rect3.set(bounds2);
            }
            fragment.isPlayerMinimizedFlag = true;
            // The view is moved only while the mode is MINIMIZED; the stored rect and the flag are
            // updated in every mode.
            if (fragment.playerModeState.mode == PlayerMode.MINIMIZED) {
                fragment.animatePlayerSize(false);
                fragment.playerView.setTranslationX(left);
                fragment.playerView.setTranslationY(scaledTop);
            }
        } else {
            // Whichever condition blocked this update, the skip request is cleared, so one skip
            // request drops at most one update.
            behavior.skipNextUpdate = false;
        }
    }
}
