/*
 * Click handler for the hint row. It logs the tap against the holder's pending element and hides
 * the remote control panel. It then opens the controller's dialog with argument 2 when the context
 * leads to a FragmentActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final HintTextViewHolder holder;

    @Override
    public final void onClick(View view) {

        HintTextViewHolder holder = this.holder;
        MediaRouteController controller = holder.controller;

        ControllerState state = controller.state;
        Element pendingElement = state.pendingElement;
        Element uiElement = ElementTypes.forId(12927);

        InteractionLogger logger = state.logger;

        // Logging is skipped when there is no logger or no recorded element; event type 3 is
        // passed through as is.
        if (logger != null && pendingElement != null) {
            logger.logIndexedEvent(3, pendingElement, null);
        }

        RemoteControlPanel panel = controller.panel;

        // The panel is hidden even when no FragmentActivity is found and no dialog follows.
        panel.setVisible(false);

        Object activity = ActivityLookup.findActivity(holder.context).orNull();

        FragmentActivity elementsActivity = (activity instanceof FragmentActivity)
                ? (FragmentActivity) activity
                : null;

        if (elementsActivity != null) {
            controller.showDialog(elementsActivity, 2);
            return;
        }
    }

    public ShowDialogClickListener(HintTextViewHolder holder) {
        this.holder = holder;
    }
}
