/*
 * Defines NONE as 0 in the static initializer, which also constructs two PathInterpolator curves.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public final class InterpolatorConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new PathInterpolator(0.05f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(1.0f, 0.0f, 0.0f, 0.05f);
    }
}
