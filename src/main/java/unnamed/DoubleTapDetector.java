/*
 * Extends tap detection so that a listener which accepts an event can tell single taps from double
 * taps. A completed tap is held in pendingTap, and a SingleTapRunnable is posted on a main-looper
 * handler for the system double-tap timeout. A second tap before the runnable fires calls reset,
 * which cancels the runnable, and then reports onDoubleTap. Otherwise the runnable reports the
 * held tap as a single tap.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DoubleTapDetector extends TouchTapDetector {
    public DoubleTapHandler listener;
    public final Handler handler;
    public MotionEvent pendingTap;
    public Runnable tapTimeout;

    public DoubleTapDetector(ViewConfiguration vc, View view) {
        super(vc, view);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Besides clearing pressed, this drops any held first tap and cancels its pending single-tap
     * report; isTap calls it on ACTION_CANCEL.
     */
    @Override
    public final void reset() {
        this.pressed = false;
        if (this.tapTimeout != null) {
            this.handler.removeCallbacks(this.tapTimeout);
        }
        this.pendingTap = null;
    }

    @Override
    public final boolean handleTouch(MotionEvent event) {
        boolean b;
        // Events the listener declines go through the plain in-bounds tap detection of the
        // superclass instead.
        if (this.listener == null || !this.listener.acceptsTouch(event)) {
            b = super.handleTouch(event);
        } else {
            boolean tapped = this.isTap(event);
            b = true;
            if (!tapped) {
                // A non-tap event is claimed only when it is ACTION_DOWN, so the rest of the
                // gesture keeps arriving.
                if (event.getActionMasked() != 0) {
                    b = false;
                }
            } else {
                if (this.tapTimeout == null) {
                    // Created once and reused, so removeCallbacks always targets the same runnable
                    // that was posted.
                    this.tapTimeout = new SingleTapRunnable(this);
                }
                if (this.pendingTap == null) {
                    this.pendingTap = event;
                    // Example with a 300 ms timeout: a second tap ending 200 ms after the first
                    // reaches the else branch. One ending at 400 ms finds pendingTap already
                    // cleared and starts a new window.
                    this.handler.postDelayed(this.tapTimeout, (long)ViewConfiguration.getDoubleTapTimeout());
                }
                else {
                    this.reset();
                    this.listener.onDoubleTap(event);
                }
            }
        }
        return b;
    }
}
