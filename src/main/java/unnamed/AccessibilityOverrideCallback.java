/*
 * Applies a forced accessibility override from a Boolean value. It records the value on the
 * monitor, then replaces the monitor's accessibilityState with either a forced
 * enabled-and-overridden state or a state recomputed from the system setting.
 */
package unnamed;

public final class AccessibilityOverrideCallback implements ValueCallback {
    public final AccessibilityStateMonitor monitor;

    public AccessibilityOverrideCallback(AccessibilityStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void accept(Object obj) {
        AccessibilityStateMonitor monitor = this.monitor;
        // The assignment stores the Boolean on the monitor before it is unboxed for the test, so a
        // null value is stored and then throws NullPointerException.
        if (monitor.forcedEnabled = (Boolean) obj) {
            ValueStream stream = monitor.accessibilityState;
            AccessibilityStateBuilder builder = new AccessibilityStateBuilder();
            builder.enabled = true;
            builder.overridden = false;
            builder.disabled = false;
            builder.setMask = 31;
            AccessibilityState state = builder.build();
            // Copies the built state and changes only overridden, so the forced result reads
            // enabled, overridden and not disabled.
            AccessibilityStateBuilder builder2 = new AccessibilityStateBuilder(state);
            builder2.overridden = true;
            builder2.setMask |= 4;
            stream.set(builder2.build());
        } else {
            ValueStream stream = monitor.accessibilityState;
            // Turning the override off falls back to the live system value, with overridden false.
            boolean isEnabled = AccessibilityUtils.isAccessibilityEnabled(monitor.context);
            AccessibilityStateBuilder builder3 = new AccessibilityStateBuilder();
            builder3.enabled = isEnabled;
            builder3.overridden = false;
            builder3.disabled = !isEnabled;
            builder3.setMask = 31;
            stream.set(builder3.build());
        }
    }
}
