package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Notified when the splash animation finishes. As a DefaultLifecycleObserver, it is tied to a lifecycle
 * owner.
 */
public interface SplashAnimationCallback extends DefaultLifecycleObserver {
    void onAnimationComplete();
}
