/*
 * Converts 30dp to whole pixels from the helper's container metrics each time it is invoked. It
 * takes density times 30, adds 0.5 and truncates, so density 2.625 gives 79.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class Dp30Supplier implements kotlin.jvm.functions.Function0 {
    public final OverlayAnimationHelper helper;

    public Dp30Supplier(final OverlayAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        final DisplayMetrics displayMetrics = this.helper.container.getResources().getDisplayMetrics();
        int unset = ScreenUtils.UNSET;
        displayMetrics.getClass();
        return (int)(displayMetrics.density * 30.0f + 0.5);
    }
}
