/*
 * Runs the Runnable of the first PipAction whose action string equals the broadcast intent's
 * action, and ignores intents that match none. PipParamsController.setFullscreen registers it with
 * a filter built from those same strings.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Iterator;

public final class PipBroadcastReceiver implements BroadcastListener {
    public final PipParamsController controller;

    public PipBroadcastReceiver(PipParamsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        Iterator it = this.controller.actions.iterator();
        while (it.hasNext()) {
            PipAction pipAction = (PipAction) it.next();
            // TextUtils.equals accepts a null intent action without throwing; such an intent
            // matches nothing, because every action string from PipActionFactory is non-null.
            if (TextUtils.equals(intent.getAction(), pipAction.getActionIntent())) {
                pipAction.getAction().run();
                // Stopping at the first match means that if two actions shared a string, only the
                // earlier one in the list would ever run.
                return;
            }
        }
    }
}
