/*
 * Provider that builds a new BufferPolicyBinding on each get call, around the EventDispatcher that
 * the injected dispatcher provider returns.
 */
package unnamed;

public final class BufferPolicyProvider implements Provider2 {
    private final InjectProvider dispatcherProvider;

    public BufferPolicyProvider(InjectProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new BufferPolicyBinding((EventDispatcher)this.dispatcherProvider.get());
    }
}
