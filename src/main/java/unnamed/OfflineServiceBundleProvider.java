/*
 * Creates a new OfflineServiceBundle on each get call, from the six providers held by the injected
 * OfflineServiceBindings.
 */
package unnamed;

public final class OfflineServiceBundleProvider implements Provider2 {
    public final InjectProvider bindingsProvider;

    public OfflineServiceBundleProvider(InjectProvider bindingsProvider) {
        this.bindingsProvider = bindingsProvider;
    }

    @Override
    public Object get() {
        // The binding must be OfflineServiceBindings. The six providers are passed on
        // unresolved; none is called here.
        OfflineServiceBindings bindings = (OfflineServiceBindings) this.bindingsProvider;
        InjectProvider firstProvider = bindings.firstProvider;
        InjectProvider secondProvider = bindings.secondProvider;
        InjectProvider thirdProvider = bindings.thirdProvider;
        InjectProvider fourthProvider = bindings.fourthProvider;
        InjectProvider fifthProvider = bindings.fifthProvider;
        InjectProvider sixthProvider = bindings.sixthProvider;
        // The providers keep the order in which they are read from the bindings, first to sixth.
        return new OfflineServiceBundle(firstProvider, secondProvider, thirdProvider, fourthProvider,
                fifthProvider, sixthProvider);
    }
}
