/*
 * Builds a LicensesCommandResolver per get(), unwrapping the navigator from a DelegatingProvider.
 */
package unnamed;

public final class LicensesCommandResolverFactory implements Provider2 {
    private final InjectProvider navigatorHolder;

    public LicensesCommandResolverFactory(InjectProvider navigatorHolder) {
        this.navigatorHolder = navigatorHolder;
    }

    @Override
    public final Object get() {
        final InjectProvider navigatorDelegate = ((DelegatingProvider) this.navigatorHolder).delegate;
        // An unset delegate throws IllegalStateException rather than giving the resolver a null
        // navigator.
        if (navigatorDelegate == null) {
            throw new IllegalStateException();
        }
        final SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();

        return new LicensesCommandResolver(navigator);
    }
}
