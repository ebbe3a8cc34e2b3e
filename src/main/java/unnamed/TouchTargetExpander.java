/*
 * Recomputes a view's touch target only when its bounds actually change. It then hands the
 * enlarged rectangle to the LinearLayout as a PreservingTouchDelegate.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

/** Enlarges the touch area of a view to at least 48dp whenever its layout changes. */
public final class TouchTargetExpander implements View.OnLayoutChangeListener {
    public final Rect rect;
    public final LinearLayout layout;

    public TouchTargetExpander(Rect rect, LinearLayout layout) {
        this.rect = rect;
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            Rect rect = this.rect;
            DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
            int unset = ScreenUtils.UNSET;
            float minSize = displayMetrics.density * 48.0f;
            view.getHitRect(rect);
            // 48dp is rounded to pixels; for example, density 2.75 gives 132.
            int minSizePx = (int) (minSize + 0.5);
            int i10 = minSizePx - rect.width();
            if (i10 > 0) {
                // The width shortfall is split, with any odd pixel going right: 33 gives 16 left
                // and 17 right.
                int half = i10 >> 1;
                rect.left = rect.left - half;
                rect.right += i10 - half;
            }
            int i11 = minSizePx - rect.height();
            // The height shortfall is added only below the view.
            if (i11 > 0) {
                rect.bottom += i11;
            }
            this.layout.setTouchDelegate(new PreservingTouchDelegate(rect, view));
        }
    }
}
