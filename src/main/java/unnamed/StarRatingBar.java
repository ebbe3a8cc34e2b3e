/*
 * RatingBar that checks for an AppCompat theme and lets ProgressBarStyler load its style from the
 * XML attributes. When the styler holds a source bitmap, the measured width becomes that bitmap's
 * width times the star count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public final class StarRatingBar extends RatingBar {
    private final ProgressBarStyler styleHelper;

    public StarRatingBar(final Context context, final AttributeSet set) {
        // The same default style attribute goes to both super and loadStyle, so the bar and the
        // styler read the same style.
        super(context, set, 2130970353);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        this.styleHelper = new ProgressBarStyler(this);
        this.styleHelper.loadStyle(set, 2130970353);
    }

    @Override
    protected final synchronized void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        final Bitmap sourceBitmap = this.styleHelper.sourceBitmap;
        if (sourceBitmap != null) {
            // Example: a 24 px bitmap and 5 stars ask for 120 px, which resolveSizeAndState fits
            // to the width spec; the height stays as measured by super.
            this.setMeasuredDimension(View.resolveSizeAndState(sourceBitmap.getWidth() * this.getNumStars(), n, 0), this.getMeasuredHeight());
        }
    }
}
