package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

final class ThemedPopupWindow extends PopupWindow {
    public ThemedPopupWindow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 0);
        int[] iArr = jv.s;
        ug helper = new ug(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
        // overlapAnchor is changed only when the attribute is present; otherwise the window keeps
        // its default.
        if (helper.b.hasValue(2)) {
            setOverlapAnchor(helper.b.getBoolean(2, false));
        }
        Drawable drawable = helper.b(0);
        setBackgroundDrawable(drawable);
        // The attributes must be recycled last, after every read from them.
        helper.b.recycle();
    }
}
