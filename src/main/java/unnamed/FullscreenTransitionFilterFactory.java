package unnamed;

public final class FullscreenTransitionFilterFactory implements Provider2 {
    private final LazyProvider callbackProvider;
    private final LazyProvider helperProvider;

    public FullscreenTransitionFilterFactory(LazyProvider callbackProvider, LazyProvider helperProvider) {
        this.callbackProvider = callbackProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // The helper is resolved on each get; the callback provider is passed through and resolved
        // only at dispatch.
        TriggerHelper triggerHelper = (TriggerHelper) this.helperProvider.get();
        return new FullscreenTransitionFilter(this.callbackProvider, triggerHelper);
    }
}
