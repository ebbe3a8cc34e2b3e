/*
 * Holds a single mutable static switch, which starts enabled.
 */
package unnamed;

public final class FeatureToggle {
    public static boolean enabled = true;
}
