/*
 * Builds a new NotificationInteractionLogger on each get(). It creates an InteractionLoggerImpl
 * with create(false) from the held source and wraps a resolved ClientErrorLogger in a
 * NotificationsErrorLogger. It also resolves the event source, screen store and bundle store. An
 * unset delegate for the error logger or the event source throws IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class NotificationInteractionLoggerProvider implements Provider2 {

    private final InjectProvider interactionLoggerSource;
    private final InjectProvider bundleStoreProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider eventSourceProvider;
    private final InjectProvider screenStoreProvider;

    /**
     * The parameter order (source, logger, event source, screen store, bundle store) differs from
     * the field order, so callers must follow this signature.
     */
    public NotificationInteractionLoggerProvider(
            InjectProvider interactionLoggerSource, InjectProvider loggerProvider, InjectProvider eventSourceProvider, InjectProvider screenStoreProvider, InjectProvider bundleStoreProvider) {
        this.interactionLoggerSource = interactionLoggerSource;
        this.loggerProvider = loggerProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.screenStoreProvider = screenStoreProvider;
        this.bundleStoreProvider = bundleStoreProvider;
    }

    @Override
    public final NotificationInteractionLogger get() {
        // Each cast in this chain requires the exact holder types; any other implementation fails
        // with ClassCastException.
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) (((OptionalHolder2) ((InteractionHolder) interactionLoggerSource).holder).value)).create(false);
        InjectProvider loggerRef = ((DelegatingProvider) ((NotificationsErrorLoggerFactory) loggerProvider).delegateHolder).delegate;
        if (loggerRef == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger b = (ClientErrorLogger) loggerRef.get();
        NotificationsErrorLogger errorLogger = new NotificationsErrorLogger(b);
        InjectProvider eventSourceRef = ((DelegatingProvider) eventSourceProvider).delegate;
        if (eventSourceRef == null) {
            throw new IllegalStateException();
        }
        EventSource eventSource = (EventSource) eventSourceRef.get();
        ScreenStore screenStore = (ScreenStore) screenStoreProvider.get();
        BundleStore bundleStore = ((BundleStoreProvider) bundleStoreProvider).get();
        return new NotificationInteractionLogger(interactionLogger, errorLogger, eventSource, screenStore, bundleStore);
    }
}
