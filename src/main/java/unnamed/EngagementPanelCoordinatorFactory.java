package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

/**
 * Builds a new EngagementPanelCoordinator on every get() call; the factory caches nothing.
 */
public final class EngagementPanelCoordinatorFactory implements Provider2 {
    private final ProviderRef lifecycleOwnerProvider;
    private final ProviderRef logggerProvider;
    private final ProviderRef panelRequesterProvider;
    private final ProviderRef executorProvider;
    private final ProviderRef trackerProvider;
    private final ProviderRef rendererProvider;
    private final ProviderRef loggingControllerProvider;
    private final ProviderRef panelSourceProvider;
    private final ProviderRef visibilityProvider;
    private final ProviderRef stateProvider;
    private final ProviderRef captionsProvider;
    private final ProviderRef dismissProvider;
    private final ProviderRef overlayProvider;
    private final ProviderRef sectionProvider;

    public EngagementPanelCoordinatorFactory(ProviderRef lifecycleOwnerProvider,
                                             ProviderRef logggerProvider,
                                             ProviderRef panelRequesterProvider,
                                             ProviderRef executorProvider,
                                             ProviderRef trackerProvider,
                                             ProviderRef rendererProvider,
                                             ProviderRef loggingControllerProvider,
                                             ProviderRef panelSourceProvider,
                                             ProviderRef visibilityProvider,
                                             ProviderRef stateProvider,
                                             ProviderRef captionsProvider,
                                             ProviderRef dismissProvider,
                                             ProviderRef overlayProvider,
                                             ProviderRef sectionProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.logggerProvider = logggerProvider;
        this.panelRequesterProvider = panelRequesterProvider;
        this.executorProvider = executorProvider;
        this.trackerProvider = trackerProvider;
        this.rendererProvider = rendererProvider;
        this.loggingControllerProvider = loggingControllerProvider;
        this.panelSourceProvider = panelSourceProvider;
        this.visibilityProvider = visibilityProvider;
        this.stateProvider = stateProvider;
        this.captionsProvider = captionsProvider;
        this.dismissProvider = dismissProvider;
        this.overlayProvider = overlayProvider;
        this.sectionProvider = sectionProvider;
    }

    @Override
    public final Object get() {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleOwnerProvider.get();
        // Despite its name, logggerProvider supplies the ModeAwarePlayerProvider.
        ModeAwarePlayerProvider playerProvider = (ModeAwarePlayerProvider) logggerProvider.get();
        PanelService panelRequester = (PanelService) panelRequesterProvider.get();
        Executor executor = (Executor) executorProvider.get();
        ProviderHolder2 providerHolder = (ProviderHolder2) this.trackerProvider;
        // Uses the bound ErrorReporter when present, otherwise one from the default provider.
        ErrorReporter engagementTracker = (ErrorReporter) ((Maybe) ((OptionalHolder2) providerHolder.binding).value).orElseGet(providerHolder.defaultProvider::get);
        // panelCallbacks is always a new NoOpPanelListener and is never injected.
        NoOpPanelListener panelCallbacks = new NoOpPanelListener();
        DelegatingProvider delegatingProvider = (DelegatingProvider) rendererProvider;
        ProviderRef provider = delegatingProvider.delegate;
        // Throws IllegalStateException if the renderer delegate has not been set before get() is
        // called.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ElementRenderer elementRenderer = (ElementRenderer) provider.get();
        LatencyLoggerFactory loggingController = (LatencyLoggerFactory) loggingControllerProvider.get();
        EngagementPanelSource engagementPanelSource = (EngagementPanelSource) panelSourceProvider.get();
        // Captions and section values are read straight from their holders as Optionals, not
        // through a provider call.
        OptionalHolder2 optionalHolder = (OptionalHolder2) captionsProvider;
        Object captionsValue = optionalHolder.value;
        VisibilityControllerProvider visibilityControllerProvider = (VisibilityControllerProvider) visibilityProvider;
        VisibilityController visibilityController = visibilityControllerProvider.get();
        PanelStateControllerProvider panelStateControllerProvider = (PanelStateControllerProvider) stateProvider;
        PanelStateController panelStateController = panelStateControllerProvider.get();
        Optional panelCaptionsProvider = (Optional) captionsValue;
        PanelDismissControllerProvider panelDismissControllerProvider = (PanelDismissControllerProvider) dismissProvider;
        // The overlay provider is passed unresolved; the coordinator reads its value only when
        // openPanel takes the overlay path.
        ProviderRef overlayProvider = this.overlayProvider;
        OptionalHolder2 optionalHolder2 = (OptionalHolder2) sectionProvider;
        Object sectionValue = optionalHolder2.value;
        PanelDismissController panelDismissController = panelDismissControllerProvider.get();
        Optional sectionProvider = (Optional) sectionValue;
        return new EngagementPanelCoordinator(lifecycleOwner, playerProvider, panelRequester, executor, engagementTracker, panelCallbacks, elementRenderer, loggingController, engagementPanelSource, visibilityController, panelStateController, panelCaptionsProvider, panelDismissController, overlayProvider, sectionProvider);
    }
}
