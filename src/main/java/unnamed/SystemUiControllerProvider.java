/*
 * Builds a new SystemBarsController on each get call from the current activity and an app
 * snapshot, each taken from its injected provider.
 */
package unnamed;

import android.app.Activity;

public final class SystemUiControllerProvider implements Provider2 {

    private final InjectProvider activityProvider;
    private final InjectProvider snapshotProvider;

    public SystemUiControllerProvider(InjectProvider activityProvider, InjectProvider snapshotProvider) {
        this.activityProvider = activityProvider;
        this.snapshotProvider = snapshotProvider;
    }

    @Override
    public Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
        // The held activity may be null; asking for the controller while it is absent throws
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        AppSnapshot snapshot = ((SnapshotProvider) snapshotProvider).get();
        return new SystemBarsController(activity, snapshot);
    }
}
