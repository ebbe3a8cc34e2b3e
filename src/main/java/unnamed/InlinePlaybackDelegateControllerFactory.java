package unnamed;

public final class InlinePlaybackDelegateControllerFactory implements Provider2 {
    private final bugu dispatcherProvider;
    private final bugu settingsProvider;

    public InlinePlaybackDelegateControllerFactory(bugu provider, bugu provider2) {
        this.dispatcherProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new InlinePlaybackDelegateController((Scheduler2) this.dispatcherProvider.get(), ((RenderNextClientProvider) this.settingsProvider).get());
    }
}
