/*
 * Keeps one ValueAnimator running from 0 to 1 and hands each frame to a per-direction update
 * listener: FadeSlideUpdateListener for hide, SlideFadeUpdateListener for show, both reading
 * slideDistance. The two views that slide are children looked up by id inside the view passed in.
 * reset stops any run and returns alpha and both offsets to rest.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a view while sliding two of its children by slideDistance; hide fades it out and show
 * fades it in.
 */
final class FadeTransition implements VisibilityAnimator {
    public FadeTransition(final float n) {
        this.slideDistance = n;
    }

    @Override
    public final void fadeOut(final View view, final long duration, final Callback callback) {
        final View viewById = view.findViewById(2131429189);
        final View viewById2 = view.findViewById(2131429192);
        final ValueAnimator animator = this.animator;
        // Cancelling the previous run first keeps two animators from writing alpha and translation
        // on the same views at once; the field then points to the new run.
        if (animator != null) {
            animator.cancel();
        }
        (this.animator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(duration);
        this.animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new FadeSlideUpdateListener(this, view, viewById, viewById2));
        this.animator.addListener(new AnimatorEndListener(callback));
        this.animator.start();
    }

    @Override
    public final void fadeIn(final View view, final long duration, final Callback callback) {
        final View viewById = view.findViewById(2131429189);
        final View viewById2 = view.findViewById(2131429192);
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        (this.animator = ValueAnimator.ofFloat(0.0f, 1.0f)).setDuration(duration);
        this.animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)new SlideFadeUpdateListener(this, view, viewById, viewById2));
        this.animator.addListener(new AnimatorEndListener(callback));
        this.animator.start();
    }

    @Override
    public final void cancel2() {
    }

    @Override
    public final void reset(final View view) {
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        // Rest state is full opacity and zero horizontal offset on both children, the values a
        // hide run moves away from.
        view.setAlpha(1.0f);
        view.findViewById(2131429189).setTranslationX(0.0f);
        view.findViewById(2131429192).setTranslationX(0.0f);
        final View view2 = view;
        if (view2 != null) {
            view2.animate().cancel();
        }
    }

    private ValueAnimator animator;
    public final float slideDistance;
}
