/*
 * Pre-draw listener that records a first-frame time for the main activity and then removes itself.
 * It acts only on the main thread and only while the shared tracker's snapshot is still null. In
 * that case it stores the elapsed and uptime clocks, writes a trace counter on API 29 and above,
 * and calls reportFullyDrawn. The activity and the view are both held weakly.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import java.lang.ref.WeakReference;

final class PreDrawReportListener implements ViewTreeObserver.OnPreDrawListener {
    private final WeakReference activityRef;
    private final WeakReference viewRef;

    public PreDrawReportListener(MainActivity mainActivity, View view) {
        this.activityRef = new WeakReference<>(mainActivity);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final boolean onPreDraw() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            WeakReference weakReference = this.activityRef;
            PrimesTracker primesTracker = PrimesTracker.INSTANCE;
            Activity activity = (Activity) weakReference.get();
            if (MainThread.isMainThread(Thread.currentThread()) && primesTracker.snapshot == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                primesTracker.snapshot = new TimerSnapshot(elapsedRealtime, uptimeMillis);
                long j = ((TimerSnapshot) primesTracker.snapshot).elapsedRealtime;
                if (Build.VERSION.SDK_INT >= 29) {
                    // The counter is the milliseconds from process start to now; a start of 1000
                    // and a now of 3500 give 2500. It is then set back to 0.
                    Trace.setCounter("Primes-tti-end-and-length-ms", j - android.os.Process.getStartElapsedRealtime());
                    Trace.setCounter("Primes-tti-end-and-length-ms", 0L);
                }
                if (activity != null) {
                    // A RuntimeException from reportFullyDrawn is swallowed, so timing never
                    // interrupts drawing.
                    try {
                        activity.reportFullyDrawn();
                    } catch (RuntimeException unused) {
                    }
                }
            }
            // Removal is posted to the view, so it runs on a later main-loop pass; it is posted
            // even when timing was skipped.
            view.post(new RemovePreDrawRunnable(this, view));
        }
        // Returning true lets the current frame draw.
        return true;
    }
}
