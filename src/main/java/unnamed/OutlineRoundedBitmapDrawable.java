/*
 * Rounded bitmap drawable that also supplies a rounded outline, so the view's outline, and any
 * shadow or clipping based on it, follows the same corners.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class OutlineRoundedBitmapDrawable extends RoundedBitmapDrawableBase {
    @Override
    public final void applyGravity(int gravity, int width, int height, Rect container, Rect outRect) {
        // Layout direction 0: gravity is resolved left-to-right
        Gravity.apply(gravity, width, height, container, outRect, 0);
    }

    /**
     * Calls updateDestinationRect before destinationRect and cornerRadius are read, so the outline
     * reflects whatever that recomputes.
     */
    @Override
    public final void getOutline(Outline outline) {
        updateDestinationRect();
        outline.setRoundRect(destinationRect, cornerRadius);
    }

    public OutlineRoundedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
