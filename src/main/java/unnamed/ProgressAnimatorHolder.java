/*
 * Lazily builds and caches one 650 ms ValueAnimator from 0 to 1 that drives the given ArcView.
 * ProgressUpdateListener recolors and resizes the view each frame, and VisibilityListener2 shows
 * it at start and hides it at end or cancel. Later calls return the same animator, so the
 * listeners are attached once.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorHolder {
    public final ArcView view;
    private ValueAnimator animator;

    public ProgressAnimatorHolder(ArcView arcView) {
        this.view = arcView;
    }

    public final ValueAnimator getAnimator() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            return valueAnimator;
        }
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setDuration(650);
        this.animator.setRepeatCount(0);
        this.animator.addUpdateListener(new ProgressUpdateListener(this));
        this.animator.addListener(new VisibilityListener2(this));
        return this.animator;
    }

    /** The same as getAnimator, under the name SeekTapHandler calls (built once, then reused). */
    public final ValueAnimator createAnimator() {
        return getAnimator();
    }
}
