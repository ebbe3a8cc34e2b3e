/*
 * Scrolls the listener's view into view, then cancels the listener's latest queued check and
 * clears pendingCheck so that a later layout can post a new one.
 */
package unnamed;

import android.view.View;

public final class PendingLayoutClearer implements Runnable {
    public final KeyboardVisibilityListener listener;

    public PendingLayoutClearer(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyboardVisibilityListener keyboardVisibilityListener = this.listener;
        if (keyboardVisibilityListener.view != null) {
            ViewUtils2.scrollViewIntoView(keyboardVisibilityListener.view);
            View view = keyboardVisibilityListener.view;
            // removeCallbacks cancels whichever check the listener posted last, which may be newer
            // than this one.
            if (view != null && keyboardVisibilityListener.pendingCheck != null) {
                view.removeCallbacks(keyboardVisibilityListener.pendingCheck);
            }
            keyboardVisibilityListener.pendingCheck = null;
        }
    }
}
