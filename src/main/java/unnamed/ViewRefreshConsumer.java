/*
 * On each panel state value, registers the presenter's left icon, right icon and holder stub again
 * with their renderers, then registers each child whose view is set with that child's payload. The
 * state value is only cast, so an input that is not a PanelState throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewRefreshConsumer implements ValueConsumer {
    public final EngagementPanelTitleHeader presenter;

    public ViewRefreshConsumer(EngagementPanelTitleHeader engagementPanelTitleHeader) {
        this.presenter = engagementPanelTitleHeader;
    }

    @Override
    public final void accept(Object obj) {
        PanelState state = (PanelState)obj;
        EngagementPanelTitleHeader panelTitleHeader = this.presenter;
        panelTitleHeader.registerView(panelTitleHeader.leftIcon, panelTitleHeader.leftRenderer);
        panelTitleHeader.registerView(panelTitleHeader.rightIcon, panelTitleHeader.rightRenderer);
        panelTitleHeader.registerView(panelTitleHeader.holderStub, panelTitleHeader.stubRenderer);
        // childRenderers must hold PendingViewUpdate entries; an entry whose view has not been
        // assigned is skipped rather than registered with a null view.
        for (PendingViewUpdate pendingUpdate : (List<PendingViewUpdate>) panelTitleHeader.childRenderers) {
            View view = pendingUpdate.view;
            if (view != null) {
                panelTitleHeader.registerView(view, pendingUpdate.payload);
            }
        }
    }
}
