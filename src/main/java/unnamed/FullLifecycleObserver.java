package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A DefaultLifecycleObserver that also has a callback for any lifecycle event.
 */
public interface FullLifecycleObserver extends DefaultLifecycleObserver {
    /** Called on every lifecycle event. */
    void onAny();
}
