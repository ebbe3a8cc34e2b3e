/*
 * Builds a new PlayerStateCache on each get from the page-state observable of the AppComponent
 * reached through the injected ComponentProviderWrapper.
 */
package unnamed;

public final class PlayerStateCacheProvider implements Provider2 {
    private final InjectProvider componentSource;

    public PlayerStateCacheProvider(InjectProvider componentSource) {
        this.componentSource = componentSource;
    }

    @Override
    public final Object get() {
        ComponentProviderWrapper wrapper = (ComponentProviderWrapper) this.componentSource;
        AppComponent component = (AppComponent) ((ComponentHolder3) wrapper.componentProvider.get()).component;
        Observable2 pageState = (Observable2) component.pageStateProvider.get();
        // Fails with NullPointerException when the component supplies no observable, before any
        // subscription is made.
        pageState.getClass();
        return new PlayerStateCache(pageState);
    }
}
