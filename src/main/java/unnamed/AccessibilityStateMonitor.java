/*
 * Keeps two observable AccessibilityState values, one for general accessibility and one for touch
 * exploration, and both start as not enabled and disabled. The constructor registers a
 * TouchStateListener with the system AccessibilityManager, and that listener feeds only
 * touchState. onAccessibilityStateChanged recomputes both streams from the system.
 * AccessibilityOverrideCallback writes forcedEnabled and accessibilityState from outside this
 * class.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateMonitor implements AccessibilityManager.AccessibilityStateChangeListener {
    public final Context context;
    public final ValueStream accessibilityState;
    public final ValueStream touchState;
    /**
     * Last override value written by AccessibilityOverrideCallback.
     */
    public Boolean forcedEnabled;
    public boolean active;
    private final AccessibilityManager.AccessibilityStateChangeListener touchStateListener;

    public AccessibilityStateMonitor(Context context) {
        this.context = context;
        AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
        builder.enabled = false;
        builder.overridden = false;
        builder.disabled = true;
        builder.setMask = 31;
        AccessibilityState initialState = builder.build();
        // Both streams start as not enabled until a callback replaces them.
        this.accessibilityState = new ValueStream(initialState);
        AccessibilityStateBuilder builder2 = new AccessibilityStateBuilder();
        builder2.enabled = false;
        builder2.overridden = false;
        builder2.disabled = true;
        builder2.setMask = 31;
        AccessibilityState initialTouchState = builder2.build();
        this.touchState = new ValueStream(initialTouchState);
        this.touchStateListener = new TouchStateListener(this);
        int version = AccessibilityUtils.VERSION;
        ((AccessibilityManager) context.getSystemService("accessibility")).addAccessibilityStateChangeListener(this.touchStateListener);
    }

    /**
     * Ignores the passed flag and re-reads both settings: accessibilityState comes from
     * AccessibilityUtils, and touchState comes from the manager or AccessibilityUtils. Overridden
     * is always written as false here and forcedEnabled is not consulted, so a state forced by
     * AccessibilityOverrideCallback is replaced on the next call.
     */
    @Override
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        Context context = this.context;
        boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context);
        AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
        builder.enabled = accessibilityEnabled;
        builder.overridden = false;
        builder.disabled = !accessibilityEnabled;
        builder.setMask = 31;
        AccessibilityState state = builder.build();
        this.accessibilityState.set(state);
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        // Touch exploration counts as enabled if either the manager or AccessibilityUtils reports
        // it.
        boolean touchEnabled = accessibilityManager.isTouchExplorationEnabled() || AccessibilityUtils.isTouchExplorationEnabled(context);
        ValueStream touchState = this.touchState;
        AccessibilityStateBuilder builder2 = new AccessibilityStateBuilder();
        builder2.enabled = touchEnabled;
        builder2.overridden = false;
        builder2.disabled = !touchEnabled;
        builder2.setMask = 31;
        touchState.set(builder2.build());
    }
}
