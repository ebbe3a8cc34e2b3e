/*
 * Judges a color light when 0.299·R + 0.587·G + 0.114·B exceeds 186; alpha is ignored.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    public static boolean isLightColor(int color) {
        return (Color.red(color) * 0.299f) + (Color.green(color) * 0.587f) + (Color.blue(color) * 0.114f) > 186.0f;
    }
}
