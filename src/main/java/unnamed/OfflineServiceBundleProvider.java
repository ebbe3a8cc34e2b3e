package unnamed;

/**
 * Assembles OfflineServiceBundle from six bindings.
 */
public final class OfflineServiceBundleProvider implements InstanceProvider {
    public final BindingProvider bindingsProvider;

    public OfflineServiceBundleProvider(BindingProvider bindingsProvider) {
        this.bindingsProvider = bindingsProvider;
    }

    @Override
    public Object get() {
        // The binding must be OfflineServiceBundleBindings. The six providers are passed on
        // unresolved; none is called here.
        OfflineServiceBundleBindings bindings = (OfflineServiceBundleBindings) this.bindingsProvider;
        BindingProvider firstProvider = bindings.firstProvider;
        BindingProvider secondProvider = bindings.secondProvider;
        BindingProvider thirdProvider = bindings.thirdProvider;
        BindingProvider fourthProvider = bindings.fourthProvider;
        BindingProvider fifthProvider = bindings.fifthProvider;
        BindingProvider sixthProvider = bindings.sixthProvider;
        return new OfflineServiceBundle(firstProvider, secondProvider, thirdProvider, fourthProvider,
                fifthProvider, sixthProvider);
    }
}
