/*
 * Builds a new EngagementPanelController on each get() from thirteen injected providers. The
 * constructor only stores the providers, and get() resolves each one on every call. Controllers
 * from this factory always use the tablet view ids and have no state holder, so they never save or
 * restore panel state.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import j$.util.Optional;

public final class EngagementPanelControllerFactory2 implements Provider2 {
    /**
     * Nothing is resolved here; each provider is read later, in get().
     */
    public EngagementPanelControllerFactory2(InjectProvider rootViewProvider,
                                               InjectProvider anchorViewId,
                                               InjectProvider isTabletLayout,
                                               InjectProvider isRtlProvider,
                                               InjectProvider isCompactProvider,
                                               InjectProvider watchPanelHost,
                                               InjectProvider syncStateHolder,
                                               InjectProvider stickyLayoutBinder,
                                               InjectProvider panelProviderCreator,
                                               InjectProvider secondaryAnchorView,
                                               InjectProvider tertiaryAnchorView,
                                               InjectProvider flagsSource,
                                               InjectProvider componentHost) {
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

    private final InjectProvider rootView;
    private final InjectProvider anchorViewId;
    private final InjectProvider isTabletLayout;
    private final InjectProvider isRtlProvider;
    private final InjectProvider isCompactProvider;
    private final InjectProvider panelHost;
    private final InjectProvider animatorFactory;
    private final InjectProvider panelConfig;
    private final InjectProvider layoutBinder;
    private final InjectProvider secondaryAnchorView;
    private final InjectProvider tertiaryAnchorView;
    private final InjectProvider flagsSource;
    private final InjectProvider ownerProvider;

    @Override
    public final Object get() {
        View rootView = (View) this.rootView.get();
        com.google.common.base.Optional anchorViewId = (com.google.common.base.Optional) this.anchorViewId.get();
        boolean isTabletLayout = (Boolean) this.isTabletLayout.get();
        boolean isRtlProvider = (Boolean) this.isRtlProvider.get();
        boolean isCompactProvider = (Boolean) this.isCompactProvider.get();
        WatchPanelHost panelHost = (WatchPanelHost) this.panelHost.get();
        SyncStateHolder panelConfig = (SyncStateHolder) this.panelConfig.get();
        LayoutBinder layoutBinder = (LayoutBinder) this.layoutBinder.get();
        // The animator provider must be a PanelProviderHolderFactory; each call wraps its provider
        // in a new PanelProviderHolder.
        InjectProvider provider = this.animatorFactory;
        PanelProviderHolder animatorFactory = new PanelProviderHolder(((PanelProviderHolderFactory) provider).provider);
        com.google.common.base.Optional secondaryAnchorView = (com.google.common.base.Optional) this.secondaryAnchorView.get();
        com.google.common.base.Optional tertiaryAnchorView = (com.google.common.base.Optional) this.tertiaryAnchorView.get();
        // The flags provider is cast to bunj before get(), so it must be that type.
        buni flagsSource = ((bunj) this.flagsSource).get();
        // The same activity supplies both the saved-state registry and the LifecycleOwner.
        wk owner = (FragmentActivity) this.ownerProvider.get();
        // The isTabletLayout provider fills the controller's isTablet parameter
        // (hasSecondaryLayout), isRtlProvider turns on animation, the literal true sets the
        // controller's isTabletLayout, and Optional.empty() means a() would throw
        // IllegalStateException.
        return new EngagementPanelController(rootView, anchorViewId, isTabletLayout, isRtlProvider, isCompactProvider, true, panelHost, layoutBinder, animatorFactory, panelConfig, secondaryAnchorView, tertiaryAnchorView, flagsSource, owner.getSavedStateRegistry(), owner, Optional.empty());
    }
}
