/*
 * Supplies its BroadcastRegistrar base with a filter for the power-save-mode change action. It
 * reacts to each such broadcast by calling applyDayNight(true, true) on the owning DialogDelegate.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveModeMonitor extends BroadcastRegistrar {
    final DialogDelegate owner;
    public final PowerManager powerManager;

    public PowerSaveModeMonitor(DialogDelegate owner, Context context) {
        super(owner);
        this.owner = owner;
        // The PowerManager is looked up under the "power" service name from the application
        // context, not from the context passed in.
        Context ctx = context.getApplicationContext();
        powerManager = (PowerManager) ctx.getSystemService("power");
    }

    @Override
    public final IntentFilter createFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return filter;
    }

    @Override
    public final void handleBroadcast() {
        owner.applyDayNight(true, true);
    }
}
