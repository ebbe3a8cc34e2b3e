/*
 * Builds a new TenxModuleDependencies on each get call. It reads a context out of the first
 * injected provider, builds a ViewUtils from the context reached through the second, resolves a
 * SettingsNavigator through the delegate of the third, and passes the fourth on unresolved. The
 * casts fix which concrete provider classes must be injected.
 */
package unnamed;

import android.content.Context;

public final class TenxModuleDependenciesProvider implements Provider2 {
    private final InjectProvider contextProvider;

    private final InjectProvider preferencesProvider;

    private final InjectProvider loggerProvider;

    private final InjectProvider viewModelProviderSource;

    public TenxModuleDependenciesProvider(InjectProvider context,
                                          InjectProvider viewUtilsProvider, InjectProvider delegate,
                                          InjectProvider viewModel) {
        this.contextProvider = context;
        this.preferencesProvider = viewUtilsProvider;
        this.loggerProvider = delegate;
        this.viewModelProviderSource = viewModel;
    }

    @Override
    public final TenxModuleDependencies get() {
        // Reads the context straight from the provider's fields instead of calling get on it.
        Context context = ((bufy) this.contextProvider).a.a;
        Context preferencesContext =
                ((bufy) ((ViewUtilsProvider) this.preferencesProvider).contextProvider).a.a;
        // A fresh ViewUtils is made on every call, so no instance is shared between results.
        ViewUtils preferences = new ViewUtils(preferencesContext);
        DelegatingProvider opt = (DelegatingProvider) this.loggerProvider;
        InjectProvider instance = opt.delegate;
        // The delegate must be set before the first get call; otherwise this throws
        // IllegalStateException.
        if (instance == null)
            throw new IllegalStateException();
        SettingsNavigator logger = (SettingsNavigator) instance.get();
        InjectProvider viewModel = this.viewModelProviderSource;
        return new TenxModuleDependencies(context, preferences, logger, viewModel);
    }
}
