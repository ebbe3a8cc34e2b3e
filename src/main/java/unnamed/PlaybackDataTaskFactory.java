/*
 * Assembles a PlaybackDataTask from a request factory, a proto fetcher, an identity provider, two
 * channel providers, a token provider and a flag source. Several of these sit behind
 * DelegatingProvider wrappers whose delegate is read directly, and any unset delegate makes get()
 * throw IllegalStateException. The two channel providers are passed through unresolved, so the
 * task itself chooses which one to call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PlaybackDataTaskFactory implements Provider2 {
    private final InjectProvider taskProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider requestorProvider;
    private final InjectProvider eventProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider loggerProvider;

    public PlaybackDataTaskFactory(InjectProvider taskProvider, InjectProvider queueProvider, InjectProvider identityHolderProvider, InjectProvider requestorProvider, InjectProvider eventProvider, InjectProvider settingsProvider, InjectProvider loggerProvider) {
        this.taskProvider = taskProvider;
        this.queueProvider = queueProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.requestorProvider = requestorProvider;
        this.eventProvider = eventProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final PlaybackDataTask get() {
        // This check runs first, so when the request factory has no delegate, no other provider is
        // consulted.
        InjectProvider taskProviderHandle = ((DelegatingProvider) taskProvider).delegate;
        if (taskProviderHandle != null) {
            ApiaryProtoRequestFactory task = (ApiaryProtoRequestFactory) taskProviderHandle.get();
            ProtoFetcher queue = (ProtoFetcher) queueProvider.get();
            // The identity holder must be an IdentityProviderSupplier whose wrapper is itself a
            // DelegatingProvider, so two levels of unwrapping are needed to reach the provider.
            InjectProvider identityProviderHandle = ((DelegatingProvider) ((IdentityProviderSupplier) identityHolderProvider).wrapperProvider).delegate;
            if (identityProviderHandle == null) {
                throw new IllegalStateException();
            }
            IdentityProvider identity = (IdentityProvider) identityProviderHandle.get();
            // Rejects a null identity provider with NullPointerException.
            identity.getClass();
            InjectProvider requestorProvider = this.requestorProvider;
            InjectProvider eventProvider = this.eventProvider;
            TokenProviderFactory settingsProvider = (TokenProviderFactory) this.settingsProvider;
            InjectProvider loggerProvider = this.loggerProvider;
            // The token provider factory is called directly, which gives a typed TokenProvider
            // without a cast.
            TokenProvider settings = settingsProvider.get();
            InjectProvider loggerProviderHandle = ((DelegatingProvider) loggerProvider).delegate;
            // The flag source is resolved last. If its delegate is unset, the request factory,
            // fetcher and identity have already been obtained before the exception is thrown.
            if (loggerProviderHandle != null) {
                PlaybackDataTask result = new PlaybackDataTask(task, queue, identity, requestorProvider, eventProvider, settings, (FlagSource) loggerProviderHandle.get());
                return result;
            }
        }
        throw new IllegalStateException();
    }
}
