package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.Lazy;

/**
 * Opens the injected PanelLifecycle when its lifecycle owner starts and closes it when the owner
 * stops; the other lifecycle callbacks do nothing. The tracker is fetched through Lazy, so it is
 * not obtained until the first onStart or onStop.
 */
public final class SessionLifecycleObserver implements DefaultLifecycleObserver {
    private final Lazy sessionTracker;

    public SessionLifecycleObserver(Lazy provider) {
        // Fails fast with NullPointerException when given a null Lazy.
        provider.getClass();
        this.sessionTracker = provider;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleSource) {
        PanelLifecycle tracker = (PanelLifecycle) sessionTracker.get();
        tracker.close();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleSource) {
        PanelLifecycle tracker = (PanelLifecycle) sessionTracker.get();
        tracker.open();
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleSource) {}

    @Override
    public final void onResume(LifecycleOwner lifecycleSource) {}

    @Override
    public final void onPause(LifecycleOwner lifecycleSource) {}

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {}
}
