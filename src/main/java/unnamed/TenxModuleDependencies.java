/*
 * Immutable holder for a context, a ViewUtils, a SettingsNavigator and a Provider, assembled by
 * TenxModuleDependenciesProvider.get.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class TenxModuleDependencies {
    public final Context context;
    public final ViewUtils preferences;
    public final SettingsNavigator tenxLogger;
    /**
     * Kept as the provider itself rather than a resolved value, so holders decide when to call
     * get.
     */
    public final Provider viewModelProvider;

    public TenxModuleDependencies(Context context, ViewUtils viewUtils, SettingsNavigator tenxLogger, Provider viewModelProvider) {
        this.context = context;
        this.preferences = viewUtils;
        this.tenxLogger = tenxLogger;
        this.viewModelProvider = viewModelProvider;
    }
}
