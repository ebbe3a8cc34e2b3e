package unnamed;

public final class PanelControllerFactoryProvider implements bugp {
    private final bugu factoryProvider;
    private final bugu schedulerProvider;
    private final bugu trackerProvider;

    public PanelControllerFactoryProvider(bugu factoryProvider, bugu schedulerProvider, bugu trackerProvider) {
        this.factoryProvider = factoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // A new PanelControllerFactory2 is built on every call; the tracker comes from the
        // holder's field b, not from get().
        ActivityPresenterFactory panelsProvider = ((ActivityPresenterFactoryProvider) factoryProvider).get();
        ServiceComponent scheduler = (ServiceComponent) schedulerProvider.get();
        NestedProviderHolder tracker = (NestedProviderHolder) ((bugq) this.trackerProvider).b;
        return new PanelControllerFactory2(panelsProvider, scheduler, tracker);
    }
}
