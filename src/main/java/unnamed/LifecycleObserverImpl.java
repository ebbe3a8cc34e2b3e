/*
 * Ties an ActivityObserverHolder to its activity's lifecycle. On destroy it unregisters itself,
 * drops the holder's activity reference and hands the holder to the presenter host through
 * attachObserver.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

/**
 * Only onDestroy reacts. Every other lifecycle callback is a no-op.
 */
final class LifecycleObserverImpl implements DefaultLifecycleObserver {
    final ActivityObserverHolder holder;

    public LifecycleObserverImpl(ActivityObserverHolder activityObserverHolder) {
        this.holder = activityObserverHolder;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer is removed before the field is cleared; the null check covers a holder
        // built without an activity.
        ActivityObserverHolder holder = this.holder;
        FragmentActivity fragment = holder.fragment;
        if (fragment != null) {
            LifecycleObserver observer = holder.observer;
            fragment.getLifecycle().removeObserver(observer);
        }
        holder.fragment = null;
        // Called only after the activity is cleared, so the presenter host receives a holder whose
        // fragment is null.
        holder.presenter.attachObserver(holder);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }
}
