/*
 * Keeps the screen on while any caller holds a flag bit, calling setKeepScreenOn directly on the
 * main thread and posting it from other threads.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class KeepScreenOnViewGroup extends ViewGroup {
    /**
     * A bit mask of held flags rather than a count: acquiring the same flag twice is undone by one
     * release.
     */
    private int keepScreenOnCount;

    private final ScreenOffRunnable screenOffRunnable = new ScreenOffRunnable(this);

    private final ScreenOnRunnable screenOnRunnable = new ScreenOnRunnable(this);

    public KeepScreenOnViewGroup(Context context) {
        super(context);
    }

    /**
     * Cancels a pending turn-off first so a queued off cannot land after this on.
     */
    public final synchronized void acquireKeepScreenOn(int flag) {
        this.keepScreenOnCount |= flag;
        ScreenOffRunnable turnOff = this.screenOffRunnable;
        ScreenOnRunnable turnOn = this.screenOnRunnable;
        removeCallbacks(turnOff);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            turnOn.view.setKeepScreenOn(true);
        } else {
            post(turnOn);
        }
    }

    /**
     * The screen goes off only when no bits remain; e.g. after acquire(1) and acquire(2),
     * release(1) leaves 2 and the screen stays on.
     */
    public final synchronized void releaseKeepScreenOn(int flag) {
        this.keepScreenOnCount &= ~flag;
        if (this.keepScreenOnCount == 0) {
            ScreenOnRunnable turnOn = this.screenOnRunnable;
            ScreenOffRunnable turnOff = this.screenOffRunnable;
            removeCallbacks(turnOn);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                turnOff.view.setKeepScreenOn(false);
            } else {
                post(turnOff);
            }
        }
    }

    /**
     * Cancels toCancel, then runs task after delayMs if positive, else at once on the main thread
     * or posted from another.
     */
    public final void runOrPostDelayed(Runnable toCancel, Runnable task, int delayMs) {
        if (toCancel != null) {
            removeCallbacks(toCancel);
        }
        if (delayMs > 0) {
            postDelayed(task, delayMs);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }
}
