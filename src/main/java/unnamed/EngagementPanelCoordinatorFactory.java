/*
 * Creates a new EngagementPanelCoordinator on every get() call, pulling each dependency from its
 * injected provider. Several providers are cast to concrete holder types and read directly rather
 * than through get. Wiring any of them with another provider type therefore fails with
 * ClassCastException at the first get. The panel callbacks argument is not injected; it is a fresh
 * NoOpPanelListener each time.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;

public final class EngagementPanelCoordinatorFactory implements Provider2 {
    private final InjectProvider lifecycleOwnerProvider;
    /**
     * Supplies the ModeAwarePlayerProvider argument.
     */
    private final InjectProvider logggerProvider;
    private final InjectProvider panelRequesterProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider trackerProvider;
    private final InjectProvider rendererProvider;
    private final InjectProvider loggingControllerProvider;
    private final InjectProvider panelSourceProvider;
    private final InjectProvider visibilityProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider captionsProvider;
    private final InjectProvider dismissProvider;
    /**
     * Passed through unchanged; the coordinator later casts it to OptionalHolder2 to read its
     * optional supplier.
     */
    private final InjectProvider overlayProvider;
    private final InjectProvider sectionProvider;

    public EngagementPanelCoordinatorFactory(InjectProvider lifecycleOwnerProvider,
                                             InjectProvider logggerProvider,
                                             InjectProvider panelRequesterProvider,
                                             InjectProvider executorProvider,
                                             InjectProvider trackerProvider,
                                             InjectProvider rendererProvider,
                                             InjectProvider loggingControllerProvider,
                                             InjectProvider panelSourceProvider,
                                             InjectProvider visibilityProvider,
                                             InjectProvider stateProvider,
                                             InjectProvider captionsProvider,
                                             InjectProvider dismissProvider,
                                             InjectProvider overlayProvider,
                                             InjectProvider sectionProvider) {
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
        ModeAwarePlayerProvider playerProvider = (ModeAwarePlayerProvider) logggerProvider.get();
        PanelService panelRequester = (PanelService) panelRequesterProvider.get();
        Executor executor = (Executor) executorProvider.get();
        // The tracker binding's Optional is used when present. Otherwise defaultProvider is
        // called, and only in that case, because orElseGet is lazy.
        ProviderHolder2 providerHolder = (ProviderHolder2) this.trackerProvider;
        ErrorReporter engagementTracker = (ErrorReporter) ((Optional) ((OptionalHolder2) providerHolder.binding).value).orElseGet(providerHolder.defaultProvider::get);
        NoOpPanelListener panelCallbacks = new NoOpPanelListener();
        DelegatingProvider delegatingProvider = (DelegatingProvider) rendererProvider;
        InjectProvider provider = delegatingProvider.delegate;
        // A DelegatingProvider whose delegate was never set makes get() fail with
        // IllegalStateException before any coordinator is built.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ElementRenderer elementRenderer = (ElementRenderer) provider.get();
        LatencyLoggerFactory loggingController = (LatencyLoggerFactory) loggingControllerProvider.get();
        EngagementPanelSource engagementPanelSource = (EngagementPanelSource) panelSourceProvider.get();
        // The captions and section holders expose their Optional values directly as fields, so no
        // get call is made on them.
        OptionalHolder2 optionalHolder = (OptionalHolder2) captionsProvider;
        Object captionsValue = optionalHolder.value;
        VisibilityControllerProvider visibilityControllerProvider = (VisibilityControllerProvider) visibilityProvider;
        VisibilityController visibilityController = visibilityControllerProvider.get();
        PanelStateControllerProvider panelStateControllerProvider = (PanelStateControllerProvider) stateProvider;
        PanelStateController panelStateController = panelStateControllerProvider.get();
        Optional panelCaptionsProvider = (Optional) captionsValue;
        PanelDismissControllerProvider panelDismissControllerProvider = (PanelDismissControllerProvider) dismissProvider;
        InjectProvider overlayProvider = this.overlayProvider;
        OptionalHolder2 optionalHolder2 = (OptionalHolder2) sectionProvider;
        Object sectionValue = optionalHolder2.value;
        PanelDismissController panelDismissController = panelDismissControllerProvider.get();
        Optional sectionProvider = (Optional) sectionValue;
        // Arguments go in by position. The captions optional fills the constructor's
        // sectionProvider parameter, and the section optional fills panelCaptionsProvider, the one
        // openPanel reads for request extras.
        return new EngagementPanelCoordinator(lifecycleOwner, playerProvider, panelRequester, executor, engagementTracker, panelCallbacks, elementRenderer, loggingController, engagementPanelSource, visibilityController, panelStateController, panelCaptionsProvider, panelDismissController, overlayProvider, sectionProvider);
    }
}
