package unnamed;

public final class ResumeSubscriptionFactory implements BindingFactory {
    public final BindingProvider provider;
    public final BindingProvider navigatorProvider;

    public ResumeSubscriptionFactory(final BindingProvider provider, final BindingProvider navigatorProvider) {
        super();
        this.provider = provider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // Passes both providers through unresolved; each call returns a new holder.
        return new ResumeSubscriptionHolder(provider, navigatorProvider);
    }
}
