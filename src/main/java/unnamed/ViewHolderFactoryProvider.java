/*
 * Provider2 that builds a new ViewHolderFactoryImpl on every get, from a logger factory, a
 * ViewHolderCreator and a ClientConfig2 fetched from its three sources.
 */
package unnamed;

public final class ViewHolderFactoryProvider implements Provider2 {
    private final InjectProvider loggerFactoryProvider;
    private final InjectProvider viewHolderCreatorProvider;
    private final InjectProvider resourceHelperProvider;

    public ViewHolderFactoryProvider(
            InjectProvider loggerFactoryProvider,
            InjectProvider viewHolderCreatorProvider,
            InjectProvider resourceHelperProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.viewHolderCreatorProvider = viewHolderCreatorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public final Object get() {
        // The logger source must be a DelegatingProvider with its delegate set. Otherwise get throws
        // IllegalStateException, or ClassCastException for another type.
        InjectProvider delegate = ((DelegatingProvider) this.loggerFactoryProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // The logger factory is fetched first, then the creator, then the resource helper; a
        // source that yields another type throws ClassCastException at its cast.
        return new ViewHolderFactoryImpl(
                (LoggerFactory) delegate.get(),
                (ViewHolderCreator) this.viewHolderCreatorProvider.get(),
                (ClientConfig2) this.resourceHelperProvider.get());
    }

}
