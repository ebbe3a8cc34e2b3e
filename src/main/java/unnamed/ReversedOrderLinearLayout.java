/*
 * LinearLayout that draws its children in reverse order, so the first child is drawn last and
 * appears on top; with three children, drawing step 0 draws child 2 and step 2 draws child 0.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class ReversedOrderLinearLayout extends LinearLayout {
    public ReversedOrderLinearLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override // android.view.ViewGroup
    protected final int getChildDrawingOrder(int childCount, int i) {
        return (childCount - i) - 1;
    }
}
