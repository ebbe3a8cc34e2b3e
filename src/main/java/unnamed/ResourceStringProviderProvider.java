/*
 * Builds a new ResourceStringProvider on each get() from the current activity, the app settings,
 * and a config value wrapped in a ConstantProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

public final class ResourceStringProviderProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider configProvider;

    public ResourceStringProviderProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.activityProvider = provider;
        this.settingsProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public final ResourceStringProvider get() {
        // Assumes the first provider is an ActivityHolderProvider holding a MutableActivityHolder.
        // The held activity can be null, and get() then throws instead of building anything.
        Activity activity = (Activity) ((MutableActivityHolder) ((ActivityHolderProvider) this.activityProvider).holder).activity;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        AppSettings appSettings = (AppSettings) this.settingsProvider.get();
        // Reads through the lazy provider's delegate. A null config fails requireNonNull with
        // NullPointerException.
        Object config = ((LazyProvider2) this.configProvider).delegate.get();
        ConstantProvider constantProvider = new ConstantProvider(Objects.requireNonNull(config));
        return new ResourceStringProvider(activity, appSettings, constantProvider);
    }
}
