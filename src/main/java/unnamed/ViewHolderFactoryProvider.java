package unnamed;

public final class ViewHolderFactoryProvider implements BindingFactory {
    private final ProviderSource loggerFactoryProvider;
    private final ProviderSource viewHolderCreatorProvider;
    private final ProviderSource resourceHelperProvider;

    public ViewHolderFactoryProvider(
            ProviderSource loggerFactoryProvider,
            ProviderSource viewHolderCreatorProvider,
            ProviderSource resourceHelperProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.viewHolderCreatorProvider = viewHolderCreatorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public final Object get() {
        // The logger source must be a ProviderDelegate with its delegate set. Otherwise get throws
        // IllegalStateException, or ClassCastException for another type.
        ProviderSource delegate = ((ProviderDelegate) this.loggerFactoryProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // Each call builds a new factory and resolves all three sources again.
        return new ViewHolderFactoryImpl(
                (LoggerFactory) delegate.get(),
                (ViewHolderCreator) this.viewHolderCreatorProvider.get(),
                (ClientConfig2) this.resourceHelperProvider.get());
    }

}
