/*
 * Provider2 that wraps its two injected providers in a new ResumeSubscriptionHolder on every get
 * call, keeping their order.
 */
package unnamed;

public final class ResumeSubscriptionFactory implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider navigatorProvider;

    public ResumeSubscriptionFactory(final InjectProvider provider, final InjectProvider navigatorProvider) {
        super();
        this.provider = provider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        return new ResumeSubscriptionHolder(provider, navigatorProvider);
    }
}
