/*
 * Schedules a reload of a DvrRecordingKey 500 ms after each emitted key, unless the fragment is
 * destroyed. Each runnable is stored in pendingTasks, mapped to the DeferredRunnable2 that wraps
 * it, and that wrapper is what gets posted to mainHandler.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class DelayedReloadConsumer implements Observer {
    public final NavigationPaneFragment fragment;

    public DelayedReloadConsumer(NavigationPaneFragment navigationPaneFragment) {
        this.fragment = navigationPaneFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final NavigationPaneFragment navigationPaneFragment = this.fragment;
        DvrRecordingKey dvrRecordingKey = (DvrRecordingKey) obj;
        // Each emission builds a new lambda, so its pendingTasks key never replaces the entry of
        // an earlier key.
        Runnable runnable = () -> navigationPaneFragment.reloadRecording(dvrRecordingKey);
        // Once the fragment is destroyed, nothing is stored or posted and the emitted key is
        // dropped.
        if (!navigationPaneFragment.isDestroyed) {
            DeferredRunnable2 deferredRunnable2 = new DeferredRunnable2(navigationPaneFragment, runnable);
            navigationPaneFragment.pendingTasks.put(runnable, deferredRunnable2);
            navigationPaneFragment.mainHandler.postDelayed(deferredRunnable2, 500L);
        }
    }
}
