package unnamed;

/**
 * Each get() creates a new StateChangeHandler over the experiment client's RecordProvider.
 */
public final class StateChangeHandlerProvider implements Provider2 {
    public final InjectProvider provider;

    public StateChangeHandlerProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RecordProvider experiments = ((CxClientProvider) provider).get();
        return new StateChangeHandler(experiments);
    }
}
