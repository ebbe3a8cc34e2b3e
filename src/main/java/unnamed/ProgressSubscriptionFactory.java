/*
 * Provider that wraps the AdProgressBinder from the injected provider in a new
 * ProgressSubscription on each get(); a null binder fails only later, in createActions.
 */
package unnamed;

public final class ProgressSubscriptionFactory  implements Provider2 {
    private final InjectProvider provider;

    public ProgressSubscriptionFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdProgressBinder binder = ((AdProgressBinder)provider.get());
        ProgressSubscription subscription = new ProgressSubscription(binder);
        return subscription;
    }
}
