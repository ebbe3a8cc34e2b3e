package unnamed;

import android.view.View;

import j$.util.Optional;

/**
 * Creates a new EngagementPanelController on every get() call.
 */
public final class EngagementPanelControllerFactory2 implements bugp {
    public EngagementPanelControllerFactory2(bugu rootViewProvider,
                                               bugu anchorViewId,
                                               bugu isTabletLayout,
                                               bugu isRtlProvider,
                                               bugu isCompactProvider,
                                               bugu watchPanelHost,
                                               bugu syncStateHolder,
                                               bugu stickyLayoutBinder,
                                               bugu panelProviderCreator,
                                               bugu secondaryAnchorView,
                                               bugu tertiaryAnchorView,
                                               bugu flagsSource,
                                               bugu componentHost) {
        this.rootView = rootViewProvider;
        this.anchorViewId = anchorViewId;
        this.isTabletLayout = isTabletLayout;
        this.isRtlProvider = isRtlProvider;
        this.isCompactProvider = isCompactProvider;
        this.panelHost = watchPanelHost;
        this.panelConfig = syncStateHolder;
        this.layoutBinder = stickyLayoutBinder;
        this.animatorFactory = panelProviderCreator;
        this.secondaryAnchorView = secondaryAnchorView;
        this.tertiaryAnchorView = tertiaryAnchorView;
        this.flagsSource = flagsSource;
        this.ownerProvider = componentHost;
    }

    private final bugu rootView;
    private final bugu anchorViewId;
    private final bugu isTabletLayout;
    private final bugu isRtlProvider;
    private final bugu isCompactProvider;
    private final bugu panelHost;
    private final bugu animatorFactory;
    private final bugu panelConfig;
    private final bugu layoutBinder;
    private final bugu secondaryAnchorView;
    private final bugu tertiaryAnchorView;
    private final bugu flagsSource;
    private final bugu ownerProvider;

    @Override
    public final Object get() {
        View rootView = (View) this.rootView.get();
        bacn anchorViewId = (bacn) this.anchorViewId.get();
        boolean isTabletLayout = (Boolean) this.isTabletLayout.get();
        boolean isRtlProvider = (Boolean) this.isRtlProvider.get();
        boolean isCompactProvider = (Boolean) this.isCompactProvider.get();
        WatchPanelHost panelHost = (WatchPanelHost) this.panelHost.get();
        SyncStateHolder panelConfig = (SyncStateHolder) this.panelConfig.get();
        LayoutBinder layoutBinder = (LayoutBinder) this.layoutBinder.get();
        bugu provider = this.animatorFactory;
        // Wraps the provider held by the PanelProviderHolderFactory instead of calling get(), so
        // that cast must hold.
        PanelProviderHolder animatorFactory = new PanelProviderHolder(((PanelProviderHolderFactory) provider).provider);
        bacn secondaryAnchorView = (bacn) this.secondaryAnchorView.get();
        bacn tertiaryAnchorView = (bacn) this.tertiaryAnchorView.get();
        buni flagsSource = ((bunj) this.flagsSource).get();
        wk owner = (cy) this.ownerProvider.get();
        // isTabletLayout feeds hasSecondaryLayout, while the literal true sets the controller's
        // isTabletLayout, so tablet slider ids are always used. Optional.empty() means these
        // controllers never save or restore a uuid, and their a() throws IllegalStateException.
        // The owner supplies both the saved-state registry and the lifecycle.
        return new EngagementPanelController(rootView, anchorViewId, isTabletLayout, isRtlProvider, isCompactProvider, true, panelHost, layoutBinder, animatorFactory, panelConfig, secondaryAnchorView, tertiaryAnchorView, flagsSource, owner.getSavedStateRegistry(), owner, Optional.empty());
    }
}
