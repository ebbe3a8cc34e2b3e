/*
 * Frame layout params that also carry the ExpansionAnimation a child uses, read from a styled XML
 * attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class DisclosureLayoutParams extends FrameLayout.LayoutParams {
    public ExpansionAnimation animation = ExpansionAnimation.NO_ANIMATION;

    public DisclosureLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.attrIds);
        // Value 0 picks UPSIDE_DOWN and 1 TOGGLE_TEXT; a missing attribute returns the MAX_VALUE
        // default and, like any other value, keeps NO_ANIMATION.
        switch (a.getInt(0, Integer.MAX_VALUE)) {
            case 0:
                this.animation = ExpansionAnimation.UPSIDE_DOWN;
                break;
            case 1:
                this.animation = ExpansionAnimation.TOGGLE_TEXT;
                break;
            default:
                break;
        }
        // The TypedArray must be recycled once read.
        a.recycle();
    }

    /**
     * Params copied from plain LayoutParams keep NO_ANIMATION.
     */
    public DisclosureLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
