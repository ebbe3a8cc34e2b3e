package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler of the streams: a runs its tasks on the Android main thread. */
public final class MainThreadSchedulerHolder {
    public static final Scheduler2 a = new ExecutorScheduler(new HandlerExecutor(new Handler(Looper.getMainLooper())));

    private MainThreadSchedulerHolder() {
    }
}
