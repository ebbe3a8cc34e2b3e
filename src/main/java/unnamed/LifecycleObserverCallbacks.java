package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer whose start, stop and pause hooks take no owner: the lifecycle's start,
 * stop and pause events reach onStart(), onStop() and onPause().
 */
public interface LifecycleObserverCallbacks extends DefaultLifecycleObserver {
    void onStart();

    void onStop();

    void onPause();

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart();
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop();
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onPause();
    }
}
