/*
 * Dependency provider that creates a new SystemBarTinter on every get() call. It pulls the
 * activity out of the injected provider and throws IllegalStateException when no activity is
 * available yet.
 */
package unnamed;

import android.app.Activity;

public final class SystemBarTinterProvider implements Provider2 {
    private final InjectProvider activityProvider;

    public SystemBarTinterProvider(InjectProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        // The casts require activityProvider to be a ForwardingActivityProvider that wraps an
        // OptionalHolder2.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        if (activity == null) throw new IllegalStateException("Attempted use of the activity when it is null");
        return new SystemBarTinter(activity);
    }
}
