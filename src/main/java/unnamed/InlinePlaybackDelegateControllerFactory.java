/*
 * Creates a new InlinePlaybackDelegateController on each get(). The second provider must be a
 * RenderNextClientProvider, since its typed get() is called directly after a cast.
 */
package unnamed;

public final class InlinePlaybackDelegateControllerFactory implements Provider2 {
    private final InjectProvider dispatcherProvider;
    private final InjectProvider settingsProvider;

    public InlinePlaybackDelegateControllerFactory(InjectProvider provider, InjectProvider provider2) {
        this.dispatcherProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new InlinePlaybackDelegateController((Scheduler2) this.dispatcherProvider.get(), ((RenderNextClientProvider) this.settingsProvider).get());
    }
}
