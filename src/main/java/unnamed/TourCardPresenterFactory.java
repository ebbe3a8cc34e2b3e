/*
 * Builds a new TourCardPresenter on each get, fetching every dependency from its injected provider
 * at that moment and casting it to the constructor's type. A provider that returns the wrong type
 * fails with ClassCastException at get time.
 */
package unnamed;

public final class TourCardPresenterFactory implements Provider2 {
    private final InjectProvider resourceLoaderProvider;
    private final InjectProvider tourConfigProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider navigationProvider;

    public TourCardPresenterFactory(InjectProvider resourceLoaderSource, InjectProvider tourConfigSource, InjectProvider analyticsSource, InjectProvider navigationSource) {
        resourceLoaderProvider = resourceLoaderSource;
        tourConfigProvider = tourConfigSource;
        analyticsProvider = analyticsSource;
        navigationProvider = navigationSource;
    }

    @Override
    public final Object get() {
        return new TourCardPresenter((ToastPresenterHost) resourceLoaderProvider.get(), (BackPressHandler2) tourConfigProvider.get(), (ActivityHolder4) analyticsProvider.get(), (EventLogger2) navigationProvider.get());
    }
}
