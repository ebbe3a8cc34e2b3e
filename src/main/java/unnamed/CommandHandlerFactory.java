/*
 * Builds a new CommandHandler2 from seven injected providers on each get. Some providers are
 * called through get, while others are cast to concrete holder or module types and read directly.
 * The wiring therefore depends on those providers having exactly those types.
 */
package unnamed;

import dagger.Lazy;

public final class CommandHandlerFactory implements Provider2 {
    private final InjectProvider commandResolverFactory;
    private final InjectProvider settingsProvider;
    private final InjectProvider featureFlagsProvider;
    private final InjectProvider panelStateProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider responseFactoryProvider;

    public CommandHandlerFactory(InjectProvider commandResolverFactory, InjectProvider settingsProvider, InjectProvider featureFlagsProvider,
                                 InjectProvider panelStateProvider, InjectProvider schedulerProvider, InjectProvider dispatcherProvider, InjectProvider responseFactoryProvider) {
        this.commandResolverFactory = commandResolverFactory;
        this.settingsProvider = settingsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.panelStateProvider = panelStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.responseFactoryProvider = responseFactoryProvider;
    }

    @Override
    public final Object get() {
        // The resolver is wrapped lazily, so CommandHandler2 creates it only on the
        // command-resolution route.
        Lazy commandResolver = ScopedProvider.lazy(commandResolverFactory);
        EventLogger2 settings = (EventLogger2) settingsProvider.get();
        // The interaction logger is created with false from a source held inside an optional
        // holder, and a new one is made on every get.
        InteractionLoggerImpl logger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) featureFlagsProvider).holder).value).create(false);
        TooltipManager panelState = (TooltipManager) panelStateProvider.get();
        // The response factory is read from the holder's instance field rather than through get,
        // and is cast to HandlerFactory before use.
        Object responseFactory = ((OptionalHolder2) responseFactoryProvider).instance;
        FlagValues threadScheduler = ((ChannelModule) schedulerProvider).get();
        PanelRequester dispatcher = ((PanelRequesterProvider) dispatcherProvider).get();
        HandlerFactory handlerFactory = (HandlerFactory) responseFactory;
        return new CommandHandler2(commandResolver, settings, logger, panelState, threadScheduler, dispatcher, handlerFactory);
    }
}
