/*
 * One-shot layout listener. Once its view's right and bottom edges are past zero, it removes
 * itself and, unless the fragment is destroyed, posts a ClearPendingRunnable for the fragment on
 * the main handler.
 */
package unnamed;

import android.view.View;

final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    final InjectableFragmentBase3 fragment;

    public LayoutChangeListener2(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A pass with a zero or negative right or bottom edge is ignored, and the listener stays
        // attached.
        if (right > 0 && bottom > 0) {
            // Removed first, so later layout passes cannot schedule the runnable again.
            v.removeOnLayoutChangeListener(this);
            InjectableFragmentBase3 fragment = this.fragment;
            ClearPendingRunnable pendingRunnable = new ClearPendingRunnable(fragment);
            if (!fragment.isDestroyed) {
                DeferredRunnable2 deferredRunnable = new DeferredRunnable2(fragment, pendingRunnable);
                // The task is recorded in pendingTasks, keyed by the inner runnable, and posted
                // with zero delay.
                fragment.pendingTasks.put(pendingRunnable, deferredRunnable);
                fragment.mainHandler.postDelayed(deferredRunnable, 0L);
            }
        }
    }
}
