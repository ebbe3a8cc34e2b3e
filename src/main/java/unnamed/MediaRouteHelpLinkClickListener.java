/*
 * Handles clicks on a help link item: unless the presenter's session is disconnected, it logs an
 * indexed event for the help element and then asks the controller to show dialog 3.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

final class MediaRouteHelpLinkClickListener implements View.OnClickListener{
    final HelpLinkItemView item;

    @Override
    public final void onClick(View view) {
        HelpLinkItemView item = this.item;
        MediaRouteController controller = item.presenter;
        // On a disconnected session the click does nothing: no event is logged and no dialog is
        // shown.
        boolean disconnected = RouteStatus.isDisconnected(controller.session);
        if (!disconnected) {
            MediaRouteSettings settings = controller.settings;
            ControllerState state = controller.state;
            InteractionLogger logger = state.logger;
            // Logging needs both a logger and a help element; without either the dialog still
            // opens.
            if (logger != null) {
                Element helpElement = state.helpElement;
                if (helpElement != null) {
                    logger.logIndexedEvent(3, helpElement, null);
                }
            }
            // item.context must be a FragmentActivity, or this cast throws ClassCastException.
            FragmentActivity activity = (FragmentActivity) item.context;
            controller.showDialog(activity, 3);
            return;
        }
    }

    public MediaRouteHelpLinkClickListener(HelpLinkItemView item) {
        this.item = item;
    }
}
