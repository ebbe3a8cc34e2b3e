/*
 * Builds a new RequestSenderDependencies on each get call from four injected values: a
 * RequestScheduler, an IdentityProvider, an Executor and a UriMacrosSubstitutor. The identity and
 * the executor come from DelegatingProvider delegates, which must be set by the time get runs.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.concurrent.Executor;

public final class RequestSenderDependenciesProvider implements Provider2 {
    private final InjectProvider stateProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider substitutorProvider;
    private final InjectProvider configProvider;

    public RequestSenderDependenciesProvider(InjectProvider stateProvider, InjectProvider identityProvider,
        InjectProvider executorProvider, InjectProvider substitutorProvider, InjectProvider configProvider) {
        this.stateProvider = stateProvider;
        this.identityProvider = identityProvider;
        this.executorProvider = executorProvider;
        this.substitutorProvider = substitutorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The scheduler is fetched first, so its provider runs even when a later check throws.
        RequestScheduler state = (RequestScheduler) this.stateProvider.get();
        // The casts require identityProvider to be an IdentityProviderSupplier wrapping a
        // DelegatingProvider. An unset delegate throws IllegalStateException before anything is
        // built.
        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProvider).wrapperProvider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identity = (IdentityProvider) identityDelegate.get();
        // A null identity from the delegate throws NullPointerException, before the executor is
        // looked up.
        identity.getClass();
        // The executor provider must itself be a DelegatingProvider with its delegate set, or get
        // throws.
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorDelegate.get();
        UriMacrosSubstitutor substitutor = (UriMacrosSubstitutor) this.substitutorProvider.get();
        // The config provider must be an InstanceProvider, or this cast throws ClassCastException.
        Object appContext = ((InstanceProvider) this.configProvider).instance;
        return new RequestSenderDependencies(state, identity, executor, substitutor);
    }
}
