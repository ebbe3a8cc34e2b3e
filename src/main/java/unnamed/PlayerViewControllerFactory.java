/*
 * Creates a new PlayerViewController on each get call. The activity comes from an OptionalHolder2
 * inside the first provider, and the PlayerViewHolder comes from the second provider.
 */
package unnamed;

import android.app.Activity;

public final class PlayerViewControllerFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider playerHolderProvider;

    public PlayerViewControllerFactory(InjectProvider activityProvider, InjectProvider playerHolderProvider) {
        this.activityProvider = activityProvider;
        this.playerHolderProvider = playerHolderProvider;
    }

    @Override
    public final Object get() {
        ForwardingActivityProvider activityFactory = (ForwardingActivityProvider) this.activityProvider;
        OptionalHolder2 optionalHolder = (OptionalHolder2) activityFactory.a;
        Object obj = optionalHolder.value;
        // Throws IllegalStateException when the holder contains no activity, so get cannot succeed
        // until an activity is held.
        if (obj == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Activity activity = (Activity) obj;
        Object obj2 = this.playerHolderProvider.get();
        return new PlayerViewController(activity, (PlayerViewHolder) obj2);
    }
}
