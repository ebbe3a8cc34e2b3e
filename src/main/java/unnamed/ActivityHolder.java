/*
 * Pairs an activity lifecycle registry with a shared reference to the current activity, which
 * starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ActivityHolder {
    public final ActivityLifecycle lifecycleRegistry;
    public final AtomicReference currentActivity = new AtomicReference(null);

    public ActivityHolder(ActivityLifecycle registry) {
        this.lifecycleRegistry = registry;
    }
}
