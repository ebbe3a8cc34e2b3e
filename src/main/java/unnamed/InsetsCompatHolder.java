/*
 * Picks an insets helper for the anchor once, at construction: ImeWindowInsetsHider on API 30 and
 * above, InsetsCompatBase below.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class InsetsCompatHolder {
    public final ActionBase insetsCompat;

    public InsetsCompatHolder(View anchor) {
        ActionBase compat;
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 30) {
            compat = new ImeWindowInsetsHider(anchor);
        } else {
            compat = new InsetsCompatBase(anchor);
        }
        this.insetsCompat = compat;
    }
}
