/*
 * Keeps the ArcView visible only while its progress animation runs: visibility 0 (View.VISIBLE) on
 * start, and 8 (View.GONE) on both end and cancel, so it disappears either way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class VisibilityListener2 extends AnimatorListenerAdapter {
    final ProgressAnimatorHolder holder;

    public VisibilityListener2(ProgressAnimatorHolder progressAnimatorHolder) {
        this.holder = progressAnimatorHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.holder.view.setVisibility(8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.holder.view.setVisibility(8);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.holder.view.setVisibility(0);
    }
}
