package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

/**
 * Every get() builds a new ChimeActionHandler with new error loggers and a new NotificationIndex.
 */
public final class ChimeActionHandlerFactory implements bugp {
    private final bugu clientHolder;
    private final bugu screenStore;
    private final bugu loggerFactory;
    private final bugu clock;
    private final bugu flagsHolder;
    private final bugu flagValuesProvider;
    private final bugu intentProvider;

    public ChimeActionHandlerFactory(bugu intentProviderHolder, bugu clientHolder, bugu screenStore, bugu loggerFactory, bugu clock, bugu flagsHolder, bugu flagValuesProvider) {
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
        // Two separate NotificationErrorLogger instances are created. The one from clientHolder
        // backs the NotificationIndex, and the one from loggerFactory goes to the handler.
        NotificationsErrorLoggerFactory clientFactory = (NotificationsErrorLoggerFactory) ((ClientHolder) this.clientHolder).errorLoggerFactory;
        bugu delegate = ((bugn) clientFactory.loggerProvider).a;
        // Each unset delegate throws IllegalStateException, and then no handler is returned.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) delegate.get();
        NotificationErrorLogger notificationErrorLogger = new NotificationErrorLogger(logger);
        NotificationIndex notificationIndex = new NotificationIndex(notificationErrorLogger);
        ScreenStore screenStore = (ScreenStore) this.screenStore.get();
        NotificationsErrorLoggerFactory loggerFactory = (NotificationsErrorLoggerFactory) this.loggerFactory;
        bugu holder2 = ((bugn) loggerFactory.loggerProvider).a;
        if (holder2 == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger2 = (ClientErrorLogger) holder2.get();
        NotificationErrorLogger notificationErrorLogger2 = new NotificationErrorLogger(logger2);
        Clock3 clock = (Clock3) this.clock.get();
        bugu flagsHolder = ((bugn) this.flagsHolder).a;
        if (flagsHolder == null) {
            throw new IllegalStateException();
        }
        // The intent holder is passed through unchanged; the handler casts it to ModuleProvider
        // when it builds intents.
        bugu intentHolder = this.intentProvider;
        FlagSet flagSet = (FlagSet) flagsHolder.get();
        AppState appState = ((ProviderBundle) this.flagValuesProvider).get();
        return new ChimeActionHandler(intentHolder, notificationIndex, screenStore, notificationErrorLogger2, clock, flagSet, appState);
    }
}
