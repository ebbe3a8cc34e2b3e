/*
 * Builds a new InlinePlaybackTrigger on every get(). It resolves the delegate controller, view
 * source, logger factory and origin client from their providers. It builds the error logger from
 * the EngineConfig's channel, its required config value and a lazily wrapped core provider. It
 * then samples the trigger's enabled flag afresh, so each instance decides on its own whether it
 * logs errors.
 */
package unnamed;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Objects;
import dagger.Lazy;

public final class InlinePlaybackTriggerProvider implements Provider2 {
	private final InjectProvider controllerProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider originProvider;
    /**
     * Must be an EngineConfig; its own get is never called, only its channel, value and core
     * factories are used.
     */
    private final InjectProvider configHolder;
    
    public InlinePlaybackTriggerProvider(
            InjectProvider controllerProvider2,
            InjectProvider sourceProvider2,
            InjectProvider loggerProvider2,
            InjectProvider originProvider2,
            InjectProvider configHolder2) {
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
		InjectProvider channelProvider = engineConfig.channelFactory;
        ViewSourceProvider viewSourceProvider = (ViewSourceProvider) sourceProvider;
        ViewSource viewSource = viewSourceProvider.get();
        LoggerFactoryProvider eventLoggerProvider = (LoggerFactoryProvider) loggerProvider;
        LoggerFactory eventLogger = eventLoggerProvider.get();
        RenderNextClientProvider themedContextProvider = (RenderNextClientProvider) originProvider;
        RenderNextClient themedContext = themedContextProvider.get();
        Channel channel = (Channel) channelProvider.get();
        WrappedProvider configHolder2 = (WrappedProvider) engineConfig.valueFactory;
        Object configValue = configHolder2.provider.get();
        // A null config value throws here, so no trigger can be created without it.
        OptionalHolder2 configWrapper = new OptionalHolder2(Objects.requireNonNull(configValue));
        InjectProvider darkCoreProvider = engineConfig.coreFactory;
        // The core provider is wrapped rather than resolved, so the error logger obtains it only
        // when needed.
        Lazy darkCoreLazy = ScopedProvider.lazy(darkCoreProvider);
        ErrorLogger7 errorLogger = ObserverBuilder.create(channel, configWrapper, darkCoreLazy);
        errorLogger.getClass();
        // Enabled for roughly one in a thousand instances.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // Sampled per get(), so separate trigger instances differ independently in whether
        // InlinePlaybackErrorHandler logs.
        boolean sample1 = random.nextInt(1000) == 0;
        Boolean sampleSymbol = Boolean.valueOf(sample1);
        sampleSymbol.getClass();
        boolean enabled = sampleSymbol;
        return new InlinePlaybackTrigger(controller, viewSource, eventLogger, themedContext, errorLogger, enabled);
	}

}
