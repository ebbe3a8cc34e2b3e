/*
 * Builds a SuggestionRepository each time get() is called. It resolves the query factory from the
 * store source and type key on videoHolder, takes the identity provider from the delegate behind
 * providerHolder, and gets the schema and clock from their providers. The clock becomes the
 * repository's timeSource.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SuggestionRepositoryFactory implements InjectProvider {
    private final InjectProvider videoHolder;
    private final InjectProvider providerHolder;
    private final InjectProvider schemaHolder;
    private final InjectProvider clockHolder;
    private final InjectProvider storeHolder;

    public SuggestionRepositoryFactory(InjectProvider videoHolder, InjectProvider providerHolder, InjectProvider schemaHolder, InjectProvider clockHolder, InjectProvider storeHolder) {
        this.videoHolder = videoHolder;
        this.providerHolder = providerHolder;
        this.schemaHolder = schemaHolder;
        this.clockHolder = clockHolder;
        this.storeHolder = storeHolder;
    }

    @Override
    public Object get() {
        // videoHolder is cast and read directly rather than resolved with get(); its optional
        // source must hold a TypeKey.
        SourceInfo sourceHolder = (SourceInfo) videoHolder;
        TypeKey typeKey = (TypeKey) ((OptionalHolder2) sourceHolder.optionalSource).value;
        StoreQueryFactory queryFactory = StoreResolver.resolve(sourceHolder.storeSource, typeKey);
        // The getClass() calls here and below only force a NullPointerException when a resolved
        // value is null.
        queryFactory.getClass();
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) providerHolder).wrapperProvider).delegate;
        // The identity wrapper's delegate must be set before get() is called; otherwise
        // IllegalStateException is thrown.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        identityProvider.getClass();
        EntityDescriptor schema = (EntityDescriptor) schemaHolder.get();
        ClientSettingsStore clock = (ClientSettingsStore) clockHolder.get();
        ControllerScope controller = (ControllerScope) storeHolder.get();
        return new SuggestionRepository(queryFactory, identityProvider, schema, clock);
    }
}
