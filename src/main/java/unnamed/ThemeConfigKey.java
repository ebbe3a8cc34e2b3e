/*
 * Captures a color list, a Configuration, a hash of the theme and the uiMode, all at construction
 * time.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

final class ThemeConfigKey {
    final ColorStateList colors;
    final Configuration configuration;
    final int themeHash;
    final int uiMode;

    public ThemeConfigKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is recorded as hash 0.
        int themeHash = 0;
        if (theme != null) {
            themeHash = theme.hashCode();
        }
        this.themeHash = themeHash;
        // uiMode is copied as an int, so later changes to the Configuration object do not alter
        // this value.
        this.uiMode = configuration.uiMode;
    }
}
