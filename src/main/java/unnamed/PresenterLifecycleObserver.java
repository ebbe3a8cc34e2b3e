package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The lifecycle observer an ActivityPresenter keeps (LifecycleObserver2): the host lifecycle
 * callbacks plus checkLoaded, which reads the presenter's loading flag.
 */
public interface PresenterLifecycleObserver extends DefaultLifecycleObserver {
    void checkLoaded();
}
