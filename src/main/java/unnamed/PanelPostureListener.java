/*
 * Hides a title container stub in the panel view when posture state 0 arrives and the host has no
 * panel identifier yet. useAlternateId picks which of two stub ids is looked up.
 */
package unnamed;

import android.view.View;

public final class PanelPostureListener implements PostureListener {
    public final WatchPanelHost panelController;
    public final View panelView;
    public final boolean useAlternateId;

    public PanelPostureListener(WatchPanelHost panelController, View panelView, boolean useAlternateId) {
        this.panelController = panelController;
        this.panelView = panelView;
        this.useAlternateId = useAlternateId;
    }

    @Override
    public final void register(int state, PostureCallback callback) {
        // Only state 0 with a null identifier does anything; every other call is ignored, and the
        // callback argument is never used.
        if (state == 0 && this.panelController.getPanelIdentifier() == null) {
            // true != useAlternateId means false selects the public title stub and true selects
            // the community guidelines stub.
            View findViewById = this.panelView.findViewById(true != this.useAlternateId ? R.id.engagement_panel_public_title_container_view_stub : R.id.engagement_panel_title_community_guidelines_container_stub);
            if (findViewById != null) {
                // 8 is View.GONE, so the stub takes no layout space; if the stub is not found,
                // nothing happens.
                findViewById.setVisibility(8);
            }
        }
    }
}
