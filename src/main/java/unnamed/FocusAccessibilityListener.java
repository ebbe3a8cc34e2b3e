/*
 * Keeps the player controls' auto-hide timer in step with focus moves. On each global focus change
 * it records whether the newly focused view is the controls root or one of five control buttons,
 * and focus on the root also calls dismiss. When focus lies outside that set, a new auto-hide is
 * scheduled. On API 29 and later its delay is adjusted by the user's accessibility timeout
 * setting. Otherwise the pending hide task is cancelled.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class FocusAccessibilityListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final Context context;
    public final PlayerControlsView focusHost;

    public FocusAccessibilityListener(PlayerControlsView focusHost, Context context) {
        this.focusHost = focusHost;
        this.context = context;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        PlayerControlsView controls = this.focusHost;
        ControlsRootView rootView = controls.rootView;
        FrozenSet focusableViews = FrozenSet.of(rootView, controls.secondaryPlayButton, controls.skipBackButton,
                controls.skipForwardButton, controls.fullscreenButton, controls.closeButton, new View[0]);
        // Auto-hide stays suspended while focus is on one of the controls.
        controls.autoHideSuspended = focusableViews.contains(newFocus);
        // The root is also in the set, so after dismiss this path ends by cancelling the hide task
        // rather than scheduling one.
        boolean rootFocused = newFocus == rootView;
        if (rootFocused) {
            controls.dismiss();
        }
        if (!controls.autoHideSuspended) {
            long timeout;
            if (Build.VERSION.SDK_INT >= 29) {
                AccessibilityManager manager = (AccessibilityManager) this.context.getSystemService("accessibility");
                // 6 combines FLAG_CONTENT_TEXT and FLAG_CONTENT_CONTROLS.
                // getRecommendedTimeoutMillis needs API 29, and autoHideMillis is narrowed to int
                // for it.
                timeout = manager.getRecommendedTimeoutMillis((int) ControlsTimeouts.autoHideMillis, 6);
            } else {
                timeout = ControlsTimeouts.autoHideMillis;
            }
            controls.scheduleAutoHide(timeout);
        } else {
            controls.hideTask.cancel(false);
        }
    }
}
