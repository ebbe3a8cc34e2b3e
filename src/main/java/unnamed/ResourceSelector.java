/*
 * Chooses between a light and a dark value by checking whether the stored context uses a dark
 * theme type.
 */
package unnamed;

import android.content.Context;

public final class ResourceSelector implements ColorResolver {
    public final Context context;

    public ResourceSelector(Context context) {
        this.context = context;
    }

    @Override
    public final int resolve(int light, int dark) {
        if (DarkThemeUtil.isDarkThemeType(this.context)) {
            return dark;
        }
        return light;
    }
}
