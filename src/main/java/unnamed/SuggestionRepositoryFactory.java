package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds a new SuggestionRepository on every get(); nothing is cached here.
 */
public final class SuggestionRepositoryFactory implements DaggerProvider {
    private final ProviderRef videoHolder;
    private final ProviderRef providerHolder;
    private final ProviderRef schemaHolder;
    private final ProviderRef clockHolder;
    private final ProviderRef storeHolder;

    public SuggestionRepositoryFactory(ProviderRef videoHolder, ProviderRef providerHolder, ProviderRef schemaHolder, ProviderRef clockHolder, ProviderRef storeHolder) {
        this.videoHolder = videoHolder;
        this.providerHolder = providerHolder;
        this.schemaHolder = schemaHolder;
        this.clockHolder = clockHolder;
        this.storeHolder = storeHolder;
    }

    @Override
    public Object get() {
        SourceInfo sourceHolder = (SourceInfo) videoHolder;
        TypeKey typeKey = (TypeKey) ((OptionalHolder2) sourceHolder.optionalSource).value;
        StoreQueryFactory queryFactory = StoreResolver.resolve(sourceHolder.storeSource, typeKey);
        // getClass() is used as a null check: a null factory or identity provider throws
        // NullPointerException here.
        queryFactory.getClass();
        ProviderRef delegate = ((DelegateHolder) ((IdentityProviderSupplier) providerHolder).wrapperProvider).delegate;
        // The delegate must be set before get() runs; otherwise IllegalStateException.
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
