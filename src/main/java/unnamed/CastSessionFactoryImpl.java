/*
 * Builds CastSession instances by resolving every collaborator from the shared
 * CastSessionDependencies on each createSession call, then passing them, with the caller's
 * arguments, to the CastSession constructor. Each provider's get() is called once per session, so
 * a provider decides whether sessions share an instance. The wifi monitor provider must be wired
 * before the first call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import javax.inject.Provider;
import j$.util.Optional;

public final class CastSessionFactoryImpl implements CastSessionFactory {
    private final CastSessionDependencies dependencies;

    /**
     * The dependencies object is held for the factory's life and read on every createSession call,
     * not copied.
     */
    public CastSessionFactoryImpl(CastSessionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CastSession createSession(
            CastScreen screen, MdxApplicationHost mdxApplicationHost,
            IntValueListener listener, SessionCategory listReasonCategory,
            String senderApplicationId, int supportedIds,
            String senderName) {
        CastSessionDependencies deps = dependencies;
        // The template and context come from fixed holders, so every session from this factory
        // gets the same values.
        SessionTemplate template = (SessionTemplate) ((OptionalHolder2) deps.templateHolder).value;
        Context context = ((bufy) deps.contextHolder).a.a;
        ProviderHolder2 providerHolder = (ProviderHolder2) deps.providerHolder;
        Provider defaultProvider = providerHolder.defaultProvider;
        // The error reporter is the optional holder's value when present; only when it is empty is
        // the default provider asked for one.
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((OptionalHolder2)
                providerHolder.optionalHolder).value).orElseGet(defaultProvider::get);
        EventBus eventBus = (EventBus) deps.eventBusProvider.get();
        LatencyTracker latencyTracker = (LatencyTracker) deps.latencyTrackerProvider.get();
        CastSessionHelper sessionHelper = (CastSessionHelper) deps.sessionHelperProvider.get();
        CastSettings settings = (CastSettings) deps.settingsProvider.get();
        Handler handler = (Handler) deps.handlerProvider.get();
        EmptyFlagList emptyFlags = (EmptyFlagList) deps.emptyFlagsProvider.get();
        CastDialogManager dialogs = (CastDialogManager) deps.dialogsProvider.get();
        DiscoveryUtilsProvider discoveryUtils = (DiscoveryUtilsProvider) deps.discoveryUtils;
        InjectProvider wifiMonitorProvider =
                ((DelegatingProvider) discoveryUtils.wifiMonitorProvider).delegate;
        // The wifi monitor delegate is set separately from the factory, so a call made before it
        // is set fails with IllegalStateException instead of building a session.
        if (wifiMonitorProvider == null) {
            throw new IllegalStateException();
        }
        WifiMonitor wifiMonitor = (WifiMonitor) wifiMonitorProvider.get();
        SharedPreferences preferences = (SharedPreferences) discoveryUtils.preferencesProvider.get();
        new DiscoveryUtils(wifiMonitor, preferences);
        // The session record comes from its provider on each call, so a provider that creates new
        // records gives each session its own.
        SessionRecord sessionRecord = ((SessionRecordProvider) deps.recordProvider).get();
        return new CastSession(screen, template, context, mdxApplicationHost, listener,
                errorReporter, eventBus, latencyTracker, supportedIds, senderName, sessionHelper,
                settings, handler, emptyFlags, listReasonCategory, dialogs, senderApplicationId,
                sessionRecord);
    }
}
