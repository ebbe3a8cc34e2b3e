/*
 * Holds one boolean, fixed at construction and read directly.
 */
package unnamed;

public final class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
