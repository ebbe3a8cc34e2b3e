package unnamed;

public final class PlaybackNodeProvider implements Provider2 {
    public final ProviderRef nodeProvider;

    public PlaybackNodeProvider(ProviderRef nodeProvider) {
        this.nodeProvider = nodeProvider;
    }

    @Override
    public final Object get() {
        // nodeProvider must be a ParentNodeProvider. The result is the context's settings, and
        // null settings throw NullPointerException.
        ContextComponent contextComponent = (ContextComponent) (SessionHolder) ((ParentNodeProvider) nodeProvider).parentProvider.get();
        contextComponent.getClass();

        CueRangeRegistry cueRangeRegistry = contextComponent.getSettings();
        cueRangeRegistry.getClass();

        return cueRangeRegistry;
    }
}
