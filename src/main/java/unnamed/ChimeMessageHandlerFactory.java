/*
 * Builds a new ChimeMessageHandler on each get, constructing a fresh parser, resolver, metrics
 * wrapper and interaction screen logger rather than taking them whole from providers. Several
 * injected providers are cast to concrete factory types so that their inner fields can be read.
 * Any other InjectProvider implementation in those slots therefore fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

public final class ChimeMessageHandlerFactory implements Provider2 {
    private final InjectProvider dispatcherProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider payloadParserFactory;
    private final InjectProvider resolverFactory;
    private final InjectProvider metricsFactory;
    private final InjectProvider notificationScreenLoggerProvider;
    private final InjectProvider screenLoggerFactory;

    public ChimeMessageHandlerFactory(InjectProvider dispatcherProvider, InjectProvider executorProvider, InjectProvider payloadParserFactory, InjectProvider resolverFactory, InjectProvider metricsFactory, InjectProvider notificationScreenLoggerProvider, InjectProvider screenLoggerFactory) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.payloadParserFactory = payloadParserFactory;
        this.resolverFactory = resolverFactory;
        this.metricsFactory = metricsFactory;
        this.notificationScreenLoggerProvider = notificationScreenLoggerProvider;
        this.screenLoggerFactory = screenLoggerFactory;
    }

    @Override
    public final Object get() {
        // The dispatcher provider's delegate must be set before get runs; a null delegate throws
        // IllegalStateException.
        InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
        if (dispatcherDelegate == null) {
            throw new IllegalStateException();
        }
        ChimeEventDispatcher dispatcher = (ChimeEventDispatcher) dispatcherDelegate.get();
        Executor executor = (Executor) this.executorProvider.get();
        // The parser's error reporter wraps the ClientErrorLogger reached three providers deep.
        // That delegate has the same null check.
        InjectProvider loggerDelegate = ((DelegatingProvider) ((PayloadErrorReporterFactory) ((ChimePayloadParserFactory) this.payloadParserFactory).errorReporterFactory).clientErrorLoggerProvider).delegate;
        if (loggerDelegate == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) loggerDelegate.get();
        ChimePayloadParser parser = new ChimePayloadParser(new PayloadErrorReporter(logger));
        AccountNameResolverFactory factory = (AccountNameResolverFactory) this.resolverFactory;
        ((InitializationProvider) factory.initializer).get();
        AccountNameResolver resolver = new AccountNameResolver(factory.identityProviderHolder, factory.accountLookup);
        MetricsRecorder recorder = (MetricsRecorder) ((ChimeMetricsFactory) this.metricsFactory).recorderProvider.get();
        ChimeMetrics metrics = new ChimeMetrics(recorder);
        NotificationScreenLogger screenLogger = (NotificationScreenLogger) this.notificationScreenLoggerProvider.get();
        // create(false) yields the interaction screen logger. It becomes the handler's
        // screenLogger, while the injected NotificationScreenLogger fills the
        // notificationScreenLogger slot.
        DefaultScreenLogger interactionLogger = ((ScreenLoggerCreator) ((InstanceHolder) ((ScreenLoggerFactory) this.screenLoggerFactory).creatorHolder).instance).create(false);
        return new ChimeMessageHandler(dispatcher, executor, parser, resolver, metrics, screenLogger, interactionLogger);
    }
}
