package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a SlotAdapterFactory on each call. The executor, clock, log, context, settings and client
 * info are resolved here, once per factory. The other providers are passed through unresolved, so
 * the factory resolves them for each adapter it creates.
 */
public final class SlotAdapterFactoryProvider implements bugp {
    private final bugu serviceProvider;
    private final bugu adMetadataProvider;
    private final bugu slotStateTrackerProvider;
    private final bugu adPlaybackProvider;
    private final bugu executorProvider;
    private final bugu layoutRendererProvider;
    private final bugu slotProvider;
    private final bugu timeSourceProvider;
    private final bugu slotLayoutProvider;
    private final bugu controlFlowLogProvider;
    private final bugu loggerProvider;
    private final bugu loaderProvider;
    private final bugu contextProvider;
    private final bugu settingsProvider;
    private final bugu eventLoggerProvider;
    private final bugu clientInfoProvider;

    public SlotAdapterFactoryProvider(bugu serviceProvider, bugu adMetadataProvider, bugu slotStateTrackerProvider, bugu adPlaybackProvider, bugu executorProvider, bugu layoutRendererProvider, bugu slotProvider, bugu timeSourceProvider, bugu slotLayoutProvider, bugu controlFlowLogProvider, bugu loggerProvider, bugu loaderProvider, bugu contextProvider, bugu settingsProvider, bugu eventLoggerProvider, bugu clientInfoProvider) {
        this.serviceProvider = serviceProvider;
        this.adMetadataProvider = adMetadataProvider;
        this.slotStateTrackerProvider = slotStateTrackerProvider;
        this.adPlaybackProvider = adPlaybackProvider;
        this.executorProvider = executorProvider;
        this.layoutRendererProvider = layoutRendererProvider;
        this.slotProvider = slotProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.slotLayoutProvider = slotLayoutProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.loggerProvider = loggerProvider;
        this.loaderProvider = loaderProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        // These values are fixed into the factory when it is created. A factory never sees later
        // changes in their sources.
        Executor executor = ((Executor)this.executorProvider.get());
        Clock3 timeSource = (Clock3)this.timeSourceProvider.get();
        ControlFlowLog controlFlowLog = (ControlFlowLog)this.controlFlowLogProvider.get();
        // Context and settings are read through concrete provider classes. Bindings of any other
        // class fail this cast.
        Context context = ((bufy) this.contextProvider).a.a;
        ComponentHolder3 componentHolder = ((ComponentHolder3)((ActivityComponentProvider)this.settingsProvider).componentProvider.get());
        PlayerSettings playerSettings = componentHolder.component;
        ClientInfo clientInfo = ((ClientInfoFactory)this.clientInfoProvider).get();
        return new SlotAdapterFactory(this.serviceProvider, this.adMetadataProvider, this.slotStateTrackerProvider, this.adPlaybackProvider, executor, this.layoutRendererProvider, this.slotProvider, timeSource, this.slotLayoutProvider, controlFlowLog, this.loggerProvider, this.loaderProvider, context, playerSettings, this.eventLoggerProvider, clientInfo);
    }
}
