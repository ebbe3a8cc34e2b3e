/*
 * Slides a view vertically by the height of the target view given at construction, upward when
 * reverse is set, using the view's ViewPropertyAnimator with a hardware layer and a
 * CallbackAdapter-wrapped Callback for completion. Each step re-reads a weak reference to the
 * passed view and skips itself if it yields nothing. reset puts the view back at y 0 and cancels
 * the running slide.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

final class VerticalSlideTransition implements VisibilityAnimator {
    private final View target;
    private final boolean reverse;

    public VerticalSlideTransition(View view, boolean reverse) {
        this.target = view;
        this.reverse = reverse;
    }

    private final float computeOffset() {
        boolean reverse = this.reverse;
        // The offset comes from the constructor's target, not from the view being animated, so the
        // two may differ; a 300-pixel target gives 300, or -300 with reverse.
        int height = this.target.getHeight();
        return reverse ? -height : height;
    }

    @Override
    public final void fadeOut(View view, long duration, Callback callback) {
        WeakReference<View> viewRef = new WeakReference<>(view);
        View targetView = (View) viewRef.get();
        float offset;

        if (targetView != null) {
            targetView.animate().withLayer();
        }

        // The offset is read when the call is made, so a later resize of the target does not
        // change this slide.
        offset = computeOffset();

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().translationY(offset);
        }

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().setDuration(duration);
        }

        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        targetView = (View) viewRef.get();
        if (targetView != null) {
            // setListener replaces the listener from any earlier call on this view's animator.
            targetView.animate().setListener(new AnimationListener(callbackAdapter));
        }

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().start();
        }
    }

    @Override
    public final void fadeIn(View view, long duration, Callback callback) {
        float offset = computeOffset();
        // show jumps the view to the offset at once with setY, then animates its translation back
        // to 0.
        view.setY(offset);
        WeakReference<View> viewRef = new WeakReference<>(view);
        View targetView = (View) viewRef.get();

        if (targetView != null) {
            targetView.animate().withLayer();
        }

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().translationY(0.0f);
        }

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().setDuration(duration);
        }

        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().setListener(new AnimationListener(callbackAdapter));
        }

        targetView = (View) viewRef.get();
        if (targetView != null) {
            targetView.animate().start();
        }
    }

    @Override
    public final void reset(View view) {
        view.setY(0.0f);
        View targetView = view;
        if (targetView != null) {
            targetView.animate().cancel();
        }
    }

    @Override
    public final void cancel2() {
    }
}
