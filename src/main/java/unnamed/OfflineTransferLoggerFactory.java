/*
 * Creates a new OfflineTransferLogger on each get call and resolves most dependencies from their
 * injected providers at that moment. The provider dependency is passed unresolved. The listener
 * set and the flag values come from casting to ListProviders and FlagValuesProvider, so those
 * providers must be of those types. Because every call builds a fresh logger, its deduplication
 * maps are not shared with loggers from earlier calls.
 */
package unnamed;

import android.content.SharedPreferences;

public final class OfflineTransferLoggerFactory
        implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider settingsControllerProvider;
    private final InjectProvider eventSinkProvider;
    private final InjectProvider provider;
    private final InjectProvider listProviders;
    private final InjectProvider flagValuesProvider;

    public OfflineTransferLoggerFactory(InjectProvider clockProvider, InjectProvider preferencesProvider, InjectProvider settingsControllerProvider, InjectProvider eventSinkProvider, InjectProvider provider, InjectProvider listProviders, InjectProvider flagValuesProvider) {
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
        return new OfflineTransferLogger((TimeSource) clockProvider.get(), (SharedPreferences) preferencesProvider.get(), (OfflineSettingsController) settingsControllerProvider.get(), (OfflineEventSink) eventSinkProvider.get(), provider, ((ListProviders) listProviders).get(), ((FlagValuesProvider) flagValuesProvider).get());
    }
}
