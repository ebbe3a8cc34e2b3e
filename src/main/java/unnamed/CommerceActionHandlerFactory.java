/*
 * Creates a new CommerceActionHandler on every get() call. It takes the action logger from the
 * delegate of actionLoggerProvider, which must be a DelegatingProvider, and the tracker from
 * trackerProvider. An unset delegate makes get() throw IllegalStateException before the tracker is
 * requested.
 */
package unnamed;

public final class CommerceActionHandlerFactory implements Provider2 {
    private final InjectProvider actionLoggerProvider;
    private final InjectProvider trackerProvider;

    public CommerceActionHandlerFactory(InjectProvider actionLoggerProvider, InjectProvider trackerProvider) {
        this.actionLoggerProvider = actionLoggerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) actionLoggerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionLogger actionLogger = (ActionLogger) delegate.get();
        Tracker tracker = (Tracker) trackerProvider.get();
        return new CommerceActionHandler(actionLogger, tracker);
    }
}
