package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A delayed task of the measurement service. {@link #schedule} posts {@link #runnable} on a
 * main-looper handler; when it fires, the task is handed to the service, which runs
 * {@link #execute}. {@link #scheduledAt} holds the time the pending run was scheduled, 0 when none
 * is pending; callers cancel by zeroing it and removing {@link #runnable} from {@link #getHandler}.
 */
public abstract class ServiceTask {
    private static volatile Handler handler;

    public final Runnable runnable;
    public volatile long scheduledAt;

    public ServiceTask(MeasurementService2 service) {
        this.runnable = () -> service.executeTask(() -> {
            // A run cancelled meanwhile (scheduledAt zeroed) does nothing.
            boolean pending = scheduledAt != 0;
            scheduledAt = 0L;
            if (pending) {
                execute();
            }
        });
    }

    /** The work done when the delay elapses. */
    public abstract void execute();

    public final Handler getHandler() {
        Handler h = handler;
        if (h == null) {
            synchronized (ServiceTask.class) {
                h = handler;
                if (h == null) {
                    h = new Handler(Looper.getMainLooper());
                    handler = h;
                }
            }
        }
        return h;
    }

    /** Posts the task to run after {@code delayMillis}, replacing any pending run. */
    public final void schedule(long delayMillis) {
        getHandler().removeCallbacks(runnable);
        scheduledAt = System.currentTimeMillis();
        getHandler().postDelayed(runnable, delayMillis);
    }
}
