/*
 * Expands the controller without animation on each PanelState emission; the emitted value itself
 * is not inspected.
 */
package unnamed;

public final class ExpandedStateListener implements ValueConsumer {
    public final EngagementController controller;

    public ExpandedStateListener(EngagementController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PanelState state = (PanelState) obj;
        // With no posture callback it always expands. Otherwise it expands only when the callback,
        // cast to VisibilityController, is in state 1 or 2.
        PostureCallback postureCallback = this.controller.postureCallback;
        if (postureCallback != null) {
            int i = ((VisibilityController) postureCallback).state;
            if (i != 2 && i != 1) {
                return;
            }
        }
        this.controller.setExpanded(true, false);
    }
}
