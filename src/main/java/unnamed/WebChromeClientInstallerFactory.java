/*
 * Supplies WebChromeClientInstaller instances. Each get call resolves the current activity from
 * one provider and passes the second provider through unresolved, so the installer reads its value
 * only when a permission request arrives.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class WebChromeClientInstallerFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider hostProvider;

    public WebChromeClientInstallerFactory(InjectProvider activityProvider, InjectProvider hostProvider) {
        this.activityProvider = activityProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        return new WebChromeClientInstaller(activity, hostProvider);
    }
}
