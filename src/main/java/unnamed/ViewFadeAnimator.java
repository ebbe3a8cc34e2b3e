/*
 * Both fades set the start alpha directly, then give the view's property animator a target alpha,
 * a duration of j milliseconds, and a listener wrapping the caller's Callback. Each animator step
 * re-reads the view through a WeakReference and skips that step if the view is gone. reset cancels
 * any running property animation and restores full opacity.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Fades views with the view property animator. cancel2() does nothing; use reset to stop a running
 * fade.
 */
public final class ViewFadeAnimator implements VisibilityAnimator {
    @Override
    public void cancel2() {
    }

    @Override
    public void fadeOut(View view, long j, Callback callback) {
        // The start alpha is set first so a fade begins from a known value even if an earlier fade
        // stopped midway.
        view.setAlpha(1.0f);
        WeakReference weakReference = new WeakReference<>(view);
        View view2 = (View) weakReference.get();
        if (view2 != null) {
            // The animator starts on the next frame, so duration and listener set just after still
            // apply to this fade.
            view2.animate().alpha(0.0f);
        }
        View view3 = (View) weakReference.get();
        if (view3 != null) {
            view3.animate().setDuration(j);
        }
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        View view4 = (View) weakReference.get();
        if (view4 != null) {
            view4.animate().setListener(new AnimationListener(callbackAdapter));
        }
    }

    @Override
    public void fadeIn(View view, long j, Callback callback) {
        // The same order as fadeOut, but from 0 to 1.
        view.setAlpha(0.0f);
        WeakReference weakReference = new WeakReference<>(view);
        View view2 = (View) weakReference.get();
        if (view2 != null) {
            view2.animate().alpha(1.0f);
        }
        View view3 = (View) weakReference.get();
        if (view3 != null) {
            view3.animate().setDuration(j);
        }
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback);
        View view4 = (View) weakReference.get();
        if (view4 != null) {
            view4.animate().setListener(new AnimationListener(callbackAdapter));
        }
    }

    @Override
    public void reset(View view) {
        View view2 = (View) view;
        if (view2 != null) {
            // Cancelling stops the property animation before alpha is forced back.
            view2.animate().cancel();
        }
        // Alpha is set after the cancel, so the view ends fully opaque whatever point the fade had
        // reached.
        view.setAlpha(1.0f);
    }
}
