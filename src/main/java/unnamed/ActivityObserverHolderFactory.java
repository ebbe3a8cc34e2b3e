/*
 * Builds a new ActivityObserverHolder on each get call, taking the activity and presenter host
 * from their providers and passing the third provider through unresolved. Because the holder's
 * constructor registers its observer, each call attaches another observer to the activity's
 * lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
public final class ActivityObserverHolderFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider provider;

    public ActivityObserverHolderFactory(InjectProvider activityProvider, InjectProvider presenterProvider, InjectProvider provider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
        ToastPresenterHost presenter = (ToastPresenterHost) this.presenterProvider.get();

        ActivityObserverHolder activityObserverHolder = new ActivityObserverHolder(activity, presenter, this.provider);

        return activityObserverHolder;
    }
}
