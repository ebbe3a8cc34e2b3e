/*
 * Runs the picture-in-picture action that matches a received broadcast. It scans the controller's
 * action list for the first action whose intent string equals the broadcast's action and runs that
 * action's callback; if no action matches, nothing happens.
 */
package unnamed;

import android.content.Intent;

import java.util.Iterator;

public final class ActionBroadcastReceiver implements BroadcastListener {
    public final PictureInPictureController controller;

    public ActionBroadcastReceiver(PictureInPictureController controller) {
        this.controller = controller;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        Iterator it = this.controller.actions.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // A broadcast with a null action matches nothing, because equals returns false for
            // null.
            if (((PipAction) next).getActionIntent().equals(intent.getAction())) {
                obj = next;
                break;
            }
        }
        PipAction pipAction = (PipAction) obj;
        if (pipAction != null) {
            pipAction.getAction().run();
        }
    }
}
