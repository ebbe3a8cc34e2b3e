/*
 * Holds five injected providers and, on each create call, assembles a new ItemPresenterFactory for
 * the given request sender, interaction logger and panel model. The presenter dependency source is
 * rewrapped into a fresh PresenterDependencies, and the view dependencies are resolved and cast.
 * create also fetches the event bus, error reporter and config source, so a missing one makes the
 * call fail before any factory is built.
 */
package unnamed;

import javax.inject.Provider;
import j$.util.Optional;

public final class ItemPresenterFactoryProvider {
    private final Provider presenterDeps;
    private final Provider viewDeps;
    private final Provider registryProvider;
    private final Provider renderDeps;
    private final Provider hostDeps;

    public ItemPresenterFactoryProvider(Provider presenterDeps, Provider viewDeps, Provider registryProvider, Provider renderDeps, Provider hostDeps) {
        // Each getClass() rejects a null provider with NullPointerException at construction rather
        // than at first use.
        presenterDeps.getClass();
        this.presenterDeps = presenterDeps;
        viewDeps.getClass();
        this.viewDeps = viewDeps;
        registryProvider.getClass();
        this.registryProvider = registryProvider;
        renderDeps.getClass();
        this.renderDeps = renderDeps;
        hostDeps.getClass();
        this.hostDeps = hostDeps;
    }

    public final ItemPresenterFactory create(RequestSender2 requestSender, InteractionLogger interactionLogger, LoadingFramePanelModel loadingFramePanelModel) {
        // presenterDeps must be a PresenterDependencySource. Its six providers go into
        // PresenterDependencies in reverse order of their reads, with the event bus first and the
        // extra provider last.
        PresenterDependencySource presenterDepsSource = ((PresenterDependencySource)presenterDeps);
        OptionalProvider extraProvider = presenterDepsSource.extraProvider;
        OptionalProvider viewDepsFactory = presenterDepsSource.viewDepsFactory;
        OptionalProvider feedsClientProvider = presenterDepsSource.feedsClientProvider;
        OptionalProvider executorProvider = presenterDepsSource.executorProvider;
        OptionalProvider providerHolder = presenterDepsSource.providerHolder;
        OptionalProvider eventBusProvider = presenterDepsSource.eventBusProvider;
        PresenterDependencies presenterDependency2 = new PresenterDependencies(eventBusProvider, providerHolder, executorProvider, feedsClientProvider, viewDepsFactory, extraProvider);
        Provider busProvider = registryProvider;
        Object viewDepsObject = viewDeps.get();
        ((EventBus) busProvider.get()).getClass();
        ProviderHolder2 providerHolder2 = (ProviderHolder2)renderDeps;
        // Takes the reporter from the holder's Optional when present, otherwise from its default
        // provider; renderDeps must be a ProviderHolder2 or the cast throws.
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((InstanceHolder) providerHolder2.optionalInstance).instance).orElseGet(providerHolder2.defaultProvider::get);
        InjectProvider val = ((DelegatingProvider)hostDeps).delegate;
        // A DelegatingProvider with no delegate makes create throw IllegalStateException before
        // the config source is fetched.
        if (val == null) {
            throw new IllegalStateException();
        }
        ((ConfigSource) val.get()).getClass();
        ViewDeps viewDepsInstance = (ViewDeps) viewDepsObject;
        return new ItemPresenterFactory(presenterDependency2, viewDepsInstance, requestSender, interactionLogger, loadingFramePanelModel);
    }
}
