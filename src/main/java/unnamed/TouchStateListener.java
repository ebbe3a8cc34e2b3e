/*
 * Turns each accessibility state callback into a touchState value on the monitor: enabled mirrors
 * the flag, disabled is its opposite and overridden is false. The monitor registers this listener
 * with the system AccessibilityManager in its constructor.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityStateMonitor monitor;

    public TouchStateListener(AccessibilityStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
        builder.enabled = isEnabled;
        builder.overridden = false;
        builder.disabled = !isEnabled;
        builder.setMask = 31;
        AccessibilityState state = builder.build();
        this.monitor.touchState.set(state);
    }
}
