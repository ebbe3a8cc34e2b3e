/*
 * Converts 48dp to whole pixels from the helper's container metrics each time it is invoked. It
 * takes density times 48, adds 0.5 and truncates, so density 1.5 gives 72.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class Dp48Supplier implements kotlin.jvm.functions.Function0 {
    public final OverlayAnimationHelper helper;

    public Dp48Supplier(final OverlayAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        final DisplayMetrics displayMetrics = this.helper.container.getResources().getDisplayMetrics();
        int unset = ScreenUtils.UNSET;
        displayMetrics.getClass();
        return (int)(displayMetrics.density * 48.0f + 0.5);
    }
}
