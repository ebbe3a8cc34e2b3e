/*
 * Assembles ItemActionHandler instances from three injected providers. Each create call fetches
 * fresh action dependencies and a fresh event sink.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ItemActionHandlerFactory {
    private final Provider contextProvider;
    private final Provider actionDependenciesProvider;
    private final Provider eventSinkProvider;

    public ItemActionHandlerFactory(Provider contextProvider, Provider actionDependenciesProvider, Provider eventSinkProvider) {
        // Each provider is null-checked with getClass, so a missing one fails at construction
        // rather than at create.
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        actionDependenciesProvider.getClass();
        this.actionDependenciesProvider = actionDependenciesProvider;
        eventSinkProvider.getClass();
        this.eventSinkProvider = eventSinkProvider;
    }

    /**
     * A null fragment manager provider is allowed and turns off the handler's navigation path.
     */
    public final ItemActionHandler create(Provider fragmentManagerProvider) {
        DiscoveryTokenChecks checks = (DiscoveryTokenChecks) this.actionDependenciesProvider.get();
        checks.getClass();
        NotificationRendererHandler eventSink = (NotificationRendererHandler) this.eventSinkProvider.get();
        eventSink.getClass();
        // The context provider must be a bufy, and the context is read from its holder rather than
        // through get().
        Context context = ((bufy) this.contextProvider).contextHolder.context;
        return new ItemActionHandler(fragmentManagerProvider, context, checks, eventSink);
    }
}
