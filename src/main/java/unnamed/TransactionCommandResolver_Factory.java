/*
 * Builds a new TransactionCommandResolver on each get() call from a Session taken from the first
 * provider and a handler taken from the second.
 */
package unnamed;

public final class TransactionCommandResolver_Factory implements Provider2 {
    private final InjectProvider primaryProvider;
    private final InjectProvider secondaryProvider;

    public TransactionCommandResolver_Factory(InjectProvider primaryProvider, InjectProvider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        Session session = (Session) this.primaryProvider.get();
        // The second provider must be a SubscriptionEventHandlerFactory_Factory, otherwise this
        // cast throws ClassCastException.
        SubscriptionEventHandler handler = ((SubscriptionEventHandlerFactory_Factory) this.secondaryProvider).get();
        return new TransactionCommandResolver(session, handler);
    }
}
