/*
 * Provider that builds a new PlayerControlsView on each get call from ten injected providers. Most
 * values come from a plain get, but four are reached by casting a provider to a concrete type and
 * reading its fields: the icon defaults through a HolderFactory3, the wrapper context through a
 * ViewUtilsProvider's module, the ad timing config through a DelegatingProvider's delegate, and
 * the interaction logger through a ConfigProvider4's config source. Those casts throw
 * ClassCastException if providers of other types are injected.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

public final class PlayerControlsViewFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider contextWrapperProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider adInfoProvider;
    private final InjectProvider resourceProvider;
    private final InjectProvider playerCoreProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider schedulerProvider;

    /**
     * Parameter order differs from field order: the context-wrapper provider comes fourth and the
     * scheduler provider fifth, so callers must follow this list rather than the fields.
     */
    public PlayerControlsViewFactory(
        InjectProvider contextProvider,
        InjectProvider settingsProvider,
        InjectProvider adInfoProvider,
        InjectProvider contextWrapperProvider,
        InjectProvider schedulerProvider,
        InjectProvider resourceProvider,
        InjectProvider playerCoreProvider,
        InjectProvider clockProvider,
        InjectProvider executorProvider,
        InjectProvider eventBusProvider
    ) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.adInfoProvider = adInfoProvider;
        this.contextWrapperProvider = contextWrapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
        this.playerCoreProvider = playerCoreProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        Context appContext = (Context) this.contextProvider.get();
        EnumMapSource iconDefaults = ((ProfileComponentProvider) ((HolderFactory3) this.settingsProvider).provider).get();
        PlaybackIconMap iconProvider = new PlaybackIconMap(iconDefaults);
        ClientConfigStore configStore = (ClientConfigStore) this.adInfoProvider.get();
        Context wrapper = ((ContextHolderFactory) ((ViewUtilsProvider) this.contextWrapperProvider).contextProvider).module.context;
        ViewUtils viewUtils = new ViewUtils(wrapper);
        DelayedExecutor scheduler = (DelayedExecutor) this.schedulerProvider.get();
        InjectProvider durationsProvider = ((DelegatingProvider) this.resourceProvider).delegate;
        // An unset delegate means the timing config cannot be resolved, so construction stops with
        // IllegalStateException before the view is built.
        if (durationsProvider == null) {
            throw new IllegalStateException();
        }
        AdTimingConfig timeouts = (AdTimingConfig) durationsProvider.get();
        LoggerSource loggingSourceHolder = (LoggerSource) ((ConfigProvider4) this.playerCoreProvider).configSourceProvider.get();
        Duration def = TimeoutConstants2.DEFAULT_TIMEOUT;
        InteractionLogger interactionLogger = loggingSourceHolder.getInteractionLogger();
        // getClass() throws NullPointerException for a null logger, failing here rather than later
        // inside the view.
        interactionLogger.getClass();
        // clockProvider supplies the LocationCard whose isShowing check blocks auto-hide in the
        // view.
        LocationCard locationCard = (LocationCard) this.clockProvider.get();
        Scheduler2 ioExecutor = (Scheduler2) this.executorProvider.get();
        ComponentRegistry eventBus = (ComponentRegistry) this.eventBusProvider.get();
        PlayerControlsView playerControlsView = new PlayerControlsView(
            appContext,
            iconProvider,
            configStore,
            viewUtils,
            scheduler,
            timeouts,
            interactionLogger,
            locationCard,
            ioExecutor,
            eventBus
        );

        return playerControlsView;
    }
}
