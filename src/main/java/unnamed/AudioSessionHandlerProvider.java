/*
 * Builds a new AudioSessionHandler on each get call from the activity held by the activity
 * provider and the ConferenceManager returned by the controller provider.
 */
package unnamed;

import android.app.Activity;

public final class AudioSessionHandlerProvider implements Provider2 {

    private final InjectProvider activityProvider;
    private final InjectProvider controllerProvider;

    public AudioSessionHandlerProvider(InjectProvider activityProvider, InjectProvider controllerProvider) {
        this.activityProvider = activityProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider activityProvider = this.activityProvider;
        OptionalHolder2 holder = (OptionalHolder2) ((ActivityHolderProvider) activityProvider).holder;
        Activity activity = (Activity) holder.value;
        // With no activity held at call time, get throws IllegalStateException instead of building
        // a handler around null.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ConferenceManager controller = ((ConferenceManagerProvider) this.controllerProvider).get();
        return new AudioSessionHandler(activity, controller);
    }
}
