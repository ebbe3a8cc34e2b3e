/*
 * On click, applies a fixed scrim tap behavior. POP calls the host's onPanelShown and POP_STACK
 * calls onPanelHidden. Any other behavior, including the no-op fallback, ignores the click.
 */
package unnamed;

import android.view.View;

public final class TapBehaviorClickListener implements View.OnClickListener {
    public final WatchPanelHost controller;
    public final ScrimTapBehavior tapBehavior;

    public TapBehaviorClickListener(ScrimTapBehavior tapBehavior, WatchPanelHost controller) {
        this.tapBehavior = tapBehavior;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (tapBehavior == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP) {
            controller.onPanelShown();
        } else if (tapBehavior == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK) {
            controller.onPanelHidden();
        }
    }
}
