/*
 * Builds a MenuEndpointCommandResolver per get(). The navigator comes from a DelegatingProvider
 * whose delegate must be set. A ViewUtils wraps the application context read straight from the
 * provider fields, and the anchor provider is passed through unresolved.
 */
package unnamed;

import android.content.Context;

public final class MenuEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider navigatorHolder;
    private final InjectProvider anchorProvider;
    private final InjectProvider contextHolder;
    private final InjectProvider menuFragmentFactoryProvider;
    private final InjectProvider finderProvider;

    public MenuEndpointCommandResolverFactory(InjectProvider navigatorHolder, InjectProvider anchorProvider, InjectProvider contextHolder, InjectProvider menuFragmentFactoryProvider, InjectProvider finderProvider) {
        this.navigatorHolder = navigatorHolder;
        this.anchorProvider = anchorProvider;
        this.contextHolder = contextHolder;
        this.menuFragmentFactoryProvider = menuFragmentFactoryProvider;
        this.finderProvider = finderProvider;
    }

    @Override
    public final Object get() {
        final InjectProvider navigatorDelegate = ((DelegatingProvider) this.navigatorHolder).delegate;
        if (navigatorDelegate == null) {
            // An unset navigator delegate fails here before any other dependency is fetched.
            throw new IllegalStateException();
        }
        final SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();

        // contextHolder must be a ViewUtilsProvider whose contextProvider is the application context provider.
        // Either cast fails otherwise.
        final Context context = ((bufy) ((ViewUtilsProvider) this.contextHolder).contextProvider).a.a;
        final ViewUtils viewUtils = new ViewUtils(context);

        final MenuFragmentFactory menuFragmentFactory = (MenuFragmentFactory) this.menuFragmentFactoryProvider.get();

        // The finder is cast to WeakHolder only at the constructor call, so a provider yielding
        // another type fails there.
        final Object finder = this.finderProvider.get();

        return new MenuEndpointCommandResolver(navigator, this.anchorProvider, viewUtils, (WeakHolder) finder);
    }
}
