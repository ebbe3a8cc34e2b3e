/*
 * Margin layout params that add a gravity value, read from the SEARCH_BAR_ATTRS styleable when
 * inflated from XML, set to a fixed default by the no-argument constructor, and copied by the copy
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The TypedArray is recycled right after reading, as Android requires, and index 0 falls
        // back to gravity 0.
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableAttrs2.SEARCH_BAR_ATTRS);
        gravity = a.getInt(0, 0);
        a.recycle();
    }

    public GravityLayoutParams() {
        // Both dimensions are WRAP_CONTENT.
        super(-2, -2);
        gravity = 8388627;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Converting plain layout params keeps gravity at its field default of 0.
        super(layoutParams);
    }

    public GravityLayoutParams(GravityLayoutParams gravityLayoutParams) {
        super((ViewGroup.MarginLayoutParams) gravityLayoutParams);
        gravity = gravityLayoutParams.gravity;
    }
}
