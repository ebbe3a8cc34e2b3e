/*
 * Holds the context, clock, task pool, handler and logger used for watching telephony service
 * state. It registers a NetworkTypeListener, which receives the consumer, at most once per
 * monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;

public final class TelephonyMonitor {
    private final Context context;
    public final Handler handler;
    public long lastEventTime = 0;
    public boolean listening = false;
    public final EventLogger logger;
    public final TimeSource clock;
    public final TaskPool pool;

    public TelephonyMonitor(Context context2, TimeSource clock2, TaskPool pool2, Handler handler2, EventLogger logger2) {
        this.context = context2;
        this.clock = clock2;
        this.pool = pool2;
        this.handler = handler2;
        this.logger = logger2;
    }

    final void startListening(ValueConsumer consumer) {
        boolean z;
        // If the telephony service is unavailable, nothing is registered and listening stays
        // false, so a later call can try again.
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager != null) {
            // The listener is registered only once.
            synchronized (this) {
                // The check-and-set runs under the monitor's lock so two concurrent callers cannot
                // both register; the listen call itself runs outside the lock.
                if (!this.listening) {
                    this.listening = true;
                    z = true;
                } else {
                    z = false;
                }
            }
            if (z) {
                // 1 = PhoneStateListener.LISTEN_SERVICE_STATE
                telephonyManager.listen(new NetworkTypeListener(this, telephonyManager, consumer), 1);
            }
        }
    }
}
