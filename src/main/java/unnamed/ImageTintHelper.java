/*
 * Loads and tints the drawable of one wrapped ImageView. applyAttributes reads the BUTTON_ATTRS
 * styled values, fills in a drawable only when the view has none, then applies the tint list and
 * tint mode. setImageResource swaps the drawable later. Both paths pass any drawable they set
 * through DrawableUtils.fixDrawable.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageTintHelper {
    public final ImageView imageView;
    public int state = 0;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Attribute index 1 is a drawable resource, 2 a tint color list and 3 a tint mode; any index
     * without a value leaves the view unchanged.
     */
    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrs = StyleableAttrs2.BUTTON_ATTRS;
        TypedArrayHelper helper = new TypedArrayHelper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
        TypedArray typedArray = helper.typedArray;
        Context viewContext = imageView.getContext();
        Object accessor = StartupConstants.VALUE;
        // Attribute data is saved only on API 29 and above, where ViewCompat supports it.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewCompat.saveAttributeDataForStyleable(imageView, viewContext, attrs, attributeSet, typedArray, defStyleAttr, 0);
        }
        try {
            Drawable drawable = imageView.getDrawable();
            // A drawable already set on the view wins over the attribute; -1 marks a missing
            // resource id.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    Context drawableContext = imageView.getContext();
                    drawable = AppCompatResources.getDrawable(drawableContext, resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(helper.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // An unrecognised mode value parses to the given default, which is null here.
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            helper.typedArray.recycle();
        }
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        // Resource id 0 clears the image instead of loading a resource.
        if (resId != 0) {
            Context context = imageView.getContext();
            Drawable drawable = AppCompatResources.getDrawable(context, resId);
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
    }
}
