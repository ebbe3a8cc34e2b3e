/*
 * One-shot delay that reports the app as in the background for the given activity: when the
 * countdown ends, onFinish calls the tracker's updateState with false, and ticks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

final class ActivityStopTimer extends CountDownTimer {
    final Activity activity;
    final ForegroundTracker tracker;

    public ActivityStopTimer(ForegroundTracker foregroundTracker, long millis, long interval, Activity activity) {
        super(millis, interval);
        this.activity = activity;
        this.tracker = foregroundTracker;
    }

    @Override
    public final void onFinish() {
        this.tracker.updateState(false, this.activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
