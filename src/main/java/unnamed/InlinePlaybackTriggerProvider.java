package unnamed;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Objects;

/**
 * Each get() builds a new trigger with fresh dependencies and a new sampling draw.
 */
public final class InlinePlaybackTriggerProvider implements bugp {
	private final bugu controllerProvider;
    private final bugu sourceProvider;
    private final bugu loggerProvider;
    private final bugu originProvider;
    private final bugu configHolder;
    
    public InlinePlaybackTriggerProvider(
            bugu controllerProvider2,
            bugu sourceProvider2,
            bugu loggerProvider2,
            bugu originProvider2,
            bugu configHolder2) {
        controllerProvider = controllerProvider2;
        sourceProvider = sourceProvider2;
        loggerProvider = loggerProvider2;
        originProvider = originProvider2;
        configHolder = configHolder2;
    }
    
    @Override
    public final InlinePlaybackTrigger get() {
        InlinePlaybackDelegateController controller = (InlinePlaybackDelegateController) controllerProvider.get();
		EngineConfig engineConfig =
			(EngineConfig) configHolder;
		bugu channelProvider = engineConfig.channelFactory;
        ViewSourceProvider viewSourceProvider = (ViewSourceProvider) sourceProvider;
        ViewSource viewSource = viewSourceProvider.get();
        LoggerFactoryProvider eventLoggerProvider = (LoggerFactoryProvider) loggerProvider;
        LoggerFactory eventLogger = eventLoggerProvider.get();
        RenderNextClientProvider themedContextProvider = (RenderNextClientProvider) originProvider;
        RenderNextClient themedContext = themedContextProvider.get();
        Channel channel = (Channel) channelProvider.get();
        ValueHolder3 configHolder2 = (ValueHolder3) engineConfig.valueFactory;
        Object configValue = configHolder2.provider.get();
        // A null config value fails here with a NullPointerException.
        ValueWrapper configWrapper = new ValueWrapper(Objects.requireNonNull(configValue));
        bugu darkCoreProvider = engineConfig.coreFactory;
        budf darkCoreLazy = bugo.a(darkCoreProvider);
        ErrorLogger7 errorLogger = ObserverBuilder.create(channel, configWrapper, darkCoreLazy);
        errorLogger.getClass();
        // Enabled for roughly one in a thousand instances.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // nextInt(1000) returns 0 to 999, so only 0 enables the instance: a 0.1% chance.
        boolean sample1 = random.nextInt(1000) == 0;
        Boolean sampleSymbol = Boolean.valueOf(sample1);
        sampleSymbol.getClass();
        boolean enabled = sampleSymbol;
        // The sampled flag is read only by InlinePlaybackErrorHandler, to decide whether errors
        // are logged.
        return new InlinePlaybackTrigger(controller, viewSource, eventLogger, themedContext, errorLogger, enabled);
	}

}
