package unnamed;

import android.content.SharedPreferences;

/**
 * Each get() builds a new logger, so each gets its own, empty dedup maps. The raw provider is
 * passed through unresolved, and the account owner is looked up only when a completed transfer is
 * handled. listProviders and flagValuesProvider must be the cast concrete types.
 */
public final class OfflineTransferLoggerFactory
        implements Provider2 {
    private final BindingProvider clockProvider;
    private final BindingProvider preferencesProvider;
    private final BindingProvider settingsControllerProvider;
    private final BindingProvider eventSinkProvider;
    private final BindingProvider provider;
    private final BindingProvider listProviders;
    private final BindingProvider flagValuesProvider;

    public OfflineTransferLoggerFactory(BindingProvider clockProvider, BindingProvider preferencesProvider, BindingProvider settingsControllerProvider, BindingProvider eventSinkProvider, BindingProvider provider, BindingProvider listProviders, BindingProvider flagValuesProvider) {
        this.clockProvider = clockProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsControllerProvider = settingsControllerProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.provider = provider;
        this.listProviders = listProviders;
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public final Object get() {
        return new OfflineTransferLogger((Clock3) clockProvider.get(), (SharedPreferences) preferencesProvider.get(), (OfflineSettingsController) settingsControllerProvider.get(), (OfflineEventSink) eventSinkProvider.get(), provider, ((ListProviders) listProviders).get(), ((FlagValuesProvider) flagValuesProvider).get());
    }
}
