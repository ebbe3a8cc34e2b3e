/*
 * Holds four easing names in a shared public static string array.
 */
package unnamed;

public final class EasingTypes {
    public static final String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};

    @Override
    public final String toString() {
        throw null;
    }
}
