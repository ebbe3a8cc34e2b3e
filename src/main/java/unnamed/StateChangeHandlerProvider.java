package unnamed;

/**
 * Each get() creates a new StateChangeHandler over the experiment client (CxClient) the provider gives.
 */
public final class StateChangeHandlerProvider implements Provider2 {
    public final InjectProvider provider;

    public StateChangeHandlerProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        CxClient experiments = ((CxClientProvider) provider).get();
        return new StateChangeHandler(experiments);
    }
}
