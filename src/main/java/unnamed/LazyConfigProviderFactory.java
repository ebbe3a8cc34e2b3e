/*
 * Builds a LazyConfigProvider around the ConfigProvider returned by dependencyProvider's delegate,
 * so that delegate has to be installed before get() is first called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Creates a new LazyConfigProvider on each get(). connectionsProvider must be a bufy
 * and dependencyProvider a DelegatingProvider, or the casts throw ClassCastException.
 */
public final class LazyConfigProviderFactory implements Provider2 {
    private final InjectProvider connectionsProvider;
    private final InjectProvider sharedPreferencesProvider;
    private final InjectProvider dependencyProvider;

    public LazyConfigProviderFactory(InjectProvider connectionsProvider, InjectProvider sharedPreferencesProvider, InjectProvider dependencyProvider) {
        this.connectionsProvider = connectionsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Every get() also resolves the Context and calls sharedPreferencesProvider.get(), so
        // those providers are invoked once per call.
        Context appContext = ((bufy) connectionsProvider).a.a;
        SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
        InjectProvider delegateProvider = ((DelegatingProvider) dependencyProvider).delegate;
        // A DelegatingProvider whose delegate was never set fails here with IllegalStateException
        // rather than with a later NullPointerException.
        if (delegateProvider == null) throw new IllegalStateException();

        ConfigProvider configProviderDependency = (ConfigProvider) delegateProvider.get();
        return new LazyConfigProvider(configProviderDependency);
    }
}
