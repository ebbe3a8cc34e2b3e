/*
 * Handles each Boolean from the binder's signal. On true it takes the binder's class name and
 * starts that class as a service with the wakeup action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class WakeupIntentSender implements ValueConsumer {
    public final WakeupClassBinder binder;

    public WakeupIntentSender(WakeupClassBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object arg) {
        Boolean allow = (Boolean) arg;
        // A false value is ignored and leaves the binder's name and subscription untouched.
        if (allow) {
            WakeupClassBinder binder = this.binder;
            // While subscribed, getClassName also clears the stored name, so a second true value
            // before the next bind gets null and starts nothing.
            String id = binder.getClassName();
            if (id != null) {
                Intent intent = new Intent();
                Context context = binder.context;
                // setClassName makes the intent explicit, naming a component in the given
                // context's package.
                intent.setClassName(context, id);
                intent.setAction("com.google.android.libraries.youtube.offline.transfer.service.ActionWakeup");
                ProcessImportanceChecker.refreshImportance();
                ServiceStarter2.startServiceCompat(context, intent);
            }
        }
    }
}
