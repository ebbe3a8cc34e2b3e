package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.concurrent.Executor;

/**
 * Builds a new RequestSenderDependencies on every get(). Nothing is cached between calls.
 */
public final class RequestSenderDependenciesProvider implements Provider2 {
    private final Provider3 stateProvider;
    private final Provider3 identityProvider;
    private final Provider3 executorProvider;
    private final Provider3 substitutorProvider;
    private final Provider3 configProvider;

    public RequestSenderDependenciesProvider(Provider3 stateProvider, Provider3 identityProvider,
        Provider3 executorProvider, Provider3 substitutorProvider, Provider3 configProvider) {
        this.stateProvider = stateProvider;
        this.identityProvider = identityProvider;
        this.executorProvider = executorProvider;
        this.substitutorProvider = substitutorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RequestState state = (RequestState) this.stateProvider.get();
        // The casts require identityProvider to be an IdentityProviderSupplier wrapping a
        // ProviderDelegate. An unset delegate throws IllegalStateException before anything is
        // built.
        Provider3 identityDelegate = ((ProviderDelegate) ((IdentityProviderSupplier) this.identityProvider).provider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identityDelegate.get();
        // A null identity fails here with NullPointerException, not later inside
        // RequestSenderDependencies.
        identity.getClass();
        Provider3 executorDelegate = ((ProviderDelegate) this.executorProvider).delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        // Same rule as the identity: the executor delegate must be set first.
        Executor executor = (Executor) executorDelegate.get();
        UriMacrosSubstitutor substitutor = (UriMacrosSubstitutor) this.substitutorProvider.get();
        AppContext appContext = ((AppContextHolder) this.configProvider).instance;
        return new RequestSenderDependencies(state, identity, executor, substitutor);
    }
}
