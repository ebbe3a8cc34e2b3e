/*
 * Creates a SubscriptionTask on each get call. The seek-helper provider is cast to
 * PlayerSeekHelperFactory, so each task gets a freshly built PlayerSeekHelper.
 */
package unnamed;

public final class SubscriptionTaskFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider seekHelperProvider;

    public SubscriptionTaskFactory(InjectProvider provider, InjectProvider provider2) {
        this.seekHelperProvider = provider;
        this.clockProvider = provider2;
    }

    @Override // unnamed.bugp
    public Object get() {
        return new SubscriptionTask(((PlayerSeekHelperFactory) this.seekHelperProvider).get(), (ClientConfig2) this.clockProvider.get());
    }
}
