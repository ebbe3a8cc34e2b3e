/*
 * Returns the LoaderPair from the app component's pagerProvider, reaching the component holder
 * through the factory on each call. It throws NullPointerException if the pair is null.
 */
package unnamed;

public final class PlayerServiceProvider implements Provider2 {
    public final InjectProvider factory;

    public PlayerServiceProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        LoaderPair loaderPair = (LoaderPair) ((AppComponent) ((ComponentHolder3) this.factory.get())
                .component)
                .pagerProvider.get();
        loaderPair.getClass();
        return loaderPair;
    }
}
