/*
 * Creates a FlingGestureHandler for the current activity, bound to the lifecycle of the owner held
 * behind the lifecycle provider chain.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FlingGestureHandlerProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider lifecycleOwnerProvider;

    public FlingGestureHandlerProvider(InjectProvider activityProvider, InjectProvider lifecycleOwnerProvider) {
        this.activityProvider = activityProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        // Fails with IllegalStateException when no activity is held, before the lifecycle is
        // looked up.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Lifecycle eventSource = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleOwnerProvider).provider).holder.get()).getLifecycle();
        // Null check on the lifecycle: throws NullPointerException before LifecycleBinder is
        // built.
        eventSource.getClass();
        LifecycleBinder lifecycleBinder = new LifecycleBinder(eventSource);
        // Each call builds a new handler with its own tracker and subjects.
        return new FlingGestureHandler(activity, lifecycleBinder);
    }
}
