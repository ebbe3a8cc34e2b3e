/*
 * Builds a new AccountEndpointCommandResolver on each get(), fetching the billing host from the
 * injected provider at that moment.
 */
package unnamed;

public final class AccountEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider managerProvider;

    public AccountEndpointCommandResolverFactory(InjectProvider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        final BillingFragmentHost manager = (BillingFragmentHost) this.managerProvider.get();

        return new AccountEndpointCommandResolver(manager);
    }
}
