package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The dark theme state of a lifecycle owner: the owner observed and the observer registered on its
 * lifecycle. owner is cleared when the owner is destroyed.
 */
public final class DarkThemeStateProvider {
    public LifecycleOwner owner;
    public LifecycleObserver observer;
}
