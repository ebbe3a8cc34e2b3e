package unnamed;

import android.app.Activity;

/**
 * Activity lifecycle and memory callbacks, as overridden by CurrentActivityTracker and
 * ActivityJankMetricCallbacks. Every method does nothing by default, so an implementor overrides
 * only the callbacks it needs.
 */
public interface ActivityCallbacks {
    default void onActivityCreated(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivitySaveInstanceState() {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    /** The form ActivityJankMetricCallbacks overrides, without the activity. */
    default void onActivityDestroyed() {
    }

    default void onTrimMemory(int level) {
    }

    default void onLowMemory() {
    }

    default void onConfigurationChanged() {
    }
}
