/*
 * Creates a new TransactionFlowFailureHandler on every get() call from the delegate of
 * loggerProvider, which must be a DelegatingProvider; an unset delegate throws
 * IllegalStateException.
 */
package unnamed;

public final class TransactionFlowFailureHandlerFactory implements Provider2 {
    private final InjectProvider loggerProvider;

    public TransactionFlowFailureHandlerFactory(InjectProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) loggerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        EventLogger logger = (EventLogger) delegate.get();
        return new TransactionFlowFailureHandler(logger);
    }
}
