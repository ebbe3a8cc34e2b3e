package unnamed;

import android.view.ViewGroup;

/**
 * Sets the bottom margin of a view's margin layout params: the bottom sheet callbacks move the
 * sheet content by it, BottomSheetInsetsListener keeps content above the keyboard with it, and the
 * pivot bar updaters leave room for the bar below the view.
 */
public final class MarginUpdate implements LayoutParamsUpdate {
    public final int margin;

    public MarginUpdate(int margin) {
        this.margin = margin;
    }

    @Override
    public final void applyTo(ViewGroup.LayoutParams params) {
        ((ViewGroup.MarginLayoutParams) params).bottomMargin = this.margin;
    }
}
