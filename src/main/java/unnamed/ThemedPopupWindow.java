/*
 * PopupWindow that reads the AppCompat PopupWindow styleable itself for the given style attribute,
 * applying the overlap-anchor flag and the background drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;

final class ThemedPopupWindow extends PopupWindow {
    public ThemedPopupWindow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 0);
        int[] iArr = R.styleable.PopupWindow;
        TintTypedArray helper = TintTypedArray.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        // Index 2 is applied only when present, so otherwise the default overlap setting stays;
        // the background from index 0 is set unconditionally.
        if (helper.hasValue(2)) {
            setOverlapAnchor(helper.getBoolean(2, false));
        }
        Drawable drawable = helper.getDrawable(0);
        setBackgroundDrawable(drawable);
        // The typed array must not be read after recycle.
        helper.recycle();
    }
}
