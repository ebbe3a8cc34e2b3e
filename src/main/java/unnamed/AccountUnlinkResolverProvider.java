package unnamed;

/**
 * Builds an UnlinkCommandResolver. The response handler is read through the DelegatingProvider's
 * delegate, not through the provider's own get().
 */
public final class AccountUnlinkResolverProvider implements Provider2 {
    private final bugu contextProvider;
    private final bugu commandConverterProvider;
    private final bugu responseHandlerProvider;

    public AccountUnlinkResolverProvider(bugu contextProvider, bugu commandConverterProvider, bugu responseHandlerProvider) {
        this.contextProvider = contextProvider;
        this.commandConverterProvider = commandConverterProvider;
        this.responseHandlerProvider = responseHandlerProvider;
    }

    @Override
    public final Object get() {
        ElementsActivity context = (ElementsActivity) this.contextProvider.get();
        LinkFlow commandConverter = (LinkFlow) this.commandConverterProvider.get();
        bugu delegate = ((DelegatingProvider) responseHandlerProvider).delegate;
        // A null delegate throws IllegalStateException here rather than passing a missing handler
        // on.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ResponseHandler responseHandler = (ResponseHandler) delegate.get();

        return new UnlinkCommandResolver(context, commandConverter, responseHandler);
    }
}
