package unnamed;

import android.content.Context;

import j$.time.Duration;

/**
 * Builds a new PlayerControlsView on every get; nothing is cached.
 */
public final class PlayerControlsViewFactory implements Provider2 {
    private final InstanceProvider contextProvider;
    private final InstanceProvider contextWrapperProvider;
    private final InstanceProvider settingsProvider;
    private final InstanceProvider adInfoProvider;
    private final InstanceProvider resourceProvider;
    private final InstanceProvider playerCoreProvider;
    private final InstanceProvider clockProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider eventBusProvider;
    private final InstanceProvider schedulerProvider;

    /**
     * Parameter order differs from field order: the context wrapper comes fourth and the scheduler
     * fifth. Call sites must follow this order.
     */
    public PlayerControlsViewFactory(
        InstanceProvider contextProvider,
        InstanceProvider settingsProvider,
        InstanceProvider adInfoProvider,
        InstanceProvider contextWrapperProvider,
        InstanceProvider schedulerProvider,
        InstanceProvider resourceProvider,
        InstanceProvider playerCoreProvider,
        InstanceProvider clockProvider,
        InstanceProvider executorProvider,
        InstanceProvider eventBusProvider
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
        // Several providers are cast to concrete types and read through their fields instead of
        // get(). Supplying another InstanceProvider implementation fails with ClassCastException.
        EnumMapSource iconDefaults = ((ProfileComponentProvider) ((HolderFactory3) this.settingsProvider).provider).get();
        PlaybackIconMap iconProvider = new PlaybackIconMap(iconDefaults);
        ClientConfigStore configStore = (ClientConfigStore) this.adInfoProvider.get();
        Context wrapper = ((ContextHolderFactory) ((ViewUtilsProvider) this.contextWrapperProvider).contextProvider).module.context;
        ViewUtils viewUtils = new ViewUtils(wrapper);
        DelayedExecutor scheduler = (DelayedExecutor) this.schedulerProvider.get();
        InstanceProvider durationsProvider = ((DelegateProvider) this.resourceProvider).delegate;
        // The delegate must be set before the first get, or this fails with IllegalStateException.
        if (durationsProvider == null) {
            throw new IllegalStateException();
        }
        AdTimingConfig timeouts = (AdTimingConfig) durationsProvider.get();
        LoggerSource loggingSourceHolder = (LoggerSource) ((ConfigProvider4) this.playerCoreProvider).configSourceProvider.get();
        Duration def = TimeoutConstants2.DEFAULT_TIMEOUT;
        InteractionLogger interactionLogger = loggingSourceHolder.getInteractionLogger();
        // A null interaction logger fails here with NullPointerException, before the view is
        // built.
        interactionLogger.getClass();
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
