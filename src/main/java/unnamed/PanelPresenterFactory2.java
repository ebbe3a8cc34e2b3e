/*
 * Creates a new EngagementPanelPresenter on each get from four inputs: the current activity, a
 * fling handler, the lifecycle wrapped in LifecycleBinder, and panel flags. Most providers are
 * cast to a concrete type and read through their fields, so a provider of another class fails with
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

public final class PanelPresenterFactory2 implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider flingHandlerProvider;
    private final InjectProvider lifecycleFromHolderFactory;
    private final InjectProvider flagsProvider;

    public PanelPresenterFactory2(InjectProvider activityProvider, InjectProvider flingHandler, InjectProvider lifecycleFactory, InjectProvider flagsProvider) {
        this.activityProvider = activityProvider;
        this.flingHandlerProvider = flingHandler;
        this.lifecycleFromHolderFactory = lifecycleFactory;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        Object input = ((ForwardingActivityProvider) this.activityProvider).a;
        Activity activity = (Activity) ((OptionalHolder2) input).value;
        // The activity is checked first, so a missing one fails before any other provider is
        // queried.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            FlingHandler flingHandler = (FlingHandler) this.flingHandlerProvider.get();
            Lifecycle lifecycle = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleFromHolderFactory).provider).holder.get()).getLifecycle();
            // Null check: a missing lifecycle throws NullPointerException here instead of reaching
            // LifecycleBinder.
            lifecycle.getClass();
            LifecycleBinder lifecycle2 = new LifecycleBinder(lifecycle);
            PanelFlags flags = ((PanelFlagsProvider) this.flagsProvider).get();
            return new EngagementPanelPresenter(activity, flingHandler, lifecycle2, flags);
        }
    }
}
