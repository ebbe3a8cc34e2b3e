/*
 * Provider that builds a fresh PresenterCache on each get(), giving it the current activity as
 * context plus a view model and a calculator from the other two providers. It reaches the activity
 * through casts on the activity provider's inner holder rather than by calling its get(). It
 * throws IllegalStateException when that holder's value is null.
 */
package unnamed;

import android.app.Activity;

public final class PresenterCacheFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider busProvider;
    private final InjectProvider configProvider;

    public PresenterCacheFactory(InjectProvider activityProvider, InjectProvider busProvider, InjectProvider configProvider) {
        this.activityProvider = activityProvider;
        this.busProvider = busProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The activity is read at each get(). The ref must be a ForwardingActivityProvider whose provider is an
        // OptionalHolder2.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return new PresenterCache(
                activity,
                (PanelStateViewModel) this.busProvider.get(),
                (PanelStateCalculator) this.configProvider.get()
        );
    }
}
