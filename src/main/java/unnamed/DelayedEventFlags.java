/*
 * Holds two booleans, enabled and tierEnabled, that are fixed at construction.
 */
package unnamed;

public final class DelayedEventFlags {
    public final boolean enabled;
    public final boolean tierEnabled;

    public DelayedEventFlags(boolean enabled, boolean tierEnabled) {
        this.enabled = enabled;
        this.tierEnabled = tierEnabled;
    }
}
