package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer for a screen. Its stop hook takes no owner: the lifecycle's stop event
 * reaches onStop().
 */
public interface ScreenLifecycleObserver extends DefaultLifecycleObserver {
    void onStop();

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop();
    }
}
