/*
 * ViewGroup subclass whose constructor passes a null Context to ViewGroup. Each of its layout
 * overrides executes throw null, which raises NullPointerException. As a result, laying it out or
 * asking it for layout params always fails.
 */
package unnamed;

import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PlaceholderViewGroup extends ViewGroup {
    @Override
    protected final LayoutParams generateDefaultLayoutParams() {
        throw null;
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        throw null;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        throw null;
    }

    @Override
    protected final LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        throw null;
    }

    /**
     * Protected, so only subclasses or code in this package can create it.
     */
    protected PlaceholderViewGroup() {
        super(null);
    }
}
