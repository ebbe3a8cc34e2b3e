/*
 * Restores the player frame's width and height from a layout-params snapshot taken at construction
 * once the animation ends, then asks the miniplayer view to refresh its layout.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

final class LayoutRestoreListener implements Animator.AnimatorListener {
    final ViewGroup.LayoutParams LayoutRestoreListener$targetParams;
    final WatchScreenFragment2 LayoutRestoreListener$fragment;

    public LayoutRestoreListener(WatchScreenFragment2 watchScreenFragment2, ViewGroup.LayoutParams layoutParams) {
        this.LayoutRestoreListener$targetParams = layoutParams;
        this.LayoutRestoreListener$fragment = watchScreenFragment2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        WatchScreenFragment2 fragment = this.LayoutRestoreListener$fragment;
        // The frame's current params object is changed in place rather than replaced, and only its
        // width and height come from the snapshot; margins and other fields keep their values.
        fragment.playerFrame.getLayoutParams().width = this.LayoutRestoreListener$targetParams.width;
        fragment.playerFrame.getLayoutParams().height = this.LayoutRestoreListener$targetParams.height;
        fragment.miniplayerView.refreshLayout();
    }
}
