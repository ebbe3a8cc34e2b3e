package unnamed;

public final class ActionListConverterProvider2 implements Provider2 {
    private final ProviderRef source;

    public ActionListConverterProvider2(ProviderRef source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must be an ActionsHolder. Each call builds a new converter around its
        // providerSource.
        ProviderRef providerSource = ((ActionsHolder) this.source).providerSource;
        return new ActionListConverter5(
                new ActionsProvider(providerSource));
    }
}
