/*
 * Picks the transition animator for showing a page in the panel, based on screen orientation and
 * the page's open style.
 */
package unnamed;

import java.util.function.Function;

public final class PanelTransitionFactory implements Function {
    public final EngagementPanelController controller;

    public PanelTransitionFactory(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        PageDelegate pageDelegate = (PageDelegate) obj;
        WatchPanelHost panelController = this.controller.panelHost;
        EngagementPanelAnimationController animationController = panelController.getPanelLoader().animationController;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Only a landscape screen with a
        // non-null page whose style is horizontal gets PanelTransitionAnimator. Every other case,
        // including a null page, gets AnchoredTransitionAnimator.
        return animationController.context.getResources().getConfiguration().orientation == 2 && pageDelegate != null && pageDelegate.getPageData() == PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL ? new PanelTransitionAnimator(animationController) : new AnchoredTransitionAnimator(animationController, pageDelegate);
    }
}
