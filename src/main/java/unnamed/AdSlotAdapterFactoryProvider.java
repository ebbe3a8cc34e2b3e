/*
 * Builds a SlotAdapterFactory from sixteen injected providers. The constructor only stores them.
 * Each get call resolves six of them at that moment (executor, time source, control-flow log,
 * context, player settings and client info) and passes the other ten on as providers, so
 * SlotAdapterFactory decides when those are resolved. Every get call returns a new factory.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdSlotAdapterFactoryProvider implements Provider2 {
    /**
     * Stored as given and not resolved by the constructor, so building this provider creates none
     * of its dependencies.
     */
    private final InjectProvider serviceProvider;
    private final InjectProvider adMetadataProvider;
    private final InjectProvider slotStateTrackerProvider;
    private final InjectProvider adPlaybackProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider layoutRendererProvider;
    private final InjectProvider slotProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider slotLayoutProvider;
    private final InjectProvider controlFlowLogProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider loaderProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider clientInfoProvider;

    public AdSlotAdapterFactoryProvider(InjectProvider serviceProvider, InjectProvider adMetadataProvider, InjectProvider slotStateTrackerProvider, InjectProvider adPlaybackProvider, InjectProvider executorProvider, InjectProvider layoutRendererProvider, InjectProvider slotProvider, InjectProvider timeSourceProvider, InjectProvider slotLayoutProvider, InjectProvider controlFlowLogProvider, InjectProvider loggerProvider, InjectProvider loaderProvider, InjectProvider contextProvider, InjectProvider settingsProvider, InjectProvider eventLoggerProvider, InjectProvider clientInfoProvider) {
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
        // The executor, time source and control-flow log are resolved through their own get calls,
        // so a provider that makes a new value per get gives each factory its own instance.
        Executor executor = ((Executor)this.executorProvider.get());
        TimeSource timeSource = (TimeSource)this.timeSourceProvider.get();
        ControlFlowLog controlFlowLog = (ControlFlowLog)this.controlFlowLogProvider.get();
        // Context, settings and client info are read by casting their providers to concrete types
        // instead of going through InjectProvider.get. Injecting a provider of any other type
        // therefore makes this call throw ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        // The settings provider is unwrapped twice: its componentProvider yields a
        // ComponentHolder3, and that holder's component is the PlayerSettings passed on.
        ComponentHolder3 componentHolder = ((ComponentHolder3)((ActivityComponentProvider)this.settingsProvider).componentProvider.get());
        PlayerSettings playerSettings = componentHolder.component;
        ClientInfo clientInfo = ((ClientInfoFactory)this.clientInfoProvider).get();
        // Resolved values sit in the positions of their providers among the ten unresolved ones,
        // keeping the constructor's sixteen-argument order.
        return new SlotAdapterFactory(this.serviceProvider, this.adMetadataProvider, this.slotStateTrackerProvider, this.adPlaybackProvider, executor, this.layoutRendererProvider, this.slotProvider, timeSource, this.slotLayoutProvider, controlFlowLog, this.loggerProvider, this.loaderProvider, context, playerSettings, this.eventLoggerProvider, clientInfo);
    }
}
