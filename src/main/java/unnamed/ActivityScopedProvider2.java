/*
 * Builds a new DefaultPanelStateCalculator on each get() call. It combines the current activity, a
 * PanelHost made from the panel options, and the panel state, enablable and UI taken from the
 * other providers. The activity is read straight out of the holder behind the forwarding provider.
 * The options provider is itself the PanelParams, so neither of these comes from a get() call.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopedProvider2 implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider optionsProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider enabledProvider;
    private final InjectProvider contextProvider;

    public ActivityScopedProvider2(InjectProvider activityProvider, InjectProvider optionsProvider, InjectProvider stateProvider, InjectProvider enabledProvider, InjectProvider contextProvider) {
        this.activityProvider = activityProvider;
        this.optionsProvider = optionsProvider;
        this.stateProvider = stateProvider;
        this.enabledProvider = enabledProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        // A missing activity fails fast with an IllegalStateException before any other provider is
        // touched.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        PanelParams panelParams = (PanelParams) this.optionsProvider;
        boolean enabled = (Boolean) ((OptionalHolder2) panelParams.enabledHolder).value;
        InjectProvider listenerProvider = panelParams.listenerProvider;
        PanelHost panelHost = PanelHostFactory.create(enabled, panelParams.sizeProvider, listenerProvider);
        // Throws NullPointerException if the factory returned null.
        panelHost.getClass();
        PanelState panelState = (PanelState) this.stateProvider.get();
        Enablable enablable = (Enablable) this.enabledProvider.get();
        UI ui = ((UIProvider) this.contextProvider).get();
        return new DefaultPanelStateCalculator(activity, panelHost, panelState, enablable, ui);
    }
}
