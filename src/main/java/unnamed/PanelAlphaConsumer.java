/*
 * Applies each emitted alpha Float to the panel view in PanelDependencies, choosing by the active
 * panel's renderer. The alpha goes through PanelAlphaUtil.setPanelAlpha when there is no renderer,
 * when presence bit 2 is clear, or when the scrim mode number is neither 3 nor 4. Otherwise the
 * view is driven as a PanelScrimController.
 */
package unnamed;

public final class PanelAlphaConsumer implements ValueConsumer {
    public final PanelDependencies dependencies;
    public final WatchPanelHost visibilityConfig;

    public PanelAlphaConsumer(PanelDependencies dependencies, WatchPanelHost visibilityConfig) {
        this.dependencies = dependencies;
        this.visibilityConfig = visibilityConfig;
    }

    @Override
    public final void accept(Object object) {
        Float alpha = (Float) object;
        // The default renderer stands in when no panel is active; a null from getPageContent takes
        // the plain alpha path.
        EngagementPanelRenderer localEngagementPanelRenderer = EngagementPanelRenderer.DEFAULT_INSTANCE;

        PageDelegate controller = visibilityConfig.getActivePanel();
        PageDelegate pageDelegate = controller;

        if (pageDelegate != null) {
            localEngagementPanelRenderer = pageDelegate.getPageContent();
        }

        PanelDependencies deps = dependencies;
        float alphaValue = alpha;
        PostureCallback panelView = deps.panelView;
        EngagementPanelRenderer panel = localEngagementPanelRenderer;
        if (panel != null) {
            int presenceBits = panel.d;
            if ((presenceBits & 2) != 0) {
                int scrimMode = panel.K;
                int type = PanelScrimMode.numberOf(scrimMode);
                // Any mode number but 3, including 0, passes this test. For example, mode 5
                // reaches setPanelAlpha, while 3 or 4 go on to the scrim handling.
                if (type == 0 || type != 3) {
                    int otherType = PanelScrimMode.numberOf(scrimMode);
                    if (otherType == 0 || otherType != 4) {
                        PanelAlphaUtil.setPanelAlpha(panelView, alphaValue);
                        return;
                    }
                }
                if ((presenceBits & 1) != 0) {
                    ScrimTapBehavior behavior = ScrimTapBehavior.forNumber(panel.J);
                    // An unknown tap number becomes UNSPECIFIED, which is not NOOP, so it takes
                    // the (true, false) path below.
                    if ((behavior == null ? ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED : behavior)
                            == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP) {
                        ((PanelScrimController) panelView).update(false, false);
                        return;
                    }
                }
                PanelScrimController panelViewManager = (PanelScrimController) panelView;
                panelViewManager.update(true, false);
                // The emitted alpha is ignored on this path: the view is set fully transparent.
                panelViewManager.view.setAlpha(0.0f);
                return;
            }
        }
        PanelAlphaUtil.setPanelAlpha(panelView, alphaValue);
    }

}
