/*
 * Builds a new PanelController3 on each get. The activity, container view and client config are
 * resolved right away. The device info, overlay view, main activity and section providers are
 * passed through unresolved, so the controller can query them later.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class PanelControllerFactory3 implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider containerProvider;
    private final InjectProvider experimentFlagsProvider;
    private final InjectProvider deviceInfoProvider;
    private final InjectProvider viewProviderHolder;
    private final InjectProvider mainActivityProviderHolder;
    private final InjectProvider sectionProviderHolder;

    public PanelControllerFactory3(
            InjectProvider provider1,
            InjectProvider provider2,
            InjectProvider provider3,
            InjectProvider provider4,
            InjectProvider provider5,
            InjectProvider provider6,
            InjectProvider provider7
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
        // Reads the activity straight out of the holder instead of calling get, so
        // activityProvider must be a HolderWrapper over an OptionalHolder2. An empty holder fails
        // fast with IllegalStateException.
        Activity activity = (Activity) ((OptionalHolder2) ((HolderWrapper) activityProvider).inner).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ViewGroup viewGroup = (ViewGroup) containerProvider.get();
        ClientConfig2 provider = (ClientConfig2) experimentFlagsProvider.get();
        InjectProvider provider2 = deviceInfoProvider;
        InjectProvider provider3 = viewProviderHolder;
        InjectProvider provider4 = mainActivityProviderHolder;
        InjectProvider provider5 = sectionProviderHolder;
        // The fifth injected provider becomes the constructor's accessibilityViewProvider, which
        // PanelController3 stores as viewProvider and casts to UnpluggedPlayerOverlaysLayout when
        // it reads it.
        return new PanelController3(activity, viewGroup, provider, provider2, provider3, provider4, provider5);
    }
}
