package unnamed;

public final class TourCardPresenterFactory implements Provider2 {
    private final InstanceProvider resourceLoaderProvider;
    private final InstanceProvider tourConfigProvider;
    private final InstanceProvider analyticsProvider;
    private final InstanceProvider navigationProvider;

    public TourCardPresenterFactory(InstanceProvider resourceLoaderSource, InstanceProvider tourConfigSource, InstanceProvider analyticsSource, InstanceProvider navigationSource) {
        resourceLoaderProvider = resourceLoaderSource;
        tourConfigProvider = tourConfigSource;
        analyticsProvider = analyticsSource;
        navigationProvider = navigationSource;
    }

    /**
     * Builds a new presenter per call. A provider of the wrong type fails with ClassCastException.
     */
    @Override
    public final Object get() {
        return new TourCardPresenter((ToastPresenterHost) resourceLoaderProvider.get(), (BackPressHandler2) tourConfigProvider.get(), (ActivityHolder4) analyticsProvider.get(), (EventLogger2) navigationProvider.get());
    }
}
