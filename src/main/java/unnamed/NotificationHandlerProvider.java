/*
 * Builds a new NotificationHandler from ten injected providers on every get() call, with no
 * caching. Several dependencies are reached through DelegatingProvider delegates, and an unset
 * delegate throws IllegalStateException. Two NotificationsErrorLogger instances come from
 * separately resolved ClientErrorLoggers: one goes inside the RequestSender, and the other becomes
 * the handler's own error logger.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class NotificationHandlerProvider implements Provider2 {

    private final InjectProvider eventSourceProvider,
            executorProvider,
            schedulerProvider,
            clientProvider,
            statsClientProvider,
            screenLoggerProvider,
            bundleStoreProvider,
            screenStoreProvider,
            configProvider,
            handlerProviders;

    public NotificationHandlerProvider(
            InjectProvider eventSourceProvider,
            InjectProvider executorProvider,
            InjectProvider schedulerProvider,
            InjectProvider clientProvider,
            InjectProvider statsClientProvider,
            InjectProvider screenLoggerProvider,
            InjectProvider bundleStoreProvider,
            InjectProvider screenStoreProvider,
            InjectProvider configProvider,
            InjectProvider handlerProviders) {
        this.eventSourceProvider = eventSourceProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.statsClientProvider = statsClientProvider;
        this.screenLoggerProvider = screenLoggerProvider;
        this.bundleStoreProvider = bundleStoreProvider;
        this.screenStoreProvider = screenStoreProvider;
        this.configProvider = configProvider;
        this.handlerProviders = handlerProviders;
    }

    @Override
    public final Object get() {
        // The casts require these exact provider implementations; a different one fails with
        // ClassCastException.
        InjectProvider eventSourceRef = ((DelegatingProvider) eventSourceProvider).delegate;
        if (eventSourceRef == null) {
            throw new IllegalStateException();
        }
        EventSource eventSource = (EventSource) eventSourceRef.get();
        Executor executor = (Executor) executorProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        // The RequestSender's logger is reached through the client holder's logger factory, not
        // through screenLoggerProvider.
        InjectProvider clientLoggerRef = ((DelegatingProvider) ((NotificationsErrorLoggerFactory) ((ClientHolder) clientProvider).loggerFactory).delegateHolder).delegate;
        if (clientLoggerRef == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger b = (ClientErrorLogger) clientLoggerRef.get();
        RequestSender requestSender = new RequestSender(new NotificationsErrorLogger(b));
        // ClientStats wraps the StatsClient taken from the stats provider's source.
        ClientStats clientStats = new ClientStats((StatsClient) ((ClientStatsProvider) statsClientProvider).source.get());
        InjectProvider errorLoggerRef = ((DelegatingProvider) ((NotificationsErrorLoggerFactory) screenLoggerProvider).delegateHolder).delegate;
        if (errorLoggerRef == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger b4 = (ClientErrorLogger) errorLoggerRef.get();
        NotificationsErrorLogger errorLogger = new NotificationsErrorLogger(b4);
        BundleStore bundleStore = ((BundleStoreProvider) bundleStoreProvider).get();
        NotificationInteractionLogger interactionLogger = ((NotificationInteractionLoggerProvider) screenStoreProvider).get();
        // configProvider's value is read directly, and handlerProviders is handed over as the
        // provider itself, without calling get().
        return new NotificationHandler(eventSource, executor, scheduler, requestSender, clientStats, errorLogger, bundleStore, interactionLogger, ((ConfigHolder) configProvider).value, handlerProviders);
    }
}
