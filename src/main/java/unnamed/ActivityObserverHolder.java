/*
 * Bundles an activity, a presenter host and a provider with a lifecycle observer. The constructor
 * registers that observer on the activity's lifecycle so the presenter host can be told when the
 * activity is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class ActivityObserverHolder {
    /**
     * Not final, because the observer sets it to null once the activity is destroyed.
     */
    public FragmentActivity fragment;
    public final ToastPresenterHost presenter;
    /**
     * Built with a reference back to this holder, so the observer can reach the activity and the
     * presenter host on destroy.
     */
    public final LifecycleObserver observer = new LifecycleObserverImpl(this);
    public final Provider provider;

    public ActivityObserverHolder(FragmentActivity fragment, ToastPresenterHost presenter, Provider provider) {
        this.fragment = fragment;
        this.presenter = presenter;
        this.provider = provider;
        if (fragment != null) {
            fragment.getLifecycle().addObserver(observer);
        }
    }
}
