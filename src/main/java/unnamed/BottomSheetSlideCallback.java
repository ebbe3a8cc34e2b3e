/*
 * Shifts the sheet content's margin as the sheet slides, from maxOffset at slide fraction 0 down
 * to 0 when fully expanded. BottomSheetLayoutCallback's setup fills in maxOffset, and contentView
 * is the sheet container given by the controller.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.view.View;
import android.view.ViewGroup;

public final class BottomSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View contentView;
    public int maxOffset;
    public boolean enabled;

    public BottomSheetSlideCallback(View contentView) {
        this.contentView = contentView;
        this.enabled = true;
    }

    @Override
    public final void onSlide(View view, float f) {
        if (this.enabled) {
            // With maxOffset 300, fraction 0.5 gives 300 − 150 = 150; negative fractions while
            // hiding clamp to 0 and give the full 300.
            float max = Math.max(Math.min(f, 1.0f), 0.0f);
            int i = this.maxOffset;
            int i2 = i - ((int) (i * max));
            View contentView = this.contentView;
            MarginUpdate marginUpdate = new MarginUpdate(i2);
            if (contentView.getLayoutParams() != null) {
                MarginAnimator.animate(contentView, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, contentView), marginUpdate, ViewGroup.MarginLayoutParams.class);
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
    }
}
