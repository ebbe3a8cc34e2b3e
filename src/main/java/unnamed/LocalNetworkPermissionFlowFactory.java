/*
 * Dependency provider that assembles a new LocalNetworkPermissionFlow on each get. It pulls the
 * activity, a coroutine scope from the analytics provider, a coroutine context from the
 * preferences provider, an interaction logger and a client from its injected providers. The state
 * provider is passed through unresolved, so the flow can read it later.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LocalNetworkPermissionFlowFactory implements Provider2, LocalNetworkPermissionFlowProvider {
    private final InjectProvider activityProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider controllerHolderProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider clientProvider;

    /**
     * The parameter order differs from the field order, with state second, so call sites must
     * follow this signature.
     */
    public LocalNetworkPermissionFlowFactory(InjectProvider activityProvider,
                                             InjectProvider stateProvider,
                                             InjectProvider analyticsProvider,
                                             InjectProvider preferencesProvider,
                                             InjectProvider controllerHolderProvider,
                                             InjectProvider clientProvider) {
        this.activityProvider = activityProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerHolderProvider = controllerHolderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final LocalNetworkPermissionFlow get() {
        // Every provider is asked again on each get; whether the results are shared depends on
        // those providers.
        FragmentActivity activity = (FragmentActivity) activityProvider.get();
        CoroutineScope analytics = (CoroutineScope) analyticsProvider.get();
        CoroutineContext preferences = (CoroutineContext) preferencesProvider.get();

        // The controller comes through a delegate factory that must be set before use.
        InjectProvider controllerProvider = ((DelegatingProvider) controllerHolderProvider).delegate;
        // An unset delegate throws IllegalStateException here rather than a NullPointerException
        // later.
        if(controllerProvider == null)
            throw new IllegalStateException();

        InjectProvider stateProvider = this.stateProvider;
        InteractionLogger controller = (InteractionLogger) controllerProvider.get();
        // The client provider must be a CxClientProviderFactory, whose typed get returns the
        // client without a result cast.
        CxClientProvider client = ((CxClientProviderFactory) clientProvider).get();
        return new LocalNetworkPermissionFlow(activity, stateProvider, analytics, preferences,
                controller, client);
    }
}
