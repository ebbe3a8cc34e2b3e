package unnamed;

import android.content.SharedPreferences;

/**
 * Creates a new LazyConfigProvider on each get(). connectionsProvider must be an AppContextHolder
 * and dependencyProvider a DelegatingProvider, or the casts throw ClassCastException.
 */
public final class LazyConfigProviderFactory implements ValueFactory {
    private final ValueProvider connectionsProvider;
    private final ValueProvider sharedPreferencesProvider;
    private final ValueProvider dependencyProvider;

    public LazyConfigProviderFactory(ValueProvider connectionsProvider, ValueProvider sharedPreferencesProvider, ValueProvider dependencyProvider) {
        this.connectionsProvider = connectionsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AppContext appContext = ((AppContextHolder) connectionsProvider).appContext;
        SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
        ValueProvider delegateProvider = ((DelegatingProvider) dependencyProvider).delegate;
        // A delegate that is not yet set fails here, before any provider is built.
        if (delegateProvider == null) throw new IllegalStateException();

        ConfigDependency configProviderDependency = (ConfigDependency) delegateProvider.get();
        return new LazyConfigProvider(configProviderDependency);
    }
}
