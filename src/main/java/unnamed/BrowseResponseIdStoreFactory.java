/*
 * Builds a new BrowseResponseIdStore on each get call. It reads the settings Optional from a
 * holder, takes the identity provider through a delegate, and wraps the id-extractor Optional in
 * an OptionalItemsHolder.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

public final class BrowseResponseIdStoreFactory implements Provider2 {
    private final InjectProvider settingsProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider idExtractorProvider;

    public BrowseResponseIdStoreFactory(InjectProvider settingsProvider, InjectProvider identityHolderProvider, InjectProvider idExtractorProvider) {
        this.settingsProvider = settingsProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.idExtractorProvider = idExtractorProvider;
    }

    @Override
    public final Object get() {
        Optional optional = (Optional) ((OptionalHolder2) this.settingsProvider).value;
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
        // The delegate must be set before get runs; otherwise get fails with
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // Acts as a null check, so a null identity provider fails here with NullPointerException.
        identityProvider.getClass();
        Optional optional2 = (Optional) ((OptionalHolder2) ((OptionalItemsProvider) this.idExtractorProvider).itemsProvider).value;
        return new BrowseResponseIdStore(optional, identityProvider, new OptionalItemsHolder(optional2));
    }
}
