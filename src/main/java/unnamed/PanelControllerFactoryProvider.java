/*
 * Creates a new PanelControllerFactory2 on each get. The factory provider must be an
 * ActivityPresenterFactoryProvider and the tracker provider an OptionalHolder2, whose value field
 * is read directly instead of through a get call.
 */
package unnamed;

public final class PanelControllerFactoryProvider implements Provider2 {
    private final InjectProvider factoryProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider trackerProvider;

    public PanelControllerFactoryProvider(InjectProvider factoryProvider, InjectProvider schedulerProvider, InjectProvider trackerProvider) {
        this.factoryProvider = factoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        ActivityPresenterFactory panelsProvider = ((ActivityPresenterFactoryProvider) factoryProvider).get();
        // The factory also uses this scheduler as a request sender.
        ServiceComponent scheduler = (ServiceComponent) schedulerProvider.get();
        NestedProviderHolder tracker = (NestedProviderHolder) ((OptionalHolder2) this.trackerProvider).value;
        return new PanelControllerFactory2(panelsProvider, scheduler, tracker);
    }
}
