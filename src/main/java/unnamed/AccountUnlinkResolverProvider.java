/*
 * Builds an UnlinkCommandResolver from the activity, a LinkFlow and a response handler, all
 * fetched on each get(). The response handler comes through a delegating provider, and an unset
 * delegate makes get() throw IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class AccountUnlinkResolverProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider commandConverterProvider;
    private final InjectProvider responseHandlerProvider;

    public AccountUnlinkResolverProvider(InjectProvider contextProvider, InjectProvider commandConverterProvider, InjectProvider responseHandlerProvider) {
        this.contextProvider = contextProvider;
        this.commandConverterProvider = commandConverterProvider;
        this.responseHandlerProvider = responseHandlerProvider;
    }

    @Override
    public final Object get() {
        FragmentActivity context = (FragmentActivity) this.contextProvider.get();
        LinkFlow commandConverter = (LinkFlow) this.commandConverterProvider.get();
        InjectProvider delegate = ((DelegatingProvider) responseHandlerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ResponseHandler responseHandler = (ResponseHandler) delegate.get();

        return new UnlinkCommandResolver(context, commandConverter, responseHandler);
    }
}
