/*
 * Provider that creates a new PipHelper for the activity now in the holder on every get, using the
 * same cast chain as ActivityRefProvider. It throws IllegalStateException while no activity is
 * set, so it must be resolved only once the activity exists.
 */
package unnamed;

import android.app.Activity;

public final class PipHelperProvider implements Provider2 {
    private final InjectProvider activityProvider;

    public PipHelperProvider(InjectProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((ValueHolder) ((ActivityHolderProvider) this.activityProvider).holder).value;
        if (activity != null) {
            return new PipHelper(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
