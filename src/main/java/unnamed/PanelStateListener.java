/*
 * Reacts to posture state changes on behalf of the panel presenter. On state 0, with a panel host
 * and an active state machine, it rebuilds the active panel's header and content in the loader's
 * views. It then puts the manager in state 2, sets the panel inactive but visible, updates header
 * visibility and dispatches the panel state callback. Without a host or an active state machine,
 * it transitions the presenter to 4. On state 2 with no pending panel, it transitions to 2 only if
 * the top back-stack entry yields a panel id.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.base.Optional;

public final class PanelStateListener implements PostureListener {
    public final PanelPresenter presenter;

    public PanelStateListener(PanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStateChanged(int state, PostureCallback panel) {
        PanelPresenter panelPresenter = this.presenter;
        if (state == 0) {
            PanelManager panelManager = panelPresenter.panelManager;
            Optional activeState = panelManager.getActiveState();
            if (panelPresenter.panelHost != null && activeState.isPresent()) {
                PageDelegate activePanel = ((EngagementStateMachine) activeState.get()).host;
                // The active host must be a PanelController; any other type throws
                // ClassCastException.
                PanelController panelController = (PanelController) activePanel;
                PanelHeader header = panelController.header;
                // Header preparation runs only when the controller has a header, but the content
                // is shown either way.
                if (header != null) {
                    PageDelegate headerPanel = ((EngagementStateMachine) activeState.get()).host;
                    panelPresenter.prepareHeader(headerPanel);
                    panelPresenter.applyPanel(headerPanel);
                    panelPresenter.registerPanel(headerPanel);
                    panelPresenter.panelLoader.panelViews.showHeader(header.getHeaderView());
                }
                PanelController2 panelLoader = panelPresenter.panelLoader;
                panelController.ensureContent();
                LoadingFrameLayout layout = panelController.contentLayout;
                panelLoader.panelViews.showContent(layout);
                panelManager.setState(2);
                boolean showHeader = false;
                panelPresenter.setPanelActive(activePanel, false);
                panelPresenter.setPanelVisible(activePanel, true);
                if (header != null) {
                    EngagementPanelRenderer renderer = ((RendererPanel) activePanel).renderer;
                    String panelId;
                    if (renderer != null) {
                        panelId = PanelTextUtil.getPanelId(renderer);
                    } else {
                        panelId = null;
                    }
                    // The header is asked to show when the renderer gives no id, or an id the
                    // manager lacks, and PanelViews.canShow also allows it. For example, an id the
                    // manager already has gives false whatever canShow returns.
                    panelPresenter.updateHeaderVisibility(
                            (panelId == null || !panelManager.hasPanel(panelId)) && PanelViews.canShow(activePanel) ? true : showHeader,
                            header.getHeaderOptions());
                }
                PanelEvents.dispatch(panelPresenter.panelStateCallback);
            } else {
                panelPresenter.transitionTo(4);
            }
        } else if (state == 2 && panelPresenter.pendingPanel == null) {
            BackStack entry = (BackStack) panelPresenter.panelManager.backStack.peek();
            if ((String) (entry == null ? baar.a : Optional.of(entry))
                    .b(new EntryStateExtractor()).b(new PanelIdExtractor()).g() != null) {
                panelPresenter.transitionTo(2);
            }
        }
    }
}
