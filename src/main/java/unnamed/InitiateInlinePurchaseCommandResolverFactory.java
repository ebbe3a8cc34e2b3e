/*
 * Creates a new InitiateInlinePurchaseCommandResolver on each get(). The transport, component
 * registry, event logger and click-tracking logger are resolved at construction time. The service
 * and event suppliers are passed through unresolved, so the resolver looks up the navigator and
 * response sink each time it handles a command.
 */
package unnamed;

public final class InitiateInlinePurchaseCommandResolverFactory implements Provider2 {
    private final InjectProvider requestTransportSupplier;
    private final InjectProvider serviceProviderSupplier;
    private final InjectProvider eventProviderSupplier;
    private final InjectProvider componentRegistrySupplier;
    private final InjectProvider menuFragmentFactorySupplier;
    private final InjectProvider eventLoggerSupplier;
    private final InjectProvider clickTrackingLoggerSupplier;

    public InitiateInlinePurchaseCommandResolverFactory(InjectProvider requestTransportSupplier, InjectProvider serviceProviderSupplier,
            InjectProvider eventProviderSupplier, InjectProvider componentRegistrySupplier, 
            InjectProvider menuFragmentFactorySupplier, InjectProvider eventLoggerSupplier, InjectProvider clickTrackingLoggerSupplier) {
        this.requestTransportSupplier = requestTransportSupplier;
        this.serviceProviderSupplier = serviceProviderSupplier;
        this.eventProviderSupplier = eventProviderSupplier;
        this.componentRegistrySupplier = componentRegistrySupplier;
        this.menuFragmentFactorySupplier = menuFragmentFactorySupplier;
        this.eventLoggerSupplier = eventLoggerSupplier;
        this.clickTrackingLoggerSupplier = clickTrackingLoggerSupplier;
    }

    @Override
    public final Object get() {
        // Each get() calls every supplier again; whether the instances are shared depends on those
        // suppliers.
        RequestTransport requestTransport = (RequestTransport)this.requestTransportSupplier.get();
        ComponentRegistry componentRegistry = (ComponentRegistry)this.componentRegistrySupplier.get();
        MenuFragmentFactory menuFragmentFactory = (MenuFragmentFactory)this.menuFragmentFactorySupplier.get();
        EventLogger2 eventLogger = (EventLogger2)this.eventLoggerSupplier.get();
        ClickTrackingLogger clickTrackingLogger = (ClickTrackingLogger)this.clickTrackingLoggerSupplier.get();

        // These suppliers must be DelegatingProvider instances, because the resolver and its error
        // consumer cast them to reach the delegate.
        InjectProvider serviceProviderSupplier = this.serviceProviderSupplier;
        InjectProvider eventProviderSupplier = this.eventProviderSupplier;
        return new InitiateInlinePurchaseCommandResolver(
            requestTransport, serviceProviderSupplier, eventProviderSupplier, 
            componentRegistry, eventLogger, clickTrackingLogger);
    }
}
