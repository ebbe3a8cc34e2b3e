/*
 * Creates a ShareCommandHandler on each get(), bound to the activity currently held by the
 * forwarding provider.
 */
package unnamed;

import android.app.Activity;

public final class ShareCommandHandlerProvider implements Provider2 {
    private final InjectProvider activityProvider;

    public ShareCommandHandlerProvider(InjectProvider activity) {
        activityProvider = activity;
    }

    @Override
    public Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
        // With no activity held, get() throws IllegalStateException instead of building a handler.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            return new ShareCommandHandler(activity);
        }
    }
}
