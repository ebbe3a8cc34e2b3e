package unnamed;

import android.view.ViewGroup;

/**
 * Sets the width of a view's layout params.
 */
public final class WidthUpdate implements LayoutParamsUpdate {
    public final int width;

    public WidthUpdate(int width) {
        this.width = width;
    }

    @Override
    public final void applyTo(ViewGroup.LayoutParams params) {
        params.width = this.width;
    }
}
