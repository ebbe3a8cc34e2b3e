/*
 * Runs when the transfer timeout fires. It logs with type 0, calls onTimeout on each registered
 * listener, then removes any further queued posts of the same task from the manager's handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.HashSet;
import java.util.Iterator;

public final class TransferTimeoutRunnable implements Runnable {

    public final CastTransportManager manager;

    public TransferTimeoutRunnable(CastTransportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CastTransportManager.logger.log("transfer with type = %d has timed out", 0);

        Build.TYPE.equals("user");

        // Iterating a HashSet copy lets listeners add or remove themselves during onTimeout
        // without changing the set being walked.
        Iterator iter = new HashSet<>(manager.listeners).iterator();
        while(iter.hasNext()) {
            SessionAlarmListener element = (SessionAlarmListener)iter.next();
            element.onTimeout();
        }

        Handler handler = manager.handler;
        Runnable timeoutTask = manager.timeoutTask;
        if (timeoutTask == null) {
            throw new NullPointerException("null reference");
        }
        // Drops any other queued posts of this task, so one timeout produces one round of
        // onTimeout calls.
        handler.removeCallbacks(timeoutTask);
    }
}
