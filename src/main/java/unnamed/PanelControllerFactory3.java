package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Each get() builds a new PanelController3; the last four providers are passed on unresolved.
 */
public final class PanelControllerFactory3 implements Provider2 {
    private final ProviderSource activityProvider;
    private final ProviderSource containerProvider;
    private final ProviderSource experimentFlagsProvider;
    private final ProviderSource deviceInfoProvider;
    private final ProviderSource viewProviderHolder;
    private final ProviderSource mainActivityProviderHolder;
    private final ProviderSource sectionProviderHolder;

    public PanelControllerFactory3(
            ProviderSource provider1,
            ProviderSource provider2,
            ProviderSource provider3,
            ProviderSource provider4,
            ProviderSource provider5,
            ProviderSource provider6,
            ProviderSource provider7
    ) {
        this.activityProvider = provider1;
        this.containerProvider = provider2;
        this.experimentFlagsProvider = provider3;
        this.deviceInfoProvider = provider4;
        this.viewProviderHolder = provider5;
        this.mainActivityProviderHolder = provider6;
        this.sectionProviderHolder = provider7;
    }

    @Override
    public final Object get() {
        // Fails with IllegalStateException when no activity is held, before any other provider is
        // resolved.
        Activity activity = (Activity) ((OptionalHolder2) ((HolderWrapper) activityProvider).inner).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ViewGroup viewGroup = (ViewGroup) containerProvider.get();
        ViewTracker2 provider = (ViewTracker2) experimentFlagsProvider.get();
        ProviderSource provider2 = deviceInfoProvider;
        ProviderSource provider3 = viewProviderHolder;
        ProviderSource provider4 = mainActivityProviderHolder;
        ProviderSource provider5 = sectionProviderHolder;
        // The activity serves as the Context; the last four arguments must keep the constructor's
        // order.
        return new PanelController3(activity, viewGroup, provider, provider2, provider3, provider4, provider5);
    }
}
