/*
 * Resolves the app component through the factory and returns the value from its
 * mainThreadProvider. The getClass() call throws NullPointerException if that value is null, so a
 * null is never returned.
 */
package unnamed;

public final class BrowseCacheProvider implements Provider2 {
    public final InjectProvider factory;

    public BrowseCacheProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        Observable2 observable = (Observable2) ((AppComponent) ((ComponentHolder3) this.factory.get())
                .component)
                .mainThreadProvider.get();
        observable.getClass();
        return observable;
    }
}
