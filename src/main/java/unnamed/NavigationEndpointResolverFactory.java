/*
 * Assembles a NavigationEndpointResolver. It takes the context from contextModule's nested
 * provider and wraps it in a new ViewUtils. It gets the onboarding launcher, settings and
 * pending-state objects eagerly, and passes the navigator provider through unresolved. Each get()
 * builds a new ViewUtils and a new resolver.
 */
package unnamed;

import android.content.Context;

public final class NavigationEndpointResolverFactory implements Provider2 {
    private final InjectProvider contextModule;
    /**
     * Kept as a provider so the resolver resolves the navigator per command.
     */
    private final InjectProvider navigatorProvider;
    private final InjectProvider onboardingLauncherProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider pendingStateProvider;

    public NavigationEndpointResolverFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.contextModule = provider;
        this.navigatorProvider = provider2;
        this.onboardingLauncherProvider = provider3;
        this.settingsProvider = provider4;
        this.pendingStateProvider = provider5;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // contextModule must be a ViewUtilsProvider whose contextProvider is a bufy; any other
        // type throws ClassCastException.
        Context context = ((bufy) ((ViewUtilsProvider) this.contextModule).contextProvider).a.a;
        ViewUtils viewUtils = new ViewUtils(context);
        UnpluggedDataSource onboardingLauncher = (UnpluggedDataSource) this.onboardingLauncherProvider.get();
        ClientSettingsStore settings = (ClientSettingsStore) this.settingsProvider.get();
        ClientConfig2 pendingState = (ClientConfig2) this.pendingStateProvider.get();
        return new NavigationEndpointResolver(viewUtils, this.navigatorProvider, onboardingLauncher, settings, pendingState);
    }
}
