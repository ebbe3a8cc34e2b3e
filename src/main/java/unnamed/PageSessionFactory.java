/*
 * Resolves both providers on every get and wraps the results in a new PageSession, so each call
 * yields a separate session object.
 */
package unnamed;

public final class PageSessionFactory implements Provider2 {
    public final InjectProvider pageControllerProvider;
    public final InjectProvider eventTrackerProvider;

    public PageSessionFactory(InjectProvider provider1, InjectProvider provider2) {
        this.pageControllerProvider = provider1;
        this.eventTrackerProvider = provider2;
    }

    @Override
    public final Object get() {
        // The casts fix the provider order. The first provider must yield a WatchPanelHost and the
        // second a BackPressHandler2, or get fails with ClassCastException.
        WatchPanelHost pageController =
                (WatchPanelHost) pageControllerProvider.get();
        BackPressHandler2 eventTracker =
                (BackPressHandler2) eventTrackerProvider.get();
        return new PageSession(pageController, eventTracker);
    }
}
