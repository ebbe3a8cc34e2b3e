package unnamed;

public final class CommandHandlerFactory implements Provider2 {
    private final Factory commandResolverFactory;
    private final Factory settingsProvider;
    private final Factory featureFlagsProvider;
    private final Factory panelStateProvider;
    private final Factory schedulerProvider;
    private final Factory dispatcherProvider;
    private final Factory responseFactoryProvider;

    public CommandHandlerFactory(Factory commandResolverFactory, Factory settingsProvider, Factory featureFlagsProvider,
                                 Factory panelStateProvider, Factory schedulerProvider, Factory dispatcherProvider, Factory responseFactoryProvider) {
        this.commandResolverFactory = commandResolverFactory;
        this.settingsProvider = settingsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.panelStateProvider = panelStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.responseFactoryProvider = responseFactoryProvider;
    }

    /**
     * Each call builds a new handler. The resolver provider is wrapped with LazyProviders.lazy
     * before it is passed in. Several providers are cast to concrete holder or module types and
     * read directly instead of through get(), so any other type fails with ClassCastException.
     */
    @Override
    public final Object get() {
        CommandResolver commandResolver = ScopedProvider.lazy(commandResolverFactory);
        EventLogger2 settings = (EventLogger2) settingsProvider.get();
        InteractionLoggerImpl logger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) featureFlagsProvider).holder).value).create(false);
        TooltipManager panelState = (TooltipManager) panelStateProvider.get();
        Object responseFactory = ((OptionalHolder2) responseFactoryProvider).instance;
        ThreadScheduler threadScheduler = ((ChannelModule) schedulerProvider).get();
        PanelRequester dispatcher = ((PanelRequesterProvider) dispatcherProvider).get();
        HandlerFactory handlerFactory = (HandlerFactory) responseFactory;
        return new CommandHandler2(commandResolver, settings, logger, panelState, threadScheduler, dispatcher, handlerFactory);
    }
}
