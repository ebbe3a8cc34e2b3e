/*
 * Provider that wraps the currently injected Activity in a new ActivityContext on each get call.
 * It refuses to build one while no activity is present.
 */
package unnamed;

import android.app.Activity;

public final class ActivityContextFactory implements Provider2 {
    private final InjectProvider activityProvider;

    public ActivityContextFactory(InjectProvider provider) {
        this.activityProvider = provider;
    }

    @Override
    public final Object get() {
        // The casts require the injected provider to be a ForwardingActivityProvider whose field a
        // holds an OptionalHolder2; any other type throws ClassCastException here.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
        if (activity != null) {
            return new ActivityContext(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
