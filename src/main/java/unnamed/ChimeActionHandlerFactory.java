/*
 * Assembles a new ChimeActionHandler on every get() call from injected providers. It builds two
 * separate NotificationErrorLogger instances around ClientErrorLogger delegates. The one reached
 * through clientHolder's errorLoggerFactory feeds the NotificationIndex, and the one from
 * loggerFactory becomes the handler's own error logger. Each DelegatingProvider must already hold
 * a delegate, or get() throws IllegalStateException before the handler exists.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ChimeActionHandlerFactory implements Provider2 {
    private final InjectProvider clientHolder;
    private final InjectProvider screenStore;
    private final InjectProvider loggerFactory;
    private final InjectProvider clock;
    private final InjectProvider flagsHolder;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider intentProvider;

    public ChimeActionHandlerFactory(InjectProvider intentProviderHolder, InjectProvider clientHolder, InjectProvider screenStore, InjectProvider loggerFactory, InjectProvider clock, InjectProvider flagsHolder, InjectProvider flagValuesProvider) {
        this.intentProvider = intentProviderHolder;
        this.clientHolder = clientHolder;
        this.screenStore = screenStore;
        this.loggerFactory = loggerFactory;
        this.clock = clock;
        this.flagsHolder = flagsHolder;
        this.flagValuesProvider = flagValuesProvider;
    }

    @Override
    public final Object get() {
        // clientHolder, loggerFactory and flagsHolder are cast down to concrete types. A field
        // holding any other implementation fails here with ClassCastException.
        NotificationsErrorLoggerFactory clientFactory = (NotificationsErrorLoggerFactory) ((ClientHolder) this.clientHolder).errorLoggerFactory;
        InjectProvider delegate = ((DelegatingProvider) clientFactory.loggerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) delegate.get();
        NotificationErrorLogger notificationErrorLogger = new NotificationErrorLogger(logger);
        NotificationIndex notificationIndex = new NotificationIndex(notificationErrorLogger);
        ScreenStore screenStore = (ScreenStore) this.screenStore.get();
        NotificationsErrorLoggerFactory loggerFactory = (NotificationsErrorLoggerFactory) this.loggerFactory;
        InjectProvider holder2 = ((DelegatingProvider) loggerFactory.loggerProvider).delegate;
        if (holder2 == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger2 = (ClientErrorLogger) holder2.get();
        NotificationErrorLogger notificationErrorLogger2 = new NotificationErrorLogger(logger2);
        TimeSource clock = (TimeSource) this.clock.get();
        InjectProvider flagsHolder = ((DelegatingProvider) this.flagsHolder).delegate;
        if (flagsHolder == null) {
            throw new IllegalStateException();
        }
        // Passed along unresolved and possibly null. The handler checks it only when it first
        // builds an intent.
        InjectProvider intentHolder = this.intentProvider;
        FlagBuffer flagSet = (FlagBuffer) flagsHolder.get();
        // The resulting AppState is where the handler later reads experiment flags.
        AppState appState = ((ProviderBundle) this.flagValuesProvider).get();
        return new ChimeActionHandler(intentHolder, notificationIndex, screenStore, notificationErrorLogger2, clock, flagSet, appState);
    }
}
