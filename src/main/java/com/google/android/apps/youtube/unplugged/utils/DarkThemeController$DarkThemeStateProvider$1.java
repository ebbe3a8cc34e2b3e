/*
 * Lifecycle callbacks for a dark-theme state provider that act only on destroy: they remove the
 * provider's observer from the owner's lifecycle and clear the owner. Every other callback is
 * empty.
 */
package com.google.android.apps.youtube.unplugged.utils;

import unnamed.DarkThemeStateProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleObserverCallbacks;

public class DarkThemeController$DarkThemeStateProvider$1 implements LifecycleObserverCallbacks {
    /**
     * onDestroy reads and clears the owner field of this provider.
     */
    final DarkThemeStateProvider provider;

    public DarkThemeController$DarkThemeStateProvider$1(DarkThemeStateProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Stop observing the owner's lifecycle and drop the reference to it.
        this.provider.owner.getLifecycle().removeObserver(this.provider.observer);
        this.provider.owner = null;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause() {}
}
