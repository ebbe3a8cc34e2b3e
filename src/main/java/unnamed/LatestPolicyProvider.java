/*
 * Provider that builds a new LatestPolicyBinding on each get call, around the EventDispatcher that
 * the injected dispatcher provider returns.
 */
package unnamed;

public final class LatestPolicyProvider implements Provider2 {
    private final InjectProvider dispatcherProvider;

    public LatestPolicyProvider(InjectProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new LatestPolicyBinding((EventDispatcher)this.dispatcherProvider.get());
    }
}
