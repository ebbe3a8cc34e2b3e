/*
 * Provider that wraps the activity now held by the injected activity holder in a new ActivityRef
 * on every get. The activity provider must be an ActivityHolderProvider whose holder is a
 * ValueHolder, or the casts throw ClassCastException. A null activity throws IllegalStateException
 * rather than yielding an empty reference.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRefProvider implements Provider2 {
    private final InjectProvider activityProvider;

    public ActivityRefProvider(InjectProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((ValueHolder) ((ActivityHolderProvider) this.activityProvider).holder).value;
        if (activity != null) {
            return new ActivityRef(activity);
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}
