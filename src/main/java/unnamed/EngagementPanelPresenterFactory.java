/*
 * Supplies a new EngagementPanelPresenter on every get(), resolving each constructor argument from
 * its injected provider at call time. The activity comes from a holder rather than from a get()
 * call, and the lifecycle binder is built fresh from the LifecycleOwner's Lifecycle. Several field
 * names do not match the argument they supply, so the casts in get() show which provider feeds
 * which parameter.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

public final class EngagementPanelPresenterFactory implements Provider2 {
    private final InjectProvider activityProvider;

    private final InjectProvider rootViewProvider;

    private final InjectProvider dispatcherProvider;

    private final InjectProvider panelConfigProvider;

    private final InjectProvider stateSourceProvider;

    private final InjectProvider viewModelProvider;

    private final InjectProvider lifecycleProvider;

    private final InjectProvider controllerProvider;

    public EngagementPanelPresenterFactory(InjectProvider activityProvider, InjectProvider rootViewProvider, InjectProvider dispatcherProvider, InjectProvider panelConfigProvider, InjectProvider stateSourceProvider, InjectProvider viewModelProvider, InjectProvider lifecycleProvider, InjectProvider controllerProvider) {
        this.activityProvider = activityProvider;
        this.rootViewProvider = rootViewProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.panelConfigProvider = panelConfigProvider;
        this.stateSourceProvider = stateSourceProvider;
        this.viewModelProvider = viewModelProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        // Reads the activity straight out of the wrapped holder; a null instance fails here with
        // IllegalStateException, so no presenter is built without a Context.
        Activity activity = (Activity) ((InstanceHolder) ((ProviderWrapper) this.activityProvider).delegate).instance;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ViewGroup viewGroup = (ViewGroup) this.rootViewProvider.get();
        Scheduler2 scheduler2 = (Scheduler2) this.dispatcherProvider.get();
        // panelConfigProvider supplies the state holder and stateSourceProvider the configuration
        // loader, matching the presenter's fourth and fifth parameters.
        SyncStateHolder stateHolder = (SyncStateHolder) this.panelConfigProvider.get();
        bvkf configLoader = (bvkf) this.stateSourceProvider.get();
        // No instance is cached here, so each call yields a separate presenter with its own
        // streams and its own LifecycleBinder.
        return new EngagementPanelPresenter(activity, viewGroup, scheduler2, stateHolder, configLoader, ((GrowthPlatformClientConfigProvider) this.viewModelProvider).get(), new LifecycleBinder(((LifecycleOwner) ((LifecycleHolderModule) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle()), ((FlagSourceProvider) this.controllerProvider).get());
    }
}
